/*
 * Wraps a loaded splash ad. show forwards the SDK's interaction events to a SplashShowCallback and
 * puts the ad's view into the given parent. SplashAdCallback reports how loading ended, and
 * SplashShowCallback the events after showing.
 */
package splashad

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.nortara.core.base.CoreContainer

/** A loaded splash ad of one unit. */
class SplashAd(val adUnitId: String, private val ad: TTSplashAd) {
    fun show(container: CoreContainer, callback: SplashShowCallback, parent: ViewGroup) {
        // A destroyed or finishing host returns silently, without calling any callback.
        if (container.isDestroyedOrFinishing()) return
        val view = ad.splashView ?: return callback.onShowError("splash view is null")
        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) = callback.onAdClicked(view, type)
            override fun onAdShow(view: View?, type: Int) = callback.onAdShow(view, type)
            override fun onAdSkip() = callback.onAdSkip()
            override fun onAdTimeOver() = callback.onAdTimeOver()
        })
        // Clearing the parent first leaves the ad view as its only child.
        parent.removeAllViews()
        parent.addView(view)
    }
}

/** Result of a splash load. */
interface SplashAdCallback {
    /**
     * Null unless an implementation overrides it.
     */
    val ownerHash: Int? get() = null

    fun onAdLoaded(ad: SplashAd)

    fun onError(code: Int, message: String?)

    fun onTimeout()
}

/** Events of a shown splash ad. */
interface SplashShowCallback {
    fun onShowError(message: String)

    fun onAdClicked(clickView: View?, zoneId: Int)

    fun onAdSkip()

    fun onAdShow(adView: View?, zoneId: Int) {}

    fun onAdTimeOver()
}

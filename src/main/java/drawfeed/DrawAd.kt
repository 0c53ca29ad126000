package drawfeed

import adcore.CacheEntry
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.nortara.core.base.CoreContainer
import provider.ValueProvider

/** A loaded draw (in-stream video) ad of one unit; it can be shown once. */
class DrawAd(val adUnitId: String, private val ad: TTDrawFeedAd?) : CacheEntry<DrawAd> {
    private var shown = false

    override fun isReady() = ad != null && !shown

    /** Shows the ad in [parent] while [condition] still holds for the caller. */
    fun show(container: CoreContainer, callback: DrawShowCallback, parent: ViewGroup, condition: ValueProvider<Boolean>) {
        if (container.isDestroyedOrFinishing() || !condition.get()) return
        val view = ad?.adView ?: return callback.onError("draw ad is null")
        shown = true
        ad.setVideoAdListener(object : TTFeedAd.VideoAdListener {
            override fun onVideoAdStartPlay(ad: TTFeedAd?) = callback.onAdShow()
            override fun onVideoError(errorCode: Int, extraCode: Int) = callback.onError("video error $errorCode")
            override fun onVideoAdComplete(ad: TTFeedAd?) = callback.onVideoComplete()
        })
        parent.removeAllViews()
        parent.addView(view)
    }
}

/** Events of a shown draw ad. */
interface DrawShowCallback {
    fun onError(message: String)

    fun onClose()

    fun onVideoComplete()

    fun onAdShow()
}

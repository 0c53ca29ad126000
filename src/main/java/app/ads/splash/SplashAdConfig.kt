/*
 * Splash ad request with an optional mediation request info. When no size is given, its width and
 * height are read from the system display metrics at the moment the config is built.
 */
package app.ads.splash

import android.content.res.Resources
import app.ads.core.AdRequest
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

/** Splash request; the image size defaults to the screen. */
class SplashAdConfig(
    type: String,
    id: String,
    val imageWidth: Int = Resources.getSystem().displayMetrics.widthPixels,
    val imageHeight: Int = Resources.getSystem().displayMetrics.heightPixels,
    val mediationSplashRequestInfo: MediationSplashRequestInfo? = null
) : AdRequest(type, id) {
    /**
     * Returns id unchanged.
     */
    val adUnitId: String get() = id
}

/*
 * Wraps full-screen video ads from the ad SDK as cache entries and preloads them per ad unit id.
 * preLoadAd returns early for a gone host, an empty id, a ready cached entry or a load already
 * under way. Otherwise it marks the id as loading and requests one ad. Both result callbacks clear
 * that mark first, so a later call can try again.
 */
package com.miravia.support.gromore.interstitial

import adcore.AdCache
import adcore.CacheEntry
import app.ads.core.AdLoader
import app.ads.interstitial.InterstitialAdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.nortara.core.base.CoreContainer

/** A loaded interstitial (full-screen video) ad. */
class InterstitialAd(val ad: TTFullScreenVideoAd) : CacheEntry<InterstitialAd> {
    override fun isReady() = true
}

/** Preloads interstitial ads of a unit into the cache; one request per unit at a time. */
class InterstitialLoader(private val cache: AdCache<InterstitialAd>) : AdLoader<InterstitialAdConfig> {
    override fun preLoadAd(container: CoreContainer?, config: InterstitialAdConfig) {
        val id = config.id
        if (container == null || container.isDestroyedOrFinishing() || id.isEmpty()) return
        if (cache.getCacheEntry(id)?.isReady() == true || cache.isPreLoading(id)) return
        cache.markPreLoading(id)
        val slot = AdSlot.Builder().setCodeId(id).build()
        TTAdSdk.getAdManager().createAdNative(container.hostActivity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                cache.clearPreLoading(id)
                cache.notifyError(id, code, message ?: "unknown error")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                cache.clearPreLoading(id)
                // A null ad is reported as error 666 and is not cached.
                if (ad == null) cache.notifyError(id, 666, "ad is null") else cache.putCache(id, InterstitialAd(ad))
            }

            // The video-cached signal is ignored, so the entry counts as ready as soon as the ad
            // object arrives.
            override fun onFullScreenVideoCached() {}
        })
    }
}

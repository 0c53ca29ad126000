/*
 * Wraps feed ads from the ad SDK as cache entries and preloads them per ad unit id. preLoadAd
 * skips the request in four cases: the host is gone, the id is empty, a ready entry exists, or a
 * load is already running. Otherwise it marks the id as loading and requests feed ads. Both
 * callbacks clear that mark before they report an error or store an ad, so anyone notified can
 * start a retry.
 */
package com.miravia.support.gromore.feed

import adcore.AdCache
import adcore.CacheEntry
import app.ads.core.AdLoader
import app.ads.feed.FeedAdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.nortara.core.base.CoreContainer

/** A loaded feed ad. */
class FeedAd(val ad: TTFeedAd) : CacheEntry<FeedAd> {
    override fun isReady() = true
}

/** Preloads feed ads of a unit into the cache; one request per unit at a time. */
class FeedLoader(private val cache: AdCache<FeedAd>) : AdLoader<FeedAdConfig> {
    override fun preLoadAd(container: CoreContainer?, config: FeedAdConfig) {
        val id = config.id
        if (container == null || container.isDestroyedOrFinishing() || id.isEmpty()) return
        if (cache.getCacheEntry(id)?.isReady() == true || cache.isPreLoading(id)) return
        cache.markPreLoading(id)
        val slot = AdSlot.Builder().setCodeId(id).build()
        TTAdSdk.getAdManager().createAdNative(container.hostActivity).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                cache.clearPreLoading(id)
                cache.notifyError(id, code, message ?: "unknown error")
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                cache.clearPreLoading(id)
                val ad = ads?.firstOrNull()
                // Only the first ad is kept. A null or empty list is reported as error 666.
                if (ad == null) cache.notifyError(id, 666, "ad is null") else cache.putCache(id, FeedAd(ad))
            }
        })
    }
}

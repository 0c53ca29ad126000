package com.miravia.support.gromore.reward

import adcore.AdCallback
import adcore.CacheEntry
import rewardad.RewardVideoAd

/** Result of a reward video load; also waits on a running preload through the cache. */
interface RewardLoadCallback : AdCallback<CacheEntry<RewardVideoAd>> {
    fun onError(code: Int, message: String?)

    fun onAdLoaded() {}

    fun onVideoCached() {}

    fun onCached(resource: RewardVideoAd)

    override fun onReady(entry: CacheEntry<RewardVideoAd>) = onCached(entry as RewardVideoAd)

    override fun onFailed(code: Int, message: String?) = onError(code, message)
}

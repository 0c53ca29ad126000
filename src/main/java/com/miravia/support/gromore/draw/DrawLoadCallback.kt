package com.miravia.support.gromore.draw

import adcore.AdCallback
import adcore.CacheEntry
import drawfeed.DrawAd

/** Result of a draw load; also waits on a running preload through the cache. */
interface DrawLoadCallback : AdCallback<CacheEntry<DrawAd>> {
    fun onLoadError(code: Int, message: String?)

    fun onAdLoaded(ad: DrawAd)

    override fun onReady(entry: CacheEntry<DrawAd>) = onAdLoaded(entry as DrawAd)

    override fun onFailed(code: Int, message: String?) = onLoadError(code, message)
}

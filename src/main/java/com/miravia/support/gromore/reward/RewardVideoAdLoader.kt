/*
 * Loads rewarded video ads through the ad SDK, using one AdCache for both on-demand loads and
 * background preloads. loadAd first hands back a ready cached entry, then queues its callback on a
 * preload already in flight for the unit, and only otherwise starts a fresh request through
 * loadAdInner. preLoadAd marks the unit as preloading and gives loadAdInner a callback that clears
 * that mark and then either stores the ad with putCache or reports the failure through
 * notifyError. On a container's first request, loadAdInner registers it with the cache and adds a
 * destroy observer, and registration then decides which SDK results still reach callers.
 */
package com.miravia.support.gromore.reward

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.nortara.core.base.CoreContainer
import rewardad.RewardAdCallback
import app.ads.reward.RewardAdConfig
import rewardad.RewardVideoAd
import log.Logger
import adcore.AdCache
import app.ads.core.AdLoader

/**
 * preLoadHelper holds the cached ads, the per-unit preloading marks, the queued callbacks and the
 * set of registered containers, so every branch below is decided by its state.
 */
class RewardVideoAdLoader(val preLoadHelper: AdCache<RewardVideoAd>) : AdLoader<RewardAdConfig> {

    private val logTag = "RewardVideoAd"

    fun loadAd(
        coreContainer: CoreContainer,
        config: RewardAdConfig,
        callback: RewardLoadCallback,
    ) {
        // A destroyed or finishing container gets no callback at all, not even an error.
        if (coreContainer.isDestroyedOrFinishing) {
            return
        }
        val adUnitId = config.adUnitId
        if (TextUtils.isEmpty(adUnitId)) {
            // The empty-id error is reported only to a container registered by an earlier
            // loadAdInner, so a first request with an empty id ends silently; 666 is the loader's
            // own error code here and in the listener below.
            if (preLoadHelper.isRegistered(coreContainer)) {
                callback.onError(666, "adUnitId is empty")
            }
            return
        }
        // 检查 Memory 缓存
        val entry = preLoadHelper.getCacheEntry(adUnitId)
        // A ready entry goes to onCached with no new request, so on this path the callback never
        // sees onAdLoaded or onVideoCached.
        if (entry != null && entry.isReady()) {
            if (!coreContainer.isDestroyedOrFinishing) {
                Logger.info(
                    logTag,
                    "RewardVideoAdLoader [loadAd] from memory cache , adUnitId is $adUnitId",
                )
                callback.onCached(entry as RewardVideoAd)
            }
            return
        }

        // 检查是否正在预加载
        if (preLoadHelper.isPreLoading(adUnitId)) {
            Logger.info(
                logTag,
                "RewardVideoAdLoader [loadAd] preload is loading, wait preload callback , adUnitId is $adUnitId",
            )
            // While a preload for this unit is in flight, the caller's callback is queued on it
            // instead of starting a second request.
            preLoadHelper.addCallback(adUnitId, callback)
            return
        }

        // With preLoad false, every listener result below reaches the caller only while its
        // container is still registered.
        loadAdInner(false, config, coreContainer, callback)
    }


    /**
     * A preload's result reaches its callback even after the container is destroyed. orientation
     * defaults to 1. Every call creates a new native loader and request.
     */
    fun loadAdInner(
        preLoad: Boolean,
        config: RewardAdConfig,
        coreContainer: CoreContainer,
        callback: RewardLoadCallback,
        orientation: Int = 1,
    ) {
        Logger.info(
            logTag,
            "RewardVideoAdLoader [loadAdInner] preLoad is $preLoad , adUnitId is ${config.adUnitId}",
        )
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(coreContainer.hostActivity)
        val adSlot = AdSlot.Builder()
            .setCodeId(config.adUnitId)
            .setUserID(config.userId)
            .setOrientation(orientation).apply {
                // The mediation slot carries the reward amount and name from config alongside the
                // unit id, user id and orientation set above.
                this.setMediationAdSlot(
                    MediationAdSlot.Builder().setRewardAmount(config.rewardAmount)
                        .setRewardName(config.rewardName).build()
                )
            }
            .build()
        mTTAdNative.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // Each listener callback checks registration when it fires. A container removed on
                // destroy therefore receives nothing further, except a preload's result, which only
                // fills the cache and clears its unit's preloading mark.
                override fun onError(code: Int, message: String?) {
                    if (preLoad || preLoadHelper.isRegistered(coreContainer)) {
                        Logger.info(
                            logTag,
                            "RewardVideoAdLoader [loadAdInner] onError code is $code , message is $message",
                        )
                        callback.onError(code, message)
                    }
                }

                // This only signals that the ad arrived; the ad object itself reaches the callback
                // through onRewardVideoCached(ad) further down.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    if (preLoadHelper.isRegistered(coreContainer)) {
                        if (ad == null) {
                            Logger.info(
                                logTag,
                                "RewardVideoAdLoader [loadAdInner] onFullScreenVideoAdLoad failure, ad is null",
                            )
                            callback.onError(666, "onRewardVideoAdLoad failure, ad is null")
                        } else {
                            Logger.info(
                                logTag, "RewardVideoAdLoader [loadAdInner] onFullScreenVideoAdLoad success",
                            )
                            callback.onAdLoaded()
                        }
                    }
                }

                override fun onRewardVideoCached() {
                    if (preLoadHelper.isRegistered(coreContainer)) {
                        Logger.info(logTag, "RewardVideoAdLoader [loadAdInner] onRewardVideoCached")
                        callback.onVideoCached()
                    }
                }

                // The SDK ad is wrapped with its unit id. For a preload this wrapper becomes the
                // cache entry via putCache, and for a direct load it goes straight to the caller.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    if (preLoad || preLoadHelper.isRegistered(coreContainer)) {
                        if (ad == null) {
                            Log.i(
                                logTag,
                                "RewardVideoAdLoader [loadAdInner] onRewardVideoCached callback ad is null",
                            )
                            callback.onError(666, "onRewardVideoCached callback ad is null")
                        } else {
                            Log.i(logTag, "RewardVideoAdLoader [loadAdInner] onRewardVideoCached ad is $ad")
                            val cachedAd = RewardVideoAd(config.adUnitId, ad)
                            callback.onCached(cachedAd)
                        }
                    }
                }
            },
        )
        // Only the first request from a container registers it and adds an observer. For example,
        // if a container loads unit A and then unit B, its destroy clears only A's cache entry and
        // mark, while B's stay in the cache.
        if (!preLoadHelper.isRegistered(coreContainer)) {
            preLoadHelper.register(coreContainer)
            Logger.info(
                logTag,
                "RewardVideoAdLoader [loadAdInner] getLifecycle addObserver , adUnitId is ${config.adUnitId}",
            )
            coreContainer.lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    Logger.info(
                        logTag,
                        "RewardVideoAdLoader [loadAdInner] getLifecycle onDestroy , adUnitId is ${config.adUnitId}",
                    )
                    // Removing the container first stops pending SDK callbacks. The cached entry
                    // and the preloading mark of the registering call's unit are then dropped.
                    preLoadHelper.unregister(coreContainer)
                    preLoadHelper.removeEntry(config.adUnitId)
                    preLoadHelper.clearPreLoading(config.adUnitId)
                }
            })
        }
    }

    /**
     * A null container is accepted here and ignored, just like a destroyed or finishing one.
     */
    override fun preLoadAd(coreContainer: CoreContainer?, config: RewardAdConfig) {
        if (coreContainer == null || coreContainer.isDestroyedOrFinishing) {
            return
        }

        val adUnitId = config.adUnitId
        if (TextUtils.isEmpty(adUnitId)) {
            return
        }
        // 已有 Memory 缓存
        val cacheEntry = preLoadHelper.getCacheEntry(adUnitId)
        // A ready entry means the unit needs no new request until that entry is taken or removed.
        if (cacheEntry != null && cacheEntry.isReady()) {
            Logger.info(
                logTag,
                "RewardVideoAdLoader [preLoadAd] memoryCache isReady , adUnitId is $adUnitId",
            )
            return
        }

        // 已在加载中
        if (preLoadHelper.isPreLoading(adUnitId)) {
            Logger.info(
                logTag, "RewardVideoAdLoader [preLoadAd] in preLoading , adUnitId is $adUnitId",
            )
            return
        }

        // 创建加载回调，缓存结果
        val loadCallback = object : RewardLoadCallback {
            // The mark is cleared before notifying, so if a callback reached through notifyError
            // calls loadAd for this unit, it starts a new request instead of queuing on the
            // finished preload.
            override fun onError(code: Int, message: String?) {
                preLoadHelper.clearPreLoading(adUnitId)
                preLoadHelper.notifyError(adUnitId, code, message ?: "unknown error")
            }

            override fun onCached(resource: RewardVideoAd) {
                preLoadHelper.clearPreLoading(adUnitId)
                preLoadHelper.putCache(adUnitId, resource)
            }
        }

        // 标记为预加载中
        preLoadHelper.markPreLoading(adUnitId)
        // The unit is marked before the request starts, so a loadAd that arrives while the preload
        // is in flight queues its callback instead of sending a duplicate request.
        loadAdInner(true, config, coreContainer, loadCallback)
    }


    fun showAd(
        coreContainer: CoreContainer,
        resource: RewardVideoAd,
        callback: RewardAdCallback,
    ) {
        // Showing takes the ad as given and does not remove it from preLoadHelper's cache.
        resource.show(coreContainer, callback)
    }


}

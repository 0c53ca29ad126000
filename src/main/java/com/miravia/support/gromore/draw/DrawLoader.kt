/*
 * Loads draw-feed ads through the TTAdSdk native API, either as background preloads that fill a
 * cache per ad unit id or as direct loads that hand one ad to a caller's callback. preLoadAd and
 * loadAd both consult the AdCache first and skip or defer when a preload for the same unit id is
 * running; both end in loadAdInner, which builds the AdSlot, issues the request and registers the
 * container with a lifecycle observer on first use. The AdCache holds all shared state: cached
 * ads, preloading marks, waiting callbacks and registered containers. showAd passes its arguments
 * straight to the DrawAd.
 */
package com.miravia.support.gromore.draw

import adcore.AdCache
import app.ads.core.AdLoader
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import collection.ListUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.nortara.core.base.CoreContainer
import drawfeed.DrawAd
import app.ads.draw.DrawConfig
import drawfeed.DrawShowCallback
import log.Logger
import provider.ValueProvider
import device.ScreenUtils

class DrawLoader(private val preLoadHelper: AdCache<DrawAd>) : AdLoader<DrawConfig> {

    private val logTag = "DrawLoader"

    override fun preLoadAd(container: CoreContainer?, config: DrawConfig) {
        // A live container is required because loadAdInner takes its host activity and lifecycle
        // owner.
        if (container == null || container.isDestroyedOrFinishing()) {
            return
        }
        val adUnitId = config.adUnitId()
        if (TextUtils.isEmpty(adUnitId)) {
            Logger.debug(logTag, "DrawLoader [preLoadAd] adUnitId is empty")
            return
        }

        val inMemoryCache = preLoadHelper.getCacheEntry(adUnitId)
        // Only a ready entry stops the preload; an entry that exists but is not ready lets a new
        // request start.
        if (inMemoryCache != null && inMemoryCache.isReady()) {
            Logger.debug(logTag, "DrawLoader [preLoadAd] memoryCache isReady, adUnitId is $adUnitId")
            return
        }

        // Stops a second concurrent request for the same unit id while an earlier preload is still
        // marked.
        if (preLoadHelper.isPreLoading(adUnitId)) {
            Logger.debug(logTag, "DrawLoader [preLoadAd] in preLoading, adUnitId is $adUnitId")
            return
        }

        val preLoadCallback = object : DrawLoadCallback {
            // Both outcomes clear the preloading mark first, so a later preLoadAd or loadAd for
            // this unit can start a fresh request.
            override fun onLoadError(code: Int, message: String?) {
                preLoadHelper.clearPreLoading(adUnitId)
                preLoadHelper.notifyError(adUnitId, code, message ?: "unknown error")
            }

            override fun onAdLoaded(ad: DrawAd) {
                preLoadHelper.clearPreLoading(adUnitId)
                preLoadHelper.putCache(adUnitId, ad)
            }
        }

        // The mark is set before the request starts, so a loadAd arriving meanwhile queues its
        // callback instead of issuing its own request.
        preLoadHelper.markPreLoading(adUnitId)
        loadAdInner(true, config, container, preLoadCallback)
    }

    /**
     * Only inspects the cache entry; nothing is removed, so a following loadAd can still take the
     * ad.
     */
    fun isCacheReady(config: DrawConfig): Boolean {
        val ad = preLoadHelper.getCacheEntry(config.adUnitId())
        return ad != null && ad.isReady()
    }

    fun loadAd(
        coreContainer: CoreContainer,
        config: DrawConfig,
        callback: DrawLoadCallback
    ) {
        if (coreContainer.isDestroyedOrFinishing()) {
            return
        }

        Logger.debug(logTag, "DrawLoader [loadAd] start loadAd")
        val adUnitId = config.adUnitId()
        if (TextUtils.isEmpty(adUnitId)) {
            // The error reaches the callback only for a container registered by an earlier load;
            // an unregistered container gets no callback at all.
            if (preLoadHelper.isRegistered(coreContainer)) {
                callback.onLoadError(666, "adUnitId is empty")
            }
            return
        }

        // A ready cached ad is delivered through takeCache without any network request.
        if (preLoadHelper.getCacheEntry(adUnitId)?.isReady() == true) {
            if (!coreContainer.isDestroyedOrFinishing()) {
                Logger.debug(logTag, "RewardVideoAdLoader [loadAd] from memory cache , adUnitId is $adUnitId")
                val result = preLoadHelper.takeCache(adUnitId) as DrawAd
                callback.onAdLoaded(result)
            }
            return
        }

        if (preLoadHelper.isPreLoading(adUnitId)) {
            Logger.debug(logTag, "DrawLoader [loadAd] preload is loading, wait preload callback , adUnitId is $adUnitId")
            // The callback is notified with the preloaded ad once the running preload finishes
            preLoadHelper.addCallback(adUnitId, callback)
            return
        }

        // Reached only when nothing ready is cached and no preload is running, so the request uses
        // the LOAD type.
        loadAdInner(false, config, coreContainer, callback)
    }

    private fun loadAdInner(
        preLoad: Boolean,
        config: DrawConfig,
        coreContainer: CoreContainer,
        callback: DrawLoadCallback
    ) {
        Logger.debug(logTag, "DrawLoader [loadAdInner] adUnitId is ${config.adUnitId()}, preLoad is $preLoad")
        val adNative = TTAdSdk.getAdManager().createAdNative(coreContainer.hostActivity)
        val slotBuilder = AdSlot.Builder().apply {
            setCodeId(config.adUnitId())
            setUserID(config.userId())
            // Each missing side falls back to the screen size on its own; a configured width of
            // 720 with no height gives 720 by the screen height. hostActivity must be non-null
            // here or the !! throws.
            setImageAcceptedSize(
                config.imageWidth() ?: ScreenUtils.getScreenWidth(coreContainer.hostActivity!!),
                config.imageHeight() ?: ScreenUtils.getScreenHeight(coreContainer.hostActivity!!)
            )
            setAdLoadType(if (preLoad) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
        }

        adNative.loadDrawFeedAd(slotBuilder.build(), object : TTAdNative.DrawFeedAdListener {

            // A preload's callback touches only the cache, so it runs even after the container is
            // gone and clears its unit's preloading mark.
            override fun onError(error: Int, errorMsg: String?) {
                // A direct load's error is dropped once its container is unregistered or
                // finishing, so callers are not called back into a dead screen.
                if (preLoad || isContainerValid(coreContainer)) {
                    Logger.debug(logTag, "DrawLoader [loadAdInner] adUnitId is ${config.adUnitId()} , onError code is $error , message is $errorMsg")
                    callback.onLoadError(error, errorMsg)
                }
            }

            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                // This path does not check the container the way onError does, so an empty result
                // is reported even after the container is gone.
                if (ads.isNullOrEmpty()) {
                    Logger.debug(logTag, "DrawLoader [loadAdInner] onFeedAdLoad failure, ad is null")
                    callback.onLoadError(666, "onFeedAdLoad failure, ad is null")
                } else {
                    Logger.debug(logTag, "DrawLoader [loadAd] onFeedAdLoad success , adUnitId = ${config.adUnitId()} , ads size = ${ads.size}")
                    // A preload passes every returned ad to the callback, and each one is handed
                    // to putCache. A direct load uses only the first ad.
                    if (preLoad) {
                        ads.forEach { ad ->
                            callback.onAdLoaded(DrawAd(config.adUnitId(), ad))
                        }
                    } else {
                        callback.onAdLoaded(DrawAd(config.adUnitId(), ListUtils.first(ads)))
                    }
                }
            }
        })

        // Registration happens once per container; the observer added here unregisters it on
        // destroy, which is what makes isContainerValid false for callbacks that arrive later.
        if (!preLoadHelper.isRegistered(coreContainer)) {
            preLoadHelper.register(coreContainer)
            Logger.debug(logTag, "DrawLoader [loadAdInner] getLifecycle addObserver , adUnitId is ${config.adUnitId()}")
            // The observer captures the config of the load that registered the container, not of
            // later loads on the same container.
            coreContainer.lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    Logger.debug(logTag, "DrawLoader [loadAdInner] getLifecycle onDestroy , adUnitId is ${config.adUnitId()}")
                    preLoadHelper.unregister(coreContainer)
                    // The preloading mark of the unit id of the load that registered the container
                    // is cleared here too.
                    preLoadHelper.clearPreLoading(config.adUnitId())
                }
            })
        }
    }

    /**
     * Both conditions are needed: registration ends at onDestroy, while isDestroyedOrFinishing
     * already holds while the container is finishing.
     */
    private fun isContainerValid(coreContainer: CoreContainer) =
        preLoadHelper.isRegistered(coreContainer) && !coreContainer.isDestroyedOrFinishing()

    fun showAd(
        coreContainer: CoreContainer,
        ad: DrawAd,
        container: ViewGroup,
        condition: ValueProvider<Boolean>,
        callback: DrawShowCallback
    ) {
        ad.show(coreContainer, callback, container, condition)
    }
}

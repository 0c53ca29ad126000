/*
 * Requests one splash ad at a time and forwards the result to the caller's callback while the
 * loader is active. loadAd refuses a new request while loadingSplashAd is set and reports the
 * refusal to the crash reporter, and every SDK outcome clears that flag. isActive gates each
 * callback: it is set when a load starts and cleared by a container's destroy observer or by
 * reset. showSplashAd only rejects a null ad before passing display to SplashAd.show.
 */
package com.miravia.support.gromore.splash

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.nortara.core.base.CoreContainer
import com.tencent.bugly.crashreport.CrashReport
import splashad.SplashAd
import splashad.SplashAdCallback
import app.ads.splash.SplashAdConfig
import splashad.SplashShowCallback

/**
 * Both flags belong to the instance, so all loadAd calls on one loader share a single in-flight
 * request and a single active state.
 */
class SplashAdLoader {

    companion object {
        private const val TAG = "SplashAd"
    }

    //是否激活，未激活不回调
    private var isActive = false

    //正在请求开屏广告
    private var loadingSplashAd = false

    fun loadAd(coreContainer: CoreContainer, config: SplashAdConfig, callback: SplashAdCallback) {
        // A refused caller's callback is never invoked, so it must not wait for a result.
        if (loadingSplashAd) {
            val exception = RuntimeException("SplashManager [loadAd] mLoadingSplashAd is true")
            CrashReport.postCatchedException(exception)
            return
        }
        // Setting isActive at the start of each load re-enables callbacks after an earlier reset
        // or destroy.
        isActive = true
        loadingSplashAd = true
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(coreContainer.hostActivity)
        val adSlot = AdSlot.Builder().setCodeId(config.adUnitId)
            .setImageAcceptedSize(config.imageWidth, config.imageHeight)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(config.mediationSplashRequestInfo).build(),
            ).build()
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            // Each outcome ends the request, so the loader takes the next one.
            override fun onError(code: Int, message: String?) {
                loadingSplashAd = false
                if (isActive) {
                    Log.i(TAG, "SplashAdLoader [loadAd] onError code = $code, msg = $message")
                    callback.onError(code, message)
                }
            }

            override fun onSplashAdLoad(splashAd: TTSplashAd?) {
                loadingSplashAd = false
                if (isActive) {
                    if (splashAd == null) {
                        callback.onError(666, "onSplashAdLoad splashAd is null")
                    } else {
                        Log.i(TAG, "SplashAdLoader [loadAd] onSplashAdLoad")
                        callback.onAdLoaded(SplashAd(config.adUnitId, splashAd))
                    }
                }
            }

            override fun onTimeout() {
                loadingSplashAd = false
                if (isActive) {
                    Log.i(TAG, "SplashAdLoader [loadAd] onTimeout")
                    callback.onTimeout()
                }
            }
        })

        // Each loadAd adds a new observer. When any of these containers is destroyed, both flags
        // are cleared for the whole loader, so a later request from another container can lose its
        // callback.
        coreContainer.lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                isActive = false
                loadingSplashAd = false
            }

        })
    }

    fun showSplashAd(
        coreContainer: CoreContainer,
        splashAd: SplashAd?,
        container: ViewGroup,
        callback: SplashShowCallback,
    ) {
        if (splashAd == null) {
            callback.onShowError("splash ad is null")
            return
        }
        splashAd.show(coreContainer, callback, container)
    }

    /**
     * Only isActive is cleared, so a request still in flight keeps loadingSplashAd set, and loadAd
     * keeps refusing until that request ends or its container is destroyed.
     */
    fun reset() {
        isActive = false;
    }
}

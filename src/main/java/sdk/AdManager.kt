/*
 * Queues init callbacks until the ad SDK's start call answers, then runs them once. A callback
 * added after that runs right away. The shared instance is created lazily.
 */
package sdk

import android.content.Context
import app.ads.AdInitConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts the ad SDK once and runs the init callbacks when it has answered, success or not. */
class AdManager private constructor() {
    private var finished = false
    private val callbacks = mutableListOf<() -> Unit>()

    fun init(context: Context, config: AdInitConfig, callback: (() -> Unit)?) {
        callback?.let { addInitCallback(it) }
        TTAdSdk.init(context, TTAdConfig.Builder().appId(config.appId).appName(config.appName).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() = finish()

            override fun fail(code: Int, message: String?) = finish()
        })
    }

    fun addInitCallback(callback: () -> Unit) {
        if (finished) callback() else callbacks.add(callback)
    }

    private fun finish() {
        finished = true
        // Runs a copy taken after finished is set, so a callback that adds another runs it
        // directly instead of changing the list mid-iteration.
        val pending = callbacks.toList()
        callbacks.clear()
        pending.forEach { it() }
    }

    companion object {
        val instance by lazy { AdManager() }
    }
}

package app.ads

import android.content.Context
import sdk.AdManager

class AdSdk {

  companion object {

    /**
     * One shared instance, created lazily under a lock.
     */
    val instance: AdSdk by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AdSdk() }

    private var initialized = false
  }

  fun initialize(context: Context, callback: (() -> Unit)?) {
    // The underlying SDK is set up only once; later calls just register their callback.
    if (!initialized) {
      initialized = true
      AdManager.instance
        .init(
          context = context,
          config = AdInitConfig(),
          callback = callback
        )
    }
    // On the first call, this same callback is also passed to init.
    callback?.run {
      AdManager.instance
        .addInitCallback(callback = this)
    }
  }
}

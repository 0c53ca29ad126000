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
          callback = null
        )
    }
    // Every call, the first included, registers its callback once here.
    callback?.run {
      AdManager.instance
        .addInitCallback(callback = this)
    }
  }
}

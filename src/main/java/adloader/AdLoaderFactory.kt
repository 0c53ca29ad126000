package adloader

import app.ads.loader.AdLoaders
import com.miravia.support.gromore.splash.SplashAdLoader

/** The start page's way to the loaders in [AdLoaders]. */
class AdLoaderFactory private constructor() {
    fun getSplashAdLoader(): SplashAdLoader = AdLoaders.splashAdLoader

    companion object {
        val instance = AdLoaderFactory()
    }
}

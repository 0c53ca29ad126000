/*
 * Holds one lazily created loader per ad format, and every loader except the splash one gets its
 * own new AdCache.
 */
package app.ads.loader

import adcore.AdCache
import com.miravia.support.gromore.draw.DrawLoader
import com.miravia.support.gromore.feed.FeedLoader
import com.miravia.support.gromore.interstitial.InterstitialLoader
import com.miravia.support.gromore.reward.RewardVideoAdLoader
import com.miravia.support.gromore.splash.SplashAdLoader

/** The app's one loader of each ad format, each with its own cache. */
object AdLoaders {
    /**
     * The splash loader is built without a cache.
     */
    val splashAdLoader by lazy { SplashAdLoader() }
    /**
     * lazy builds the loader and its cache on first access, and every later caller shares that
     * instance.
     */
    val rewardVideoAdLoader by lazy { RewardVideoAdLoader(AdCache()) }
    val interstitialLoader by lazy { InterstitialLoader(AdCache()) }
    val feedLoader by lazy { FeedLoader(AdCache()) }
    val drawLoader by lazy { DrawLoader(AdCache()) }
}

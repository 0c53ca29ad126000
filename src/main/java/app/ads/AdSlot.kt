/*
 * Describes each ad placement as an AdSlot: which strategy in the global ad config governs it,
 * which loader serves it, and which factory generator builds its request. createAdFor looks up the
 * slot's strategy and generator and passes them to buildAd, which returns null whenever the
 * strategy rules the ad out. show then hands any built config to the slot's loader. The slots
 * override getStrategy and getGenerator, and where needed loader and getAdId, while the gating in
 * buildAd stays shared.
 */
package app.ads

import com.miravia.support.gromore.draw.DrawLoader
import com.miravia.support.gromore.feed.FeedLoader
import com.miravia.support.gromore.interstitial.InterstitialLoader
import com.miravia.support.gromore.reward.RewardVideoAdLoader
import com.nortara.core.base.CoreContainer
import app.ads.core.AdLoader
import app.ads.core.AdRequest
import app.ads.draw.DrawConfig
import app.ads.feed.FeedAdConfig
import app.ads.interstitial.InterstitialAdConfig
import app.ads.loader.AdLoaders
import app.ads.reward.RewardAdConfig
import app.ads.splash.SplashAdConfig
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.AdIdConfig
import renvoro.cn.xiafan.data.entity.AdStrategy
import renvoro.cn.xiafan.data.entity.GlobalAdConfig

/**
 * type is the slot's name and can repeat: "reward_ad" appears with index 1, 2 and 3, and "draw_ad"
 * appears twice with index 0. buildAd passes strategy.type to the generator, not this field.
 */
abstract class AdSlot<AdConfig : AdRequest>(
    val type: String,
    val index: Int = 0
) {
    companion object {
        /**
         * The splash slot keeps the default null loader, so show returns at once for it. Only
         * createAdFor yields its config.
         */
        val splashAd: AdSlot<SplashAdConfig> = object : AdSlot<SplashAdConfig>("splash_ad") {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.splash_ad
            }

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<SplashAdConfig> {
                return factory.createSplashAdConfig
            }
        }

        val rewardAd: AdSlot<RewardAdConfig> = object : AdSlot<RewardAdConfig>("reward_ad", 1) {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.reward_ad
            }

            override val loader: RewardVideoAdLoader
                get() = AdLoaders.rewardVideoAdLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<RewardAdConfig> {
                return factory.createRewardAdConfig
            }
        }

        /**
         * Reads the reward_ad strategy but takes id2 from its current id config, and loads through
         * the interstitial loader rather than the reward video loader.
         */
        @JvmField
        val rewardAdWithId2: AdSlot<InterstitialAdConfig> = object : AdSlot<InterstitialAdConfig>("reward_ad", 2) {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.reward_ad
            }

            override fun getAdId(config: AdIdConfig?): String? {
                return config?.id2
            }

            override val loader: InterstitialLoader
                get() = AdLoaders.interstitialLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<InterstitialAdConfig> {
                return factory.createInterstitialConfig
            }
        }

        @JvmField
        val rewardAdWithId3: AdSlot<InterstitialAdConfig> = object : AdSlot<InterstitialAdConfig>("reward_ad", 3) {
            // AdLoaders.interstitialLoader is read once, when this object is created. The other
            // slots read their loader through a getter on each access.
            private val interstitialLoader = AdLoaders.interstitialLoader

            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.reward_ad
            }

            override fun getAdId(config: AdIdConfig?): String? {
                return config?.id3
            }

            override val loader: InterstitialLoader
                get() = interstitialLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<InterstitialAdConfig> {
                return factory.createInterstitialConfig
            }
        }

        @JvmField
        val mainDialogAd: AdSlot<InterstitialAdConfig> = object : AdSlot<InterstitialAdConfig>("main_dialog_ad") {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.main_dialog_ad
            }

            override val loader: InterstitialLoader
                get() = AdLoaders.interstitialLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<InterstitialAdConfig> {
                return factory.createInterstitialConfig
            }
        }

        @JvmField
        val scanDialogAd: AdSlot<InterstitialAdConfig> = object : AdSlot<InterstitialAdConfig>("scan_dialog_ad") {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.scan_dialog_ad
            }

            override val loader: InterstitialLoader
                get() = AdLoaders.interstitialLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<InterstitialAdConfig> {
                return factory.createInterstitialConfig
            }
        }

        @JvmField
        val fixedAd: AdSlot<FeedAdConfig> = object : AdSlot<FeedAdConfig>("fixed_ad") {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.fixed_ad
            }

            override val loader: FeedLoader
                get() = AdLoaders.feedLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<FeedAdConfig> {
                return factory.createFeedConfig
            }
        }

        /**
         * The two draw slots differ only in the strategy field they read: recommend_draw_ad here
         * and details_draw_ad below.
         */
        val recommendDrawAd: AdSlot<DrawConfig> = object : AdSlot<DrawConfig>("draw_ad") {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.recommend_draw_ad
            }

            override val loader: DrawLoader
                get() = AdLoaders.drawLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<DrawConfig> {
                return factory.createDrawConfig
            }
        }

        val detailsDrawAd: AdSlot<DrawConfig> = object : AdSlot<DrawConfig>("draw_ad") {
            override fun getStrategy(config: GlobalAdConfig?): AdStrategy? {
                return config?.details_draw_ad
            }

            override val loader: DrawLoader
                get() = AdLoaders.drawLoader

            override fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<DrawConfig> {
                return factory.createDrawConfig
            }
        }
    }

    /**
     * null unless a slot overrides it. show then returns without loading, though createAdFor still
     * works.
     */
    open val loader: AdLoader<AdConfig>? = null

    fun buildAd(strategy: AdStrategy?, generator: AdConfigGenerator<AdConfig>): AdConfig? {
        // Only a probability of exactly zero is rejected here; any other value passes. For
        // example, an enabled strategy with type "x" and probability 0 gives null.
        if (strategy == null || !strategy.enabled || strategy.type == null || strategy.probability == 0) {
            return null
        }
        // The delay is counted in minutes since install. With delay 30 and appInstallMinute 10 the
        // result is null. A delay of 0 or less skips this check.
        if (strategy.delay > 0 && DataSource.instance.appInstallMinute < strategy.delay) {
            return null
        }
        // A missing id config, or one without the id this slot reads, gives null.
        val adId = getAdId(strategy.currentIdConfig) ?: return null
        // The type was checked non-null above; it is re-read here as a property, hence the
        // assertion.
        return generator.get(strategy.type!!, adId)
    }

    open fun show(container: CoreContainer?, config: GlobalAdConfig?, factory: AdConfigFactory) {
        val loader = loader ?: return
        val adConfig = createAdFor(config, factory) ?: return
        // Unless the loader overrides it, AdLoader's default loadAd only calls preLoadAd, which
        // loads into the loader's cache.
        loader.loadAd(container, adConfig)
    }

    /**
     * Slots with index 2 and 3 override this to read id2 and id3.
     */
    open fun getAdId(config: AdIdConfig?): String? {
        return if (config != null) config.id else null
    }

    abstract fun getStrategy(config: GlobalAdConfig?): AdStrategy?

    abstract fun getGenerator(factory: AdConfigFactory): AdConfigGenerator<AdConfig>

    /**
     * ZaltalinRewardAdHandler calls this directly rather than show, so it can load through the
     * loader with its own callbacks.
     */
    open fun createAdFor(config: GlobalAdConfig?, factory: AdConfigFactory): AdConfig? {
        val strategy = getStrategy(config)
        val generator = getGenerator(factory)
        return buildAd(strategy, generator)
    }
}

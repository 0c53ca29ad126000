/*
 * Holds one generator for each of five ad formats, and each one defaults to a lambda that builds
 * its format's config from a type and an id. A caller can replace any single generator through a
 * named argument and keep the others at their defaults.
 */
package app.ads

import app.ads.draw.DrawConfig
import app.ads.feed.FeedAdConfig
import app.ads.interstitial.InterstitialAdConfig
import app.ads.reward.RewardAdConfig
import app.ads.splash.SplashAdConfig

/**
 * Being a data class, copy(createFeedConfig = ...) gives a factory that differs in that one
 * generator only.
 */
data class AdConfigFactory(
  val createSplashAdConfig: AdConfigGenerator<SplashAdConfig> =
    AdConfigGenerator { type, id -> SplashAdConfig(type = type, id = id) },
  val createRewardAdConfig: AdConfigGenerator<RewardAdConfig> =
    AdConfigGenerator { type, id -> RewardAdConfig(type = type, id = id) },
  val createInterstitialConfig: AdConfigGenerator<InterstitialAdConfig> =
    AdConfigGenerator { type, id -> InterstitialAdConfig(type = type, id = id) },
  val createFeedConfig: AdConfigGenerator<FeedAdConfig> =
    AdConfigGenerator { type, id -> FeedAdConfig(type = type, id = id) },
  val createDrawConfig: AdConfigGenerator<DrawConfig> =
    AdConfigGenerator { type, id -> DrawConfig(type = type, id = id) },
)

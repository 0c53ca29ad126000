package app.ads

import draw.DrawConfig
import feed.FeedConfig
import interstitial.InterstitialConfig
import reward.RewardAdConfig
import splash.SplashAdConfig

/**
 * Each ad format gets its own generator. The defaults build a config from the given type and id,
 * and any one can be replaced by passing another generator.
 */
data class AdConfigFactory(
  val createSplashAdConfig: AdConfigGenerator<SplashAdConfig> =
    AdConfigGenerator { type, id -> SplashAdConfig(type = type, id = id) },
  val createRewardAdConfig: AdConfigGenerator<RewardAdConfig> =
    AdConfigGenerator { type, id -> RewardAdConfig(type = type, id = id) },
  val createInterstitialConfig: AdConfigGenerator<InterstitialConfig> =
    AdConfigGenerator { type, id -> InterstitialConfig(type = type, id = id) },
  val createFeedConfig: AdConfigGenerator<FeedConfig> =
    AdConfigGenerator { type, id -> FeedConfig(type = type, id = id) },
  val createDrawConfig: AdConfigGenerator<DrawConfig> =
    AdConfigGenerator { type, id -> DrawConfig(type = type, id = id) },
)

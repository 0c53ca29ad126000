package reward

typealias RewardAdConfig = app.ads.reward.RewardAdConfig

package interstitial

typealias InterstitialConfig = app.ads.interstitial.InterstitialAdConfig

package splash

typealias SplashAdConfig = app.ads.splash.SplashAdConfig
typealias SplashAd = splashad.SplashAd
typealias SplashAdCallback = splashad.SplashAdCallback
typealias SplashShowCallback = splashad.SplashShowCallback

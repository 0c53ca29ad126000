package z6

typealias DrawConfig = app.ads.draw.DrawConfig
typealias DrawShowCallback = drawfeed.DrawShowCallback

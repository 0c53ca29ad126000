package draw

typealias DrawConfig = app.ads.draw.DrawConfig

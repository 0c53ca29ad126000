package adconfig

typealias AdRequest = app.ads.core.AdRequest

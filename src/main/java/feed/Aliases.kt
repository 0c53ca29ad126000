package feed

typealias FeedConfig = app.ads.feed.FeedAdConfig

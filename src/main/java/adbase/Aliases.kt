package adbase

typealias AdCache<T> = adcore.AdCache<T>
typealias CachedAd<T> = adcore.CacheEntry<T>
typealias AdCallback<T> = adcore.AdCallback<T>
typealias AdLoader<C> = app.ads.core.AdLoader<C>

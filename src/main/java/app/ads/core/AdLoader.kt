package app.ads.core

import com.nortara.core.base.CoreContainer

/** Base of every ad config: the slot type and the ad unit id. */
open class AdRequest(val type: String, val id: String)

/** Loads ads of one format; a slot's plain load is a preload into the loader's cache. */
interface AdLoader<C> {
    fun preLoadAd(container: CoreContainer?, config: C)

    fun loadAd(container: CoreContainer?, config: C) = preLoadAd(container, config)
}

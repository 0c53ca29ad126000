package adcore

import com.nortara.core.base.CoreContainer
import java.util.Collections
import java.util.IdentityHashMap

/** A loaded ad held in an [AdCache]. */
interface CacheEntry<T> {
    fun isReady(): Boolean
}

/** A caller waiting on a preload that is still running. */
interface AdCallback<T> {
    fun onReady(entry: T)

    fun onFailed(code: Int, message: String?)
}

/**
 * The loaders' memory: loaded ads per unit id, unit ids with a preload in flight, callers waiting
 * on those preloads, and the containers that may still receive SDK callbacks.
 */
class AdCache<T> {
    private val entries = HashMap<String, CacheEntry<T>>()
    private val preLoading = HashSet<String>()
    private val waiting = HashMap<String, MutableList<AdCallback<CacheEntry<T>>>>()
    private val containers = Collections.newSetFromMap(IdentityHashMap<CoreContainer, Boolean>())

    fun getCacheEntry(id: String): CacheEntry<T>? = entries[id]

    fun takeCache(id: String): CacheEntry<T>? = entries.remove(id)
    fun removeEntry(id: String) {
        entries.remove(id)
    }

    /** Hands the ad to the callers waiting on this unit, or keeps it when nobody waits. */
    fun putCache(id: String, entry: CacheEntry<T>) {
        val waiters = waiting.remove(id)
        if (waiters.isNullOrEmpty()) entries[id] = entry else waiters.forEach { it.onReady(entry) }
    }

    fun notifyError(id: String, code: Int, message: String) {
        waiting.remove(id)?.forEach { it.onFailed(code, message) }
    }

    fun markPreLoading(id: String) {
        preLoading.add(id)
    }
    fun isPreLoading(id: String) = id in preLoading
    fun clearPreLoading(id: String) {
        preLoading.remove(id)
    }

    fun addCallback(id: String, callback: AdCallback<CacheEntry<T>>) {
        waiting.getOrPut(id) { mutableListOf() }.add(callback)
    }

    fun isRegistered(container: CoreContainer) = container in containers
    fun register(container: CoreContainer) {
        containers.add(container)
    }
    fun unregister(container: CoreContainer) {
        containers.remove(container)
    }
}

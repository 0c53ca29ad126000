/*
 * Adapts the load-more module of a quick adapter to the small load-more interface that the page
 * loader calls. The loader never touches the adapter library itself; each method forwards one call
 * to the module.
 */
package paging

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Load-more controls that [app.core.PageLoader] drives.
 */
interface RefreshLayout {
    fun setOnLoadMoreListener(listener: () -> Unit)
    fun finishLoadMoreFailed()
    fun finishLoadMoreSucceeded()
    /**
     * The gone flag is handed to loadMoreEnd exactly as it arrives.
     */
    fun setNoMoreData(gone: Boolean)
}

/**
 * A [RefreshLayout] over an adapter's load-more module.
 */
class LoadMoreRefreshLayout(private val module: BaseLoadMoreModule) : RefreshLayout {
    override fun setOnLoadMoreListener(listener: () -> Unit) = module.setOnLoadMoreListener { listener() }
    override fun finishLoadMoreFailed() = module.loadMoreFail()
    override fun finishLoadMoreSucceeded() = module.loadMoreComplete()
    override fun setNoMoreData(gone: Boolean) = module.loadMoreEnd(gone)
}

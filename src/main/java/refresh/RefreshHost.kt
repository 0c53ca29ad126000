package refresh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import paging.LoadMoreRefreshLayout
import paging.PageHost
import paging.RefreshLayout

/**
 * A page host with load-more; an adapter with [LoadMoreModule] gets its module as the layout.
 */
interface RefreshHost : PageHost {
    val refreshLayout: RefreshLayout?
        get() = if (this is BaseQuickAdapter<*, *> && this is LoadMoreModule) LoadMoreRefreshLayout(loadMoreModule) else null
}

/*
 * Drives paged loading. loadPage asks loadData for a page, and its callback sends success to
 * applyResult and failure to onLoadFailed. Those update the LoadStateView for a first load and the
 * refresh layout for a load-more. pageIndex is shared state: applyResult sets it to the last
 * loaded page, capped by the result's code, and the next More request asks for pageIndex + 1. The
 * refresh layout is only reached when host is a RefreshHost.
 */
package app.core

import com.nortara.core.base.CoreContainer
import com.nortara.core.extensions.log
import refresh.RefreshHost
import paging.PageHost
import paging.RefreshLayout
import renvoro.cn.xiafan.view.LoadStateView

/**
 * 通用加载分页
 * 1.基础功能：支持手动拉取数据、重试加载、根据状态自动。显示至对应的状态
 * 2.支持替换显示界面：上拉加载或空白时替换显示界面
 * 3.监听加载结果：可对加载更多的结果进行操作，比如刷新页面等
 */
class PageLoader<Response>(
    private val coreContainer: CoreContainer,
    private val host: PageHost? = null,
    val enableRefresh: Boolean? = null,
    val loadStateView: LoadStateView? = null,
    val loadData: (type: LoadType, page: Int, (result: ApiResult<Response>) -> Unit) -> Unit,
    //@return 返回true表示自己处理错误显示
    val interceptor: ((type: LoadType, errMsg: String?) -> Boolean)? = null,
    val onResult: ((type: LoadType, page: Int, data: Response?) -> Unit)? = null
) {

    var pageIndex = 1


    //初始化,设置点击重试及上拉加载更多事件
    init {
        // Retry reloads with the defaults, that is LoadType.First and page 1.
        loadStateView?.setOnRetry {
            loadPage()
        }
        getRefreshLayout()?.setOnLoadMoreListener {
            loadPage(LoadType.More)
        }
    }


    /**
     * 加载某一页（index从1开始）
     * 基础功能封装，包括结果反馈
     * */
    fun loadPage(
        loadType: LoadType = LoadType.First, page: Int = if (loadType == LoadType.More) pageIndex + 1 else 1
    ) {
        if (loadType == LoadType.First) {
            loadStateView?.showLoading()
        }
        loadData.invoke(loadType, page) {
            // Results that arrive after the container is destroyed or finishing are dropped, so no
            // view is touched.
            if (!coreContainer.isDestroyedOrFinishing()) {
                log("PageUtil load result: loadPage:$page,isSuccess:${it.success},isEmptyData:${it.flag}")
                if (it.success) applyResult(loadType, page, it)
                else onLoadFailed(loadType)
            }
        }
    }

    /**
     * 处理加载失败的情况
     * */
    private fun onLoadFailed(type: LoadType, message: String? = null) {
        //回调处理加载错误。若回调中返回为true则自行处理
        if (interceptor?.invoke(type, message) == true) {
            return;
        }
        // A Refersh failure falls through here with no change to the views.
        when (type) {//默认显示错误提示或上拉加载错误
            LoadType.First -> loadStateView?.showError()
            LoadType.More -> {
                getRefreshLayout()?.finishLoadMoreFailed()
                coreContainer.showShortToast(message)
            }
            else -> {}
        }
    }

    /**
     * 处理加载结果，显示空状态或重置状态
     * */
    private fun applyResult(type: LoadType, page: Int, result: ApiResult<Response>) {
        when (type) {
            LoadType.First, LoadType.Refersh ->
                if (result.flag == true) loadStateView?.showEmpty(message = result.message)
                else loadStateView?.showContent()
            LoadType.More -> getRefreshLayout()?.finishLoadMoreSucceeded()
            else -> {}
        }
        pageIndex = page
        var isEmptyData = false
        //请求的page不小于服务返回的page时视为无更多数据，并以服务返回的page更新pageIndex
        if (null != result.code) {
            isEmptyData = pageIndex >= result.code
            if (isEmptyData) pageIndex = result.code
        } else {
            isEmptyData = result.flag == true
        }
        //回调结果
        onResult?.invoke(type, pageIndex, result.data)
        //由服务端数据判断是否为空
        //请求数据实际为空时，真正无可加载的数据
        if (isEmptyData) getRefreshLayout()?.setNoMoreData(enableRefresh == false)
    }

    /**
     * This is null when host is not a RefreshHost, and then load-more and no-more-data handling is
     * silently skipped.
     */
    private fun getRefreshLayout(): RefreshLayout? {
        return (this.host as? RefreshHost)?.refreshLayout
    }

}

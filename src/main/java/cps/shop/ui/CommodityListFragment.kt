/*
 * Shows the products of one category as a two-column staggered grid and pages them in from the
 * activity's shared ShopViewModel. The category id comes from the fragment arguments, and a
 * missing or zero id leaves the grid empty with nothing requested. Each view creation builds a new
 * PageLoader that runs the search, maps the flow's CpsResult to an ApiResult and feeds the
 * products back into the adapter. The adapter and view model are lazy per fragment instance, so
 * they outlive view recreation while the loader does not.
 */
package cps.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.ApiResult
import app.core.PageLoader
import app.databinding.FragmentCommodityListBinding
import com.nortara.core.base.BaseViewBindingFragment
import cps.shop.viewmodel.ShopViewModel
import kotlinx.coroutines.launch
import renvoro.cn.xiafan.distribution.bean.CpsResult
import renvoro.cn.xiafan.distribution.bean.request.SearchProductRequest
import renvoro.cn.xiafan.distribution.bean.request.SearchProductRequestData
import renvoro.cn.xiafan.distribution.bean.response.Product

class CommodityListFragment : BaseViewBindingFragment<FragmentCommodityListBinding>() {

    //返回该fragment的 分类 id
    private val argId by lazy {
        // requireArguments throws if no bundle was attached, and getInt gives 0 when the key is
        // absent, which onViewCreated treats as no category.
        requireArguments().getInt("arg_id")
    }

    //用于获取父activity中的viewModel
    private val viewModel by lazy {
        // Scoped to the host activity, so every category page of the pager shares one
        // ShopViewModel instance.
        ViewModelProvider(requireActivity())[ShopViewModel::class.java]
    }

    //该fragment数据的列表
    private val adapter by lazy { CpsProductAdapter(this, mutableListOf(), viewModel) }

    /**
     * 分页数据加载器, made for each view: the pager destroys a far page's view and makes a new one
     * when the page comes back, and the loader shows its states on the view it was given.
     */
    private fun createPageUtil(): PageLoader<List<Product>> {
        // The page index comes from PageLoader. Results are handed back through onLoadResult; a
        // first load replaces the adapter's list and a later page is appended.
        return PageLoader<List<Product>>(
            coreContainer = this,
            host = adapter,
            loadStateView = binding.loadStateView,
            loadData = { loadType, page, onLoadResult ->
                //发起分页数据请求
                lifecycleScope.launch {
                    // Each load launches a new coroutine in the fragment's lifecycleScope and
                    // filters by a one-element category list holding argId.
                    viewModel.searchProducts(
                        SearchProductRequest(
                            SearchProductRequestData(
                                page = page,
                                category = listOf(argId)
                            )
                        )
                    ).flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.CREATED)
                        .collect {
                            // Loading reports nothing, so the loader waits for the next emission.
                            // Failure hands back a default result, and Success passes the products
                            // along with a flag set when the page came back empty.
                            when (it) {
                                is CpsResult.Loading -> {
                                }
                                is CpsResult.Failure -> {
                                    onLoadResult.invoke(ApiResult.DefaultApiResult())
                                }
                                is CpsResult.Success -> {
                                    onLoadResult.invoke(ApiResult.SuccessApiResult(it.data.products, it.data.products.isEmpty()))
                                }
                            }
                        }
                }
            },
            onResult = { loadType, _, it -> if (loadType.isRefresh) adapter.setList(it.orEmpty()) else adapter.addData(it.orEmpty()) }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //从arguments中获取该fragment分类id
        argId
    }

    override fun createBinding(inflater: LayoutInflater): FragmentCommodityListBinding {
        return FragmentCommodityListBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no category, the recycler gets no layout manager or adapter and no page is
        // requested.
        if (argId == 0) return

        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The same adapter instance is reattached after the view is recreated, so it can still
        // hold the rows from an earlier view until the fresh loader's first result replaces them.
        binding.recyclerView.adapter = adapter

        //加载第一页数据
        createPageUtil().loadPage()

    }

    companion object
}

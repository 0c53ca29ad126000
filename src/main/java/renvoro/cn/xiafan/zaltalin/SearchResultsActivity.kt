/*
 * Shows paged search results for a keyword taken from the KEY_SOURCE extra, both when the screen
 * is created and when a new intent arrives. PageLoader drives the loading: it calls searchDrama
 * with the page number as the offset. On each result, a refresh replaces the list and scrolls to
 * the top, while a later page is appended. The keyword field only displays the term, and tapping
 * it opens the search screen with the current keyword.
 */
package renvoro.cn.xiafan.zaltalin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.core.ApiResult
import app.core.Navigator
import app.core.PageLoader
import app.databinding.ActivitySearchResultsBinding
import zaltalin.FavoriteHistoryAdapter
import zaltalin.ZaltalinUtil
import renvoro.cn.xiafan.data.entity.Zaltalin
import store.DataStore

class SearchResultsActivity : BaseActivity<ActivitySearchResultsBinding>() {

    @JvmField
    var keyword: String? = null
    private val dataStore = DataStore.getInstance()
    private val adapterLazy: Lazy<FavoriteHistoryAdapter> = lazy {
        FavoriteHistoryAdapter(
            this,
            true, DetailsZaltalinFrom.Default
        )
    }
    private val listHelperLazy: Lazy<PageLoader<List<Zaltalin>>> = lazy {
        PageLoader(this,
            getResultsAdapter(), loadStateView = binding.loadStateView,
            loadData = { _, page, onLoadResult ->
                ZaltalinUtil.searchDrama(
                    keyword,
                    offset = page,
                    onError = { code, msg -> onLoadResult.invoke(ApiResult.DefaultApiResult()) },
                    onSuccess = { onLoadResult.invoke(ApiResult.SuccessApiResult(it ?: emptyList(), it.isNullOrEmpty())) })
            },
            onResult = { loadType, _, data ->
                if (loadType.isRefresh()) {
                    getResultsAdapter().setList(data)
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    // Null data on a later page appends nothing.
                    getResultsAdapter().addData(data ?: emptyList())
                }
            })
    }

    private fun onKeywordBarClick(v: View){
        Navigator.openSearch(this, keyword ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.adapter = getResultsAdapter()

        keyword = intent?.getStringExtra("KEY_SOURCE")
        binding.editSearch.setText(keyword)
        binding.editSearch.setOnClickListener(this::onKeywordBarClick)

        getPagingHelper().loadPage()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        // The keyword is replaced before loadPage runs, so the loader searches the new term.
        super.onNewIntent(intent)

        keyword = intent?.getStringExtra("KEY_SOURCE")
        binding.editSearch.setText(keyword)
        getPagingHelper().loadPage()
    }

    override fun getDataStore(): DataStore = dataStore

    override val backView: View get() {
        return binding.ivBack
    }

    override fun createBinding(): ActivitySearchResultsBinding =
        ActivitySearchResultsBinding.inflate(layoutInflater)

    @JvmName("getResultsAdapter")
    fun getResultsAdapter(): FavoriteHistoryAdapter {
        return adapterLazy.value
    }

    @JvmName("getPagingHelper")
    fun getPagingHelper(): PageLoader<List<Zaltalin>> {
        return listHelperLazy.value
    }
}

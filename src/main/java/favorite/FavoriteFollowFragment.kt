/*
 * Shows one tab of the watch-history and favourites screen as a paged list. The type argument
 * picks both the server call and the origin tag passed to the adapter. PageLoader asks for each
 * page, the load callbacks turn the server answer into an ApiResult, and onResult replaces the
 * list on a refresh or appends to it otherwise.
 */
package favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.ApiResult
import app.core.PageLoader
import app.databinding.FragmentFavoriteListBinding
import com.nortara.core.base.BaseViewBindingFragment
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import zaltalin.FavoriteHistoryAdapter
import zaltalin.ZaltalinUtil

/**
 * One tab of the history and favorites screen: type 0 lists the play records, type 1 the
 * favorites, both paged from the server and joined to the SDK's dramas.
 */
class FavoriteFollowFragment : BaseViewBindingFragment<FragmentFavoriteListBinding>() {

    /**
     * Missing arguments fall back to the history type, and any value other than 0 is treated as
     * favourites.
     */
    private val type: Int by lazy { arguments?.getInt(KEY_TYPE) ?: TYPE_HISTORY }

    private val adapter by lazy {
        FavoriteHistoryAdapter(
            this, true,
            if (type == TYPE_HISTORY) DetailsZaltalinFrom.HistoryRecord else DetailsZaltalinFrom.Favorite
        )
    }

    /**
     * Lazy, and first touched in onViewCreated, because it reads binding.loadStateView and the
     * binding exists only once the view is created.
     */
    private val pageLoader by lazy {
        // An error is reduced to a default result without its code or message. A null page becomes
        // an empty list, and the second flag is true whenever the page is null or empty.
        PageLoader<List<Zaltalin>>(
            this, adapter, loadStateView = binding.loadStateView,
            loadData = { _, page, onLoadResult ->
                val onError = { _: Int, _: String? -> onLoadResult(ApiResult.DefaultApiResult()) }
                val onSuccess = { list: List<Zaltalin>? ->
                    onLoadResult(ApiResult.SuccessApiResult(list ?: emptyList(), list.isNullOrEmpty()))
                }
                if (type == TYPE_HISTORY) {
                    ZaltalinUtil.loadPlayRecords(this, page = page, onError = onError, onSuccess = onSuccess)
                } else {
                    // The favourites call returns a wrapper, so only its list is handed to
                    // onSuccess.
                    ZaltalinUtil.loadForeverZaltalin(this, page = page, onError = onError) { onSuccess(it.list) }
                }
            },
            onResult = { loadType, _, list ->
                if (loadType.isRefresh()) adapter.setList(list) else adapter.addData(list ?: emptyList())
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater): FragmentFavoriteListBinding {
        return FragmentFavoriteListBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the first load, so the first page has somewhere to go.
        binding.recyclerView.adapter = adapter
        pageLoader.loadPage()
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val TYPE_HISTORY = 0

        fun newInstance(type: Int): FavoriteFollowFragment = FavoriteFollowFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TYPE, type) }
        }
    }
}

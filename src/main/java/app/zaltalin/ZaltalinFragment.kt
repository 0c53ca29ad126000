/*
 * Shows a paged list of zaltalin for one category, with that category's pinned items at the top.
 * The first call to loadPage builds the pager lazily, and the pager asks loadData for a page. Its
 * onResult may fetch the pinned items once, then hands the page to applyLoadResult. That method
 * strips duplicates and either replaces or extends the adapter's list. pinnedZaltalin is the state
 * shared between these steps.
 */
package app.zaltalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import app.adapter.GuideAdapter
import app.core.ApiResult
import app.core.LoadType
import app.core.PageLoader
import app.databinding.ZaltalinListBinding
import cn.jufeng66.ddju.R
import com.arc.fast.immersive.j
import com.nortara.core.base.BaseViewBindingFragment
import kotlin.math.roundToInt
import zaltalin.ZaltalinUtil
import device.ScreenUtils
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinCategory
import util.DimenUtil

class ZaltalinFragment(categoryArgument: ZaltalinCategory? = null) :
    BaseViewBindingFragment<ZaltalinListBinding>() {

    init {
        // Kept in the arguments, which the system hands back to a fragment it recreates with the
        // no-argument constructor.
        if (categoryArgument != null) {
            arguments = Bundle().apply { putParcelable(KEY_CATEGORY, categoryArgument) }
        }
    }

    /**
     * Read once, on first access; it is null when no arguments were set, which makes onViewCreated
     * skip all setup.
     */
    val category: ZaltalinCategory? by lazy { arguments?.getParcelable(KEY_CATEGORY) }

    /**
     * Stays null until a pinned fetch succeeds, and is then reused for every later refresh and
     * load-more without fetching again.
     */
    private var pinnedZaltalin: List<Zaltalin>? = null

    override fun createBinding(inflater: LayoutInflater): ZaltalinListBinding {
        return ZaltalinListBinding.inflate(layoutInflater)
    }

    /**
     * Automatic load-more is on, and so is loading more when the first page does not fill the
     * screen.
     */
    private val adapter by lazy {
        GuideAdapter(this).apply {
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    /**
     * Lazy because it reads binding.lsv, so it must not be touched before the view binding exists.
     */
    private val pager by lazy {
        PageLoader<List<Zaltalin>>(
            this,
            adapter,
            loadStateView = binding.lsv,
            loadData = { loadType, page, onLoadResult ->
                val error = { code: Int?, msg: String? ->
                    onLoadResult.invoke(ApiResult.DefaultApiResult<List<Zaltalin>>())
                }
                val success = { list: List<Zaltalin>? ->
                    onLoadResult.invoke(
                        ApiResult.SuccessApiResult<List<Zaltalin>>(
                            list,
                            list.isNullOrEmpty()
                        )
                    )
                }
                when (category?.name) {
                    // The category name is compared with localized strings: the recommend and
                    // newest names each get their own loader, and any other name, including null,
                    // goes to the per-category loader.
                    DimenUtil.getString(R.string.recommend) -> ZaltalinUtil.loadRecommendDrama(
                        page,
                        onError = error,
                        onSuccess = success
                    )
                    DimenUtil.getString(R.string.newest) -> ZaltalinUtil.loadAllDrama(page, error, success)
                    else -> ZaltalinUtil.loadDramaByCategory(category?.name, page, error, success)
                }
            },
            onResult = { loadType, page, list ->
                // On refresh the category's pinned zaltalin are fetched first, unless already held
                val topIds = category?.top
                if (loadType.isRefresh() && pinnedZaltalin.isNullOrEmpty() && !topIds.isNullOrEmpty()) {
                    // If the pinned fetch fails, the page is still applied, just without pinned
                    // zaltalin at the top.
                    ZaltalinUtil.loadDramaByIds(topIds, { code, msg ->
                        applyLoadResult(loadType, list)
                    }, { skitData ->
                        pinnedZaltalin = skitData
                        // A failed pinned fetch leaves pinnedZaltalin null, so the next refresh
                        // tries again.
                        applyLoadResult(loadType, list)
                    })
                } else {
                    applyLoadResult(loadType, list)
                }
            }
        )
    }

    /**
     * Removes loaded items that are already among the pinned zaltalin; on refresh the pinned
     * zaltalin are placed before the loaded page.
     */
    private fun applyLoadResult(
        loadType: LoadType,
        page: List<Zaltalin>?
    ) {
        val list = page?.toMutableList()
        // Pinned items are also filtered out of load-more pages, so each pinned id shows only
        // once; the lookup scans the pinned list for every loaded item.
        if (!pinnedZaltalin.isNullOrEmpty() && list != null) {
            list.removeAll { item ->
                pinnedZaltalin?.firstOrNull { it.id == item.id } != null
            }
        }
        if (loadType.isRefresh()) {
            val data = ArrayList<Zaltalin>()
            // Pinned zaltalin go first, then the loaded page; either part may be empty.
            if (!pinnedZaltalin.isNullOrEmpty()) {
                data.addAll(pinnedZaltalin!!)
            }
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
            adapter.setList(data)
        } else {
            // A null page on load-more appends nothing rather than failing.
            adapter.addData(list ?: emptyList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (category == null) {
            return
        }
        binding.run {
            recyclerView.adapter = adapter
            j(requireActivity()) { statusBarHeight ->
                val itemWidth = (ScreenUtils.getScreenWidth(requireActivity()) - DimenUtil.dpToPxFloat(16F)) / 2
                // Example: itemWidth 500.4 rounds to 500, then 500 * 0.397 / 3 * 4 ≈ 264.7.
                val coverHeight =
                    itemWidth.roundToInt() * 0.397F / 3 * 4
                lsv.updateLayoutParams {
                    // Example: screen height 2000, coverHeight 264.7, status bar 60, 120dp as 360
                    // and tab height 150 give 1165.3, which rounds to 1165.
                    height = (
                        ScreenUtils.getScreenHeight(requireActivity())
                                - coverHeight
                                - statusBarHeight
                                - DimenUtil.dp2px(120)
                                - DimenUtil.getDimension(R.dimen.main_bottom_tab_height)
                    ).roundToInt()
                }
            }
            // This first access creates the pager, which ties it to lsv and the adapter.
            pager.loadPage()
        }
    }

    companion object {
        /**
         * Bundle key shared by the constructor, which writes the category, and the lazy category
         * property, which reads it.
         */
        private const val KEY_CATEGORY = "KEY_CATEGORY"
    }
}

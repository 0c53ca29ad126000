/*
 * Shows a horizontal strip of recently played zaltalin above a tabbed pager with one page per
 * category. Setup waits for the first resume inside the view pager. At that point it wires the
 * search and history-title clicks, attaches the history adapter and loads page one of play
 * records. It then builds the tabs from the app config's categories, or from a separate category
 * load when the config has none. The history list changes from two places: each load replaces it,
 * and each play-record event moves the played item to the front.
 */
package app.zaltalin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.core.Navigator
import app.databinding.CategoryTabBinding
import app.databinding.MainCategoryBinding
import app.databinding.HistoryRecordItemBinding
import cn.jufeng66.ddju.R
import com.arc.fast.core.extensions.e
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.base.BaseViewBindingFragment
import extension.bindTabs
import extensions.collectIn
import kotlin.math.roundToInt
import zaltalin.ZaltalinUtil
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinCategory
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import user.UserManager
import device.ScreenUtils
import viewmodel.CategoryViewModel
import util.DimenUtil
import util.TabItemImpl

class MainCategoryFragment : BaseViewBindingFragment<MainCategoryBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * CategoryViewModel gets this same instance.
     */
    val viewModel by activityViewModels<CategoryViewModel>()

    // Set while a history request is in flight
    private var historyRequested = false
    /**
     * User id recorded at the previous history load, used to tell whether the signed-in user
     * changed between loads.
     */
    private var lastUserId: Long? = null

    override fun createBinding(inflater: LayoutInflater): MainCategoryBinding {
        return MainCategoryBinding.inflate(inflater).apply {
            // Hands the view model to the layout so its data-binding expressions can read it.
            setViewModel(this@MainCategoryFragment.viewModel)
        }
    }

    /**
     * Returns without building tabs when categories is null; otherwise each category becomes a tab
     * titled with its name, carrying the category as data.
     */
    private fun bindCategoryTabs(categories: List<ZaltalinCategory>?) {
        val tabLayout = binding.tlTab
        val viewPager2 = binding.vp

        (categories ?: return).map { category ->
            TabItemImpl(title = category.name, data = category)
        }.let { tabs ->
            tabLayout.e(
                viewLifecycleOwner = this,
                viewPager2 = viewPager2,
                tabs = tabs,
                onBindTab = { tab, pageTab, _ ->
                    val tabBinding = CategoryTabBinding.inflate(layoutInflater).apply {
                        tvTitle.text = pageTab.title
                        // A colour state list, so the title colour follows the tab's selected
                        // state on its own.
                        tvTitle.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color_main_category_tab_text_selector))
                        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    tab.customView = tabBinding.root
                },
                selectedFragment = { _, pageTab -> ZaltalinFragment(pageTab.value) },
                selectedFontSizeStep = 1,
                offscreenPageLimit = true,
            )

        }
    }

    /**
     * Built at field initialisation, before any view exists; anything needing the activity is
     * deferred to itemWidth's lazy block.
     */
    private val historyAdapter = object : BaseQuickAdapter<Zaltalin, BaseDataBindingHolder<HistoryRecordItemBinding>>(
        R.layout.item_main_history_record_zaltalin
    ) {
        fun onRecordClick(fragment: MainCategoryFragment, zaltalin: Zaltalin, v: View) {
            Navigator.openZaltalinDetails(fragment, DetailsZaltalinFrom.HistoryRecord, zaltalin)
        }

        override fun convert(
            holder: BaseDataBindingHolder<HistoryRecordItemBinding>,
            item: Zaltalin
        ) {
            // When the holder has no data binding, the row is left unbound.
            holder.dataBinding?.let { binding ->
                binding.root.layoutParams.width = itemWidth
                binding.setZaltalin(item)
                binding.clickView.setOnClickListener {
                    // The click is routed through onRecordClick, which opens details with
                    // HistoryRecord as the source.
                    onRecordClick(this@MainCategoryFragment, item, it)
                }
            }
        }

        // Two items per screen width, minus the horizontal margins
        private val itemWidth by lazy {
            // Computed once, on the first bound row. For example, a 1080 px screen with 16 dp
            // equal to 48 px gives (1080 − 48) / 2 = 516 px per item.
            val activity = requireActivity()
            ((ScreenUtils.getScreenWidth(activity) - DimenUtil.dp2px(16f)) / 2f).roundToInt()
        }
    }

    private fun loadHistoryRecords() {
        if (historyRequested) {
            return
        }
        // The flag is set before the request and cleared at the start of its callback, so calls
        // made in between are dropped.
        historyRequested = true
        ZaltalinUtil.loadPlayRecords(this@MainCategoryFragment, page = 1) { list ->
            historyRequested = false
            val previousUserId = lastUserId
            val currentUserId = UserManager.getUserId()
            // Updated even when the list comes back empty, so the next load compares against this
            // user.
            lastUserId = currentUserId

            if (list.isNullOrEmpty()) {
                // A null or empty result hides the whole history group.
                binding.groupHistoryRecord.visibility = View.GONE
                return@loadPlayRecords
            }

            binding.groupHistoryRecord.visibility = View.VISIBLE
            // setList replaces all rows, dropping any inserted earlier by play events.
            historyAdapter.setList(list)

            // Another user's history: start again at the first item
            if (previousUserId != currentUserId) {
                binding.historyList.scrollToPosition(0)
            }
        }
    }

    override fun onFirstResumeInViewPage() {
        super.onFirstResumeInViewPage()

        binding.searchIcon.setOnClickListener {
            Navigator.openSearch(this)
        }
        // No item animator, so the remove-then-insert in the play event handler shows without
        // animation.
        binding.historyList.itemAnimator = null
        binding.historyList.adapter = historyAdapter

        binding.historyRecordTitle.setOnClickListener {
            Navigator.openFavoriteAndFollow(this, 0)
        }

        loadHistoryRecords()

        binding.tlTab.bindTabs(
            { view ->
                CategoryTabBinding.bind(view)
            },
            { _, tabBinding, isSelected ->
                tabBinding?.tvTitle?.apply {
                    // The selected tab title is drawn at 18 and the others at 14.
                    textSize = if (isSelected) 18f else 14f
                }

            })
        DataSource.instance.getAppConfig(this) { appConfig ->
            val categories = appConfig.zaltalin_config?.categorys
            if (categories.isNullOrEmpty()) {
                // Fallback path, taken only when the config lists no categories; each loaded item
                // is wrapped in a ZaltalinCategory.
                ZaltalinUtil.loadCategoryList { categoryList ->
                    bindCategoryTabs(categoryList?.map { it -> ZaltalinCategory(it) })
                }
            } else {
                bindCategoryTabs(categories)
            }

        }

        // Move the just played zaltalin to the front of the history list
        FlowEventBut.zaltalinPlayRecordEvent.collectIn(this) { zaltalin ->
            val existingRecord = historyAdapter.data.find { it.id == zaltalin.id }
            // Removing the old entry first keeps each zaltalin in the list only once after the insert
            // at 0.
            if (existingRecord != null) {
                historyAdapter.remove(existingRecord)
            }

            // Read before inserting. Only if the list was already at its left edge does it scroll
            // to 0 so the new item shows; otherwise the user's scroll position is kept.
            val isAtStart = !binding.historyList.canScrollHorizontally(-1)
            // Made visible here because an empty load may have hidden the group.
            binding.groupHistoryRecord.visibility = View.VISIBLE
            historyAdapter.addData(0, zaltalin)
            if (isAtStart) {
                binding.historyList.scrollToPosition(0)
            }
        }
    }


    private var firstResume = true

}

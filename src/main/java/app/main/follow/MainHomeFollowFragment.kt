/*
 * Shows the user's followed zaltalin as a row of covers and plays the selected one in
 * flFollowContainer, or shows a guide of recommended entries when nothing is followed. pageLoader
 * fetches pages through ZaltalinUtil, and its onResult either fills followAdapter or calls
 * showGuide. On a non-empty refresh it selects and opens the last entry, and after the first such
 * refresh it expands the panel. lastZaltalinId is shared by the cover highlight, the tap handler
 * and openZaltalin's check for stale answers, and guideShowing stops any answer from starting a
 * player while the guide is up. Events from FlowEventBut keep the list and followCount in step
 * without a reload where possible.
 */
package app.main.follow

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfigFactory
import app.ads.ZaltalinRewardAdHandler
import viewmodel.CategoryViewModel
import app.adapter.GuideAdapter
import app.core.ApiResult
import app.core.PageLoader
import app.core.fadeIn
import app.core.fadeOut
import app.databinding.FollowZaltalinCoverBinding
import app.databinding.HomeFollowBinding
import extensions.collectIn
import device.ScreenUtils
import util.DimenUtil
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.nortara.core.extensions.runOnUiSafely
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import zaltalin.DramaDetailPlayer
import zaltalin.ZaltalinUtil
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import refresh.RefreshHost
import renvoro.cn.xiafan.data.entity.PageData
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinConfig
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.event.ZaltalinAction
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import renvoro.cn.xiafan.zaltalin.ZaltalinPlayer
import gesture.TouchGestureHelper

class MainHomeFollowFragment : BindingFragment<HomeFollowBinding>() {

    /**
     * Filled on a refresh that finds no followed entries, then kept so later refreshes skip the
     * recommend request. It feeds showGuide, and on unfollow it decides between showing the guide
     * and reloading.
     */
    private var guideZaltalinList: List<Zaltalin>? = null
    /**
     * One handler, created when the first player is built and passed to every later
     * DramaDetailPlayer.
     */
    private val rewardAdHandler: ZaltalinRewardAdHandler by lazy {
        ZaltalinRewardAdHandler(this, AdConfigFactory())
    }
    /**
     * Scoped to the activity, so it is shared with its other fragments, and it is bound into the
     * layout by createBinding.
     */
    private val followViewModel by activityViewModels<CategoryViewModel>()
    /**
     * Built with the fragment; as an inner class it reads lastZaltalinId and calls openZaltalin
     * directly.
     */
    private val followAdapter = FollowZaltalinAdapter()

    override fun createBinding(inflater: LayoutInflater): HomeFollowBinding {
        val bind = HomeFollowBinding.inflate(inflater)
        bind.setViewModel(followViewModel)
        return bind
    }

    private inner class FollowZaltalinAdapter : BaseQuickAdapter<Zaltalin, BaseDataBindingHolder<FollowZaltalinCoverBinding>>(R.layout.item_main_home_follow_zaltalin), LoadMoreModule, RefreshHost {
        init {
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            // Loads the next page whenever the end is reached, even when the first page does not
            // fill the list.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }

        /**
         * Fits 4.5 covers across the screen after 12dp. Example: a 1080px screen at density 3
         * gives (1080 - 36) / 4.5 = 232px. It is lazy because requireActivity needs the fragment
         * attached, so it is computed at the first bind.
         */
        private val itemWidth by lazy {
            val activity = requireActivity()
            ((ScreenUtils.getScreenWidth(activity) - DimenUtil.dp2px(12f)) / 4.5f).roundToInt()
        }

        override fun convert(holder: BaseDataBindingHolder<FollowZaltalinCoverBinding>, item: Zaltalin) {
            val bind = holder.dataBinding ?: return
            bind.root.layoutParams.width = itemWidth
            bind.setZaltalin(item)
            // Highlighted only when the item is the current selection; with no selection, no cover
            // is highlighted.
            bind.coverView.setCover(item.cover, null != lastZaltalinId && item.id == lastZaltalinId)
            // The listener is set again on every bind, so it always captures the item currently
            // bound to this holder.
            bind.root.setOnClickListener { onItemClick(item, bind, it) }
        }

        private fun onItemClick(item: Zaltalin, bind: FollowZaltalinCoverBinding, it: View) {
            // Tapping the zaltalin that is already playing does nothing.
            if (null == lastZaltalinId || item.id != lastZaltalinId) {
                // Highlights the tapped cover at once instead of waiting for a rebind.
                bind.coverView.setCover(item.cover, true)
                // Look up the old index before lastZaltalinId is reassigned. Afterwards the search
                // would find the new item instead.
                val oldIndex = data.indexOfFirst { it.id == lastZaltalinId }
                lastZaltalinId = item.id
                if (oldIndex >= 0) {
                    // Rebinding runs convert, which clears the highlight on the previous cover now
                    // that lastZaltalinId no longer matches it.
                    notifyItemChanged(oldIndex)
                }
                openZaltalin(item)
            }
        }
    }

    /**
     * Set from the server count on refresh, then moved by ±1 on follow events; updateFollowCount
     * clamps it to zero.
     */
    private var followCount = 0
    /**
     * The selected entry's id, or null. openZaltalin compares against it when its answer arrives.
     */
    private var lastZaltalinId: Long? = null
    /**
     * At most one player is kept; every path releases the old one before assigning or clearing it.
     */
    private var zaltalinPlayer: ZaltalinPlayer? = null
    /**
     * Makes the panel expand automatically only after the first non-empty refresh. showGuide sets
     * it again, so the next non-empty list expands once more.
     */
    private var firstPage = true
    private var guideShowing = false

    /**
     * The label stays hidden while the mask is visible, so it reappears only through
     * collapsePanel. Example: a count of 3 formats R.string.followers with 3.
     */
    private fun updateFollowCount() {
        if (followCount < 0) followCount = 0
        if (followCount == 0) {
            binding.tvFollowExpand.isVisible = false
        } else {
            if (binding.vFollowZaltalinMask.visibility != View.VISIBLE) binding.tvFollowExpand.isVisible = true
            binding.tvFollowExpand.text = DimenUtil.getString(R.string.followers, followCount)
        }
    }

    fun expandPanel() {
        // A call during a running animation is dropped rather than reversing it midway.
        if (expandAnimator.isRunning) return
        binding.pcv.resetProgressBar()
        binding.tvFollowExpand.isVisible = false
        binding.vFollowZaltalinMask.isVisible = true
        fadeOut(view = binding.pcv)
        // The container's top margin grows from 0 to the list's measured height, moving it down by
        // that amount. The mask then catches touches until collapse.
        expandAnimator.setIntValues(0, binding.rvList.measuredHeight)
        expandAnimator.start()
    }

    fun collapsePanel() {
        if (expandAnimator.isRunning) return
        binding.pcv.resetProgressBar()
        fadeIn(listOf(binding.tvFollowExpand, binding.pcv))
        binding.vFollowZaltalinMask.isGone = true
        // Runs the same animation in reverse, from the list height back to a zero top margin.
        expandAnimator.setIntValues(binding.rvList.measuredHeight, 0)
        expandAnimator.start()
    }

    /**
     * Clears the follow list and releases the player, so nothing plays behind the guide.
     */
    private fun showGuide() {
        guideShowing = true
        firstPage = true
        followAdapter.setList(null)
        zaltalinPlayer?.release()
        zaltalinPlayer = null
        binding.vGuideBg.isVisible = true
        // The guide adapter is attached the first time the guide is shown.
        if (binding.rvGuideData.adapter == null) binding.rvGuideData.adapter = guideAdapter
        // Shows up to four random entries. With no guideZaltalinList, the guide list is cleared.
        guideAdapter.setList(guideZaltalinList?.shuffled()?.take(4))
        binding.rvGuideData.isVisible = true
        binding.tvGuideTitle.isVisible = true
    }

    /**
     * Hides the guide views only; the guide list keeps its items for the next showGuide.
     */
    private fun hideGuide() {
        if (!guideShowing) return
        guideShowing = false
        binding.vGuideBg.isVisible = false
        binding.rvGuideData.isVisible = false
        binding.tvGuideTitle.isVisible = false
    }

    // Swallows clicks on the guide background.
    private fun onGuideClick(it: View) {

    }

    fun openZaltalin(item: Zaltalin?) {
        // The old player is released even when item is null, so openZaltalin(null) just stops
        // playback.
        zaltalinPlayer?.release()
        zaltalinPlayer = null
        if (null == item) return
        // Fetches the config and interaction for the item's id and total; the player is built only
        // in the callback.
        DataSource.instance.getZaltalinInteraction(this, item.id, item.total) { zaltalinConfig: ZaltalinConfig, zaltalinInteraction: ZaltalinInteraction ->
            // An answer that a newer tap or the guide has overtaken opens nothing; one for the same
            // item replaces the player an earlier answer opened.
            if (guideShowing || item.id != lastZaltalinId) return@getZaltalinInteraction
            zaltalinPlayer?.release()
            zaltalinPlayer = DramaDetailPlayer(
                this, binding.flFollowContainer, binding.pcv, DetailsZaltalinFrom.Favorite,
                zaltalinConfig, rewardAdHandler, item.id, zaltalinInteraction,
            ).start()
            // The player's fragment starts with the same visibility hint as this page.
            zaltalinPlayer?.widget?.fragment?.userVisibleHint = userVisibleHint
        }
    }

    /**
     * Lazy because it reads binding.loadStateView, so it is first touched by loadPage in
     * onFirstResumeInViewPage, after the view exists.
     */
    private val pageLoader by lazy {
        PageLoader<PageData<Zaltalin>>(
            this, followAdapter, false, loadStateView = binding.loadStateView,
            loadData = { loadType, pageNum, onLoadResult ->
                ZaltalinUtil.loadForeverZaltalin(this, page = pageNum, onError = { _, _ ->
                    onLoadResult(ApiResult.DefaultApiResult())
                }) { d ->
                    // With no followed zaltalin yet, fetch the list shown by the guide first.
                    if (loadType.isRefresh() && d?.list.isNullOrEmpty() && guideZaltalinList.isNullOrEmpty()) {
                        ZaltalinUtil.loadRecommendDrama(1, onError = { _, _ ->
                            onLoadResult(ApiResult.DefaultApiResult())
                        }) { list ->
                            guideZaltalinList = list
                            // The second argument is true only when both the followed page and the
                            // fetched guide list are empty.
                            onLoadResult(ApiResult.SuccessApiResult(null, d?.list.isNullOrEmpty() && guideZaltalinList.isNullOrEmpty()))
                        }
                        return@loadForeverZaltalin
                    }
                    // On load-more the flag follows the page being empty. On refresh it also needs
                    // an empty guide list, so an empty refresh with a cached guide list passes
                    // false.
                    onLoadResult(ApiResult.SuccessApiResult(d, d?.list.isNullOrEmpty() && (!loadType.isRefresh() || guideZaltalinList.isNullOrEmpty())))
                }
            },
            onResult = { loadType, _, d ->
                val newList = d?.list
                if (loadType.isRefresh()) {
                    // A missing count counts as zero.
                    followCount = d?.count ?: 0
                    updateFollowCount()
                    // Either a zero count or an empty page shows the guide, so the adapter is
                    // never left holding a refresh that has no list.
                    if (followCount == 0 || d?.list.isNullOrEmpty()) {
                        showGuide()
                        return@PageLoader
                    }
                    hideGuide()
                    // The list is known not to be empty here, so last() cannot throw. The last
                    // entry becomes both the selection and the one played.
                    val lastItem = newList?.last()
                    this.lastZaltalinId = lastItem?.id
                    followAdapter.setList(newList)
                    binding.rvList.scrollToPosition(0)
                    runOnUiSafely(checkVisible = false) {
                        openZaltalin(lastItem)
                        if (firstPage) {
                            firstPage = false
                            // The coroutine runs on the view's lifecycle scope, so it is cancelled
                            // if the view is destroyed during the 300 ms wait.
                            viewLifecycleOwner.lifecycleScope.launch {
                                delay(300)
                                expandPanel()
                            }
                        }
                    }
                } else followAdapter.addData(newList ?: emptyList())
            }
        )
    }
    /**
     * The value range is set anew by each expand or collapse. Each frame writes the animated value
     * into flFollowContainer's top margin and reassigns its layoutParams so the change is laid
     * out.
     */
    private val expandAnimator by lazy {
        ValueAnimator().apply {
            duration = 300
            addUpdateListener {
                binding.flFollowContainer.layoutParams = (binding.flFollowContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = it.animatedValue as Int
                }
            }
        }
    }

    private fun onExpandClick(it: View) = expandPanel()

    /**
     * It consumes every event, so nothing under the mask receives touches while the panel is
     * expanded; only ACTION_DOWN collapses it.
     */
    private fun onMaskTouch(v: View, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) collapsePanel()
        return true
    }

    private val guideAdapter by lazy { GuideAdapter(this, false) }

    /**
     * Wires the listeners, the list and the event collectors, then starts the first load.
     */
    override fun onFirstResumeInViewPage() {
        super.onFirstResumeInViewPage()
        binding.vGuideBg.setOnClickListener(this::onGuideClick)
        binding.tvFollowExpand.setOnClickListener(this::onExpandClick)
        binding.vFollowZaltalinMask.setOnTouchListener(this::onMaskTouch)

        // No item animator, so notifyItemChanged on a highlight change rebinds without a change
        // animation.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = followAdapter

        // Pins the container's height to its first measured value before the first draw, so the
        // height no longer follows the layout afterwards.
        binding.flFollowContainer.doOnPreDraw {
            binding.flFollowContainer.updateLayoutParams {
                height = binding.flFollowContainer.measuredHeight
            }
        }

        pageLoader.loadPage()

        FlowEventBut.zaltalinActionEvent.collectIn(this) {
            if (it.action == ZaltalinAction.Forever) {
                if (!it.value) {
                    // Unfollowing removes the entry only if it is in the loaded pages; otherwise
                    // the count is left as it is.
                    val zaltalin = followAdapter.data.firstOrNull { t -> t.id == it.zaltalin.id }
                    if (zaltalin != null) {
                        followAdapter.remove(zaltalin)
                        followCount--
                        if (followCount == 0) {
                            // With no cached guide list, a reload fetches one; otherwise the guide
                            // is shown straight away.
                            if (guideZaltalinList.isNullOrEmpty()) {
                                pageLoader.loadPage()
                            } else showGuide()
                        } else {
                            updateFollowCount()
                        }
                    }
                } else if (guideShowing) {
                    // The follow list is empty while the guide shows, so a full reload replaces
                    // the guide instead of inserting one item.
                    pageLoader.loadPage()
                } else {
                    followAdapter.addData(0, it.zaltalin)
                    binding.rvList.scrollToPosition(0)
                    // A newly followed zaltalin is placed first and scrolled into view.
                    followCount++
                    updateFollowCount()
                }
            }
        }
        FlowEventBut.refreshUserInfoEvent.collectIn(this) {
            // Deferred by doWhenResumed. It drops the list and the player before reloading, so no
            // entry from before the refresh stays on screen.
            doWhenResumed {
                binding.pcv.resetState()
                followAdapter.setList(null)
                zaltalinPlayer?.release()
                zaltalinPlayer = null
                pageLoader.loadPage()
            }
        }
        binding.pcv.binding.touchLayer.setOnTouchListener(this::onPlayerTouch)
    }

    /**
     * An upward swipe on the player's touch layer calls openDetail.
     */
    private val gestureHelper by lazy {
        TouchGestureHelper(
            this,
            TouchGestureHelper.Direction.Up,
            onUp = {
                binding.pcv.openDetail()
            }
        )
    }

    private fun onPlayerTouch(v: View, e: MotionEvent): Boolean {
        // Returning false lets touches pass through while hasDrawAdInCurrentRawPlayer is true.
        if (binding.pcv.hasDrawAdInCurrentRawPlayer) return false
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // The layer and hint show while a finger is down and hide on up or cancel; every
                // event still reaches gestureHelper and is consumed.
                binding.pcv.binding.touchLayer.alpha = 1f
                binding.pcv.binding.touchHint.alpha = 1f
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.pcv.binding.touchLayer.alpha = 0f
                binding.pcv.binding.touchHint.alpha = 0f
            }
        }
        gestureHelper.onTouch(e)
        return true
    }

    /**
     * Only the progress bar is reset; the player is not released on pause.
     */
    override fun onPauseInViewPage() {
        binding.pcv.resetProgressBar()
    }
}

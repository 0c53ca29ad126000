/*
 * A ViewPager for short-drama pages that decides on each touch whether to take the swipe or leave
 * the touch to the current page's children. onInterceptTouchEvent first passes ACTION_DOWN to the
 * lazily built edge checker. It then inspects the current fragment's view to find touches that
 * must not be intercepted. onTouchEvent passes every event to the same checker, whose callback
 * emits a navigate-home event on the container's lifecycle scope.
 */
package renvoro.cn.xiafan.zaltalin

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.jufeng66.ddju.R
import com.arc.fast.core.extensions.FastViewPager
import com.nortara.core.extensions.coreContainer
import com.nortara.core.extensions.isTouchInside
import kotlinx.coroutines.launch
import pager.CurrentFragmentPagerAdapter
import renvoro.cn.xiafan.data.FlowEventBut
import touch.TouchEdgeChecker

/**
 * 短剧分页容器
 */
class ZaltalinViewPager(context: Context, attrs: AttributeSet?) :
    FastViewPager(context, attrs) {
    // 边缘触摸检测，触发时通知跳转短剧首页
    private val touchEdgeChecker: TouchEdgeChecker by lazy {
        // coreContainer!! throws if the view has no container when the checker is first used,
        // which is on the first touch.
        TouchEdgeChecker(coreContainer!!) {
            coreContainer?.let { container ->
                container.lifecycleOwner.lifecycleScope?.launch {
                    FlowEventBut.navNavZaltalinHome.emit(Unit)
                }
            }
        }
    }

    /**
     * 拦截事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The edge checker gets the real down point, also when a child (the player) takes it.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) touchEdgeChecker.handleTouch(this, ev)
        (adapter as? CurrentFragmentPagerAdapter)?.also { adapter ->
            val pageView = adapter.currentFragment()?.view
            // These checks apply only with a CurrentFragmentPagerAdapter whose current fragment
            // has a view. Otherwise the default interception applies.
            if (pageView != null) {
                // 是否触摸在进度条、描述或标题上
                val touchOnProgressOrText: Boolean =
                    pageView.findViewById<View>(R.id.v_progress_bar)?.isTouchInside(ev) == true
                            || pageView.findViewById<View>(R.id.tv_desc)?.isTouchInside(ev) == true
                            || pageView.findViewById<View>(R.id.tv_title)?.isTouchInside(ev) == true
                if (touchOnProgressOrText) {
                    // 通知进度条触摸事件，并交给子视图处理
                    coreContainer?.also { container ->
                        container.lifecycleOwner.lifecycleScope?.launch {
                            FlowEventBut.zaltalinProgressBarTouchEvent.emit(Unit)
                        }
                    }
                    // Returning false keeps the event with the child. The progress-bar event is
                    // emitted on every intercept call whose touch is inside these views, not only
                    // on the down.
                    return false
                }
                val pcv = pageView.findViewById<ZaltalinPlayerControlsView?>(R.id.pcv)
                // While the current player shows a draw ad, touches on the follow-nav button fall
                // through to normal interception.
                if (pcv != null && !pcv.hasDrawAdInCurrentRawPlayer) {
                    // 非广告时，触摸追剧导航按钮不拦截
                    if (pcv.binding.flFollowNavHome.isTouchInside(ev)) {
                        return false
                    }
                }
            }
        }

        // Every other touch gets the standard ViewPager decision for paging swipes.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchEdgeChecker.handleTouch(this, event)

        return super.onTouchEvent(event)
    }
}

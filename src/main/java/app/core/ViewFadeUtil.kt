package app.core

import android.animation.Animator
import android.view.View
import com.nortara.core.base.CoreContainer
import com.nortara.core.extensions.bindLifecycle
import timer.PauseMode

/**
 * 控件透明度变换
 * */
fun CoreContainer.fadeSwapViews(
    fromView: View? = null,
    toView: View? = null,
    duration: Long = 300,
    startDelay: Long = 0,
    pauseMode: PauseMode = PauseMode.Pause
): Animator {
    // A null view becomes a null list, and that side is then left untouched.
    return fadeSwapLists(
        fromViews = fromView?.let { listOf(it) },
        toViews = toView?.let { listOf(it) },
        duration,
        startDelay,
        pauseMode
    )
}

//@param pauseMode 指定定时器的暂停模式
fun CoreContainer.fadeSwapLists(
    fromViews: List<View>? = null,
    toViews: List<View>? = null,
    duration: Long = 300,
    startDelay: Long = 0,
    pauseMode: PauseMode = PauseMode.Pause
): Animator {
    // fromViews stay GONE at alpha 0 until the first frame, so they take no space during
    // startDelay. They then fade in from 0 to 1.
    fromViews?.forEach {
        it.visibility = View.GONE
        it.alpha = 0f
    }
    toViews?.forEach {
        it.alpha = 1f
    }
    // toViews fade out from 1 to 0 and end up INVISIBLE. Android also calls onAnimationEnd after a
    // cancel. The animator is bound to the container's lifecycle using pauseMode.
    return AnimUtil.createAnimator(
        startDelay = startDelay, duration = duration,
        listener = object : AnimUtil.SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                toViews?.forEach {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    ) { value ->
        fromViews?.forEach {
            it.alpha = value
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        toViews?.forEach {
            it.alpha = 1 - value
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
    }.bindLifecycle(lifecycle = this.lifecycleOwner.lifecycle, pauseMode = pauseMode)
}

/** Fades the views in (the fromViews side of [fadeSwapLists]). */
fun CoreContainer.fadeIn(views: List<View>, duration: Long = 300, startDelay: Long = 0): Animator =
    fadeSwapLists(fromViews = views, duration = duration, startDelay = startDelay)

/** Fades the view out (the toView side of [fadeSwapViews]). */
fun CoreContainer.fadeOut(view: View?, duration: Long = 300, startDelay: Long = 0): Animator =
    fadeSwapViews(toView = view, duration = duration, startDelay = startDelay)

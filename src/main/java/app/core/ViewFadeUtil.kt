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
    fadeInView: View? = null,
    fadeOutView: View? = null,
    duration: Long = 300,
    startDelay: Long = 0,
    pauseMode: PauseMode = PauseMode.Pause
): Animator {
    // A null view becomes a null list, and that side is then left untouched.
    return fadeSwapLists(
        fadeInViews = fadeInView?.let { listOf(it) },
        fadeOutViews = fadeOutView?.let { listOf(it) },
        duration,
        startDelay,
        pauseMode
    )
}

//@param pauseMode 指定定时器的暂停模式
fun CoreContainer.fadeSwapLists(
    fadeInViews: List<View>? = null,
    fadeOutViews: List<View>? = null,
    duration: Long = 300,
    startDelay: Long = 0,
    pauseMode: PauseMode = PauseMode.Pause
): Animator {
    // fadeInViews stay GONE at alpha 0 until the first frame, so they take no space during
    // startDelay. They then fade in from 0 to 1.
    fadeInViews?.forEach {
        it.visibility = View.GONE
        it.alpha = 0f
    }
    fadeOutViews?.forEach {
        it.alpha = 1f
    }
    // fadeOutViews fade out from 1 to 0 and end up INVISIBLE. Android also calls onAnimationEnd
    // after a cancel. The animator is bound to the container's lifecycle using pauseMode.
    return AnimUtil.createAnimator(
        startDelay = startDelay, duration = duration,
        listener = object : AnimUtil.SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                fadeOutViews?.forEach {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    ) { value ->
        fadeInViews?.forEach {
            it.alpha = value
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        fadeOutViews?.forEach {
            it.alpha = 1 - value
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
    }.bindLifecycle(lifecycle = this.lifecycleOwner.lifecycle, pauseMode = pauseMode)
}

/** Fades the views in (the fadeInViews of [fadeSwapLists]). */
fun CoreContainer.fadeIn(views: List<View>, duration: Long = 300, startDelay: Long = 0): Animator =
    fadeSwapLists(fadeInViews = views, duration = duration, startDelay = startDelay)

/** Fades the view out (the fadeOutView of [fadeSwapViews]). */
fun CoreContainer.fadeOut(view: View?, duration: Long = 300, startDelay: Long = 0): Animator =
    fadeSwapViews(fadeOutView = view, duration = duration, startDelay = startDelay)

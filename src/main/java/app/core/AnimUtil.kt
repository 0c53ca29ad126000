/*
 * Builds a float ValueAnimator from a few parameters and starts it at once, sending each frame's
 * value to a callback. createAnimator wraps the optional SimpleAnimatorListener in a full
 * AnimatorListener whose four methods forward to it only when it is non-null, and
 * SimpleAnimatorListener supplies empty bodies so a caller overrides just the events it needs.
 */
package app.core

import android.animation.Animator
import android.animation.ValueAnimator

object AnimUtil {

    /**
     * 动画参数化构建
     */
    @JvmStatic
    fun createAnimator(
        forward: Boolean = true,
        from: Float = 0f,
        to: Float = 1f,
        startDelay: Long = 0,
        duration: Long = 300,
        listener: SimpleAnimatorListener? = null,
        onAnimUpdate: (value: Float) -> Unit
    ): ValueAnimator {
        return ValueAnimator().apply {
            // With forward = false the endpoints swap, so the defaults run from 1 to 0 instead of
            // 0 to 1.
            if (forward) setFloatValues(from, to) else setFloatValues(to, from)
            setStartDelay(startDelay)
            setDuration(duration)
            addUpdateListener { animation: ValueAnimator ->
                run {
                    // The cast to Float holds because the values are only ever set through
                    // setFloatValues.
                    onAnimUpdate.invoke(animation.animatedValue as Float)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationCancel(animation: Animator) {
                    listener?.onAnimationCancel(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    listener?.onAnimationRepeat(animation)
                }

            })
            // The animator is started before it is returned, so callers get an animator that is
            // already running.
            start()
        }
    }

    open class SimpleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}

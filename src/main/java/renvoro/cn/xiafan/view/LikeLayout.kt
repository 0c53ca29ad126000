package renvoro.cn.xiafan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * The layer over a player that tells taps apart: a double tap likes, a single tap (once the
 * double-tap time has passed) pauses. It takes taps itself when auto handling is on; otherwise the
 * player's own click is routed here through [handleClick].
 */
class LikeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var onLike: (() -> Unit)? = null
    private var onPause: (() -> Unit)? = null
    private var autoHandleClick = false
    private var lastClickTime = 0L
    private val singleTap = Runnable {
        lastClickTime = 0L
        onPause?.invoke()
    }

    fun setOnLikeListener(listener: () -> Unit) {
        onLike = listener
    }

    fun setOnPauseListener(listener: () -> Unit) {
        onPause = listener
    }

    fun setEnableTouchAutoHandleClick(enable: Boolean) {
        autoHandleClick = enable
    }

    /** One tap: the second within the double-tap time likes, otherwise the pause runs after it. */
    fun handleClick() {
        val now = System.currentTimeMillis()
        removeCallbacks(singleTap)
        if (lastClickTime != 0L && now - lastClickTime <= DOUBLE_TAP_TIMEOUT) {
            lastClickTime = 0L
            onLike?.invoke()
        } else {
            lastClickTime = now
            postDelayed(singleTap, DOUBLE_TAP_TIMEOUT)
        }
    }

    /** Forgets a pending tap. */
    fun reset() {
        removeCallbacks(singleTap)
        lastClickTime = 0L
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!autoHandleClick) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) handleClick()
        return true
    }

    companion object {
        private val DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout().toLong()
    }
}

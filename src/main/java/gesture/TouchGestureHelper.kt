package gesture

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.arc.fast.core.ContextHolder
import com.nortara.core.base.CoreContainer
import kotlin.math.abs

/**
 * Tells swipes apart in the touch events it is fed: a swipe left, right or up (longer than a few
 * touch slops, mostly in one direction) calls its callback once per gesture. With a [direction],
 * only swipes that way count.
 */
class TouchGestureHelper(
    container: CoreContainer,
    private val direction: Direction? = null,
    private val onSwipeLeft: (() -> Unit)? = null,
    private val onSwipeRight: (() -> Unit)? = null,
    private val onUp: (() -> Unit)? = null
) {
    enum class Direction { Left, Right, Up }

    private val minDistance = ViewConfiguration.get(container.hostContext ?: ContextHolder.context).scaledTouchSlop * 4
    private var downX = 0f
    private var downY = 0f
    private var handled = false

    /** Feeds one touch event; true when it completed a swipe. */
    fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY; handled = false
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (handled) return false
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                val swipe = when {
                    abs(dx) > minDistance && abs(dx) > abs(dy) * 2 -> if (dx > 0) Direction.Right else Direction.Left
                    -dy > minDistance && abs(dy) > abs(dx) * 2 -> Direction.Up
                    else -> null
                }
                if (swipe == null || (direction != null && swipe != direction)) return false
                val action = when (swipe) {
                    Direction.Left -> onSwipeLeft
                    Direction.Right -> onSwipeRight
                    Direction.Up -> onUp
                } ?: return false
                handled = true
                action()
                return true
            }
        }
        return false
    }
}

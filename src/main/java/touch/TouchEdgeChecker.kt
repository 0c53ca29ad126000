package touch

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.arc.fast.core.ContextHolder
import com.nortara.core.base.CoreContainer
import kotlin.math.abs

/**
 * Calls [onEdge] when a gesture that starts at the right edge of a view (its last fifth) swipes
 * to the left, once per gesture.
 */
class TouchEdgeChecker(container: CoreContainer, private val onEdge: () -> Unit) {
    private val minDistance = ViewConfiguration.get(container.hostContext ?: ContextHolder.context).scaledTouchSlop * 4
    private var downX = 0f
    private var downY = 0f
    private var fromEdge = false

    fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y
                fromEdge = view.width > 0 && event.x >= view.width * 4 / 5f
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (fromEdge && -dx > minDistance && abs(dx) > abs(event.y - downY) * 2) {
                    fromEdge = false
                    onEdge()
                    return true
                }
            }
        }
        return false
    }
}

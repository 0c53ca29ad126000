package renvoro.cn.xiafan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortara.core.extensions.isTouchInside
import gesture.TouchGestureHelper

/**
 * Passes the touches of its whole area to a swipe checker, except gestures that begin on one of
 * the filter views (e.g. a progress bar that is dragged); the children still get every touch.
 */
class TouchEdgeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private var filterViews: List<View> = emptyList()
    private var checker: TouchGestureHelper? = null
    private var checking = false

    fun setFilterViews(views: List<View>) {
        filterViews = views
    }

    fun setChecker(checker: TouchGestureHelper) {
        this.checker = checker
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) checking = filterViews.none { it.isTouchInside(ev) }
        if (checking) checker?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}

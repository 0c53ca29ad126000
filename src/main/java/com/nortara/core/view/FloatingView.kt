/*
 * Lets a constraint layout be dragged by touch inside its parent and slide to the right edge when
 * released. dragBounds is rebuilt from the parent size, the view's measured size and the margins
 * after each layout and each setMargins call. onTouchEvent clamps every move to those bounds. A
 * release that stays within the touch slop counts as a click.
 */
package com.nortara.core.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.min

/**
 * 扩展[ConstraintLayout]，使其在父容器内可自由拖动位置、自动吸附到右边缘的控件
 */
class FloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**上一次触摸事件的X坐标*/
    private var lastRawX = 0f

    /**上一次触摸事件的Y坐标*/
    private var lastRawY = 0f

    /**允许拖动的范围*/
    private val dragBounds = RectF()

    /**布局边距*/
    private val margins = RectF()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * @param left 最小左边距
     * @param top 最小上边距
     * @param right 最小右边距
     * @param bottom 最小下边距
     */
    fun setMargins(
        @Px left: Float = margins.left,
        @Px top: Float = margins.top,
        @Px right: Float = margins.right,
        @Px bottom: Float = margins.bottom
    ) {
        margins.set(left, top, right, bottom)
        updateDragBounds()
    }

    private fun updateDragBounds() {
        // Before the parent has a size, the bounds keep their previous values, which start as all
        // zero.
        val parent = parent as? ViewGroup ?: return
        if (parent.width <= 0 || parent.height <= 0) return
        dragBounds.apply {
            this.left = margins.left
            this.top = margins.top
            // Right and bottom are the largest x and y that keep the view inside: a 1080 px
            // parent, a 200 px view and a 32 px right margin give 848.
            this.right = parent.width.toFloat() - measuredWidth - margins.right
            this.bottom = parent.height.toFloat() - measuredHeight - margins.bottom
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateDragBounds()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawY = downRawY
                // Stops ancestors from intercepting the gesture while it is dragged; released
                // again on up or cancel.
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val currentRawX = event.rawX
                val currentRawY = event.rawY
                // Raw screen coordinates do not shift as the view moves, so each move adds only
                // the change since the last event.
                val offsetRawX = currentRawX - lastRawX
                val offsetRawY = currentRawY - lastRawY
                val xResult = x + offsetRawX
                // With x at 830, a 30 px move gives 860, which is clamped to 848.
                x = if (xResult < dragBounds.left) dragBounds.left else min(xResult, dragBounds.right)
                val yResult = y + offsetRawY
                y = if (yResult < dragBounds.top) dragBounds.top else min(yResult, dragBounds.bottom)
                lastRawX = currentRawX
                lastRawY = currentRawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val currentRawX = event.rawX
                val currentRawY = event.rawY
                // Cancel never clicks, but both up and cancel snap the view.
                if (event.action == MotionEvent.ACTION_UP &&
                    abs(currentRawX - downRawX) < touchSlop &&
                    abs(currentRawY - downRawY) < touchSlop
                ) {
                    performClick()
                }
                // Animates only x, from its current value to the right bound over 200 ms; y stays
                // where it was dragged.
                ObjectAnimator.ofFloat(this, "x", this.x, dragBounds.right).apply {
                    this.duration = 200
                    start()
                }
                requestDisallowInterceptTouchEvent(false)
            }
        }
        // Consuming every event, down included, keeps the later moves and the up coming to this
        // view.
        return true
    }
}

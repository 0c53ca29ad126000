// Stand-in for com.arc.fast.view.FastDragExitLayout of the arc-fast UI library (not served by any
// reachable registry): a layout the user drags down to close; past the exit distance it calls the
// exit callback, otherwise it springs back.
package com.arc.fast.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

open class FastDragExitLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var dragExitDistance = 0f
    private var onDragExit: (() -> Unit)? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setDragExitDistance(distance: Float) {
        dragExitDistance = distance
    }

    /** Sets what runs when the layout is dragged down past the exit distance. */
    fun n(action: () -> Unit) {
        onDragExit = action
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX; downY = ev.rawY; dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                if (onDragExit != null && dy > touchSlop && dy > abs(ev.rawX - downX)) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY
                return onDragExit != null
            }
            MotionEvent.ACTION_MOVE -> translationY = (event.rawY - downY).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val exit = event.actionMasked == MotionEvent.ACTION_UP && translationY > dragExitDistance
                dragging = false
                translationY = 0f
                if (exit) onDragExit?.invoke()
            }
        }
        return true
    }
}

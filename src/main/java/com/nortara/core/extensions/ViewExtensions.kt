package com.nortara.core.extensions

import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Whether [event]'s point on screen lies within this view. */
fun View.isTouchInside(event: MotionEvent): Boolean {
    if (!isShown) return false
    val rect = Rect()
    getGlobalVisibleRect(rect)
    return rect.contains(event.rawX.toInt(), event.rawY.toInt())
}

/** Shows [text], or hides the view (GONE) when there is none. */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Shows [text], or hides the view (INVISIBLE) when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

fun TextView.setStrikeThrough(strike: Boolean) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * As the list scrolls over its first item (the header), fades [views] in and reports how far
 * (0 to 1) through [callback].
 */
fun RecyclerView.onLightContentScroll(views: Array<View>, callback: (Float) -> Unit) {
    fun update() {
        val header = layoutManager?.findViewByPosition(0)
        val fraction = if (header == null) 1f
        else (-header.top.toFloat() / header.height.coerceAtLeast(1)).coerceIn(0f, 1f)
        views.forEach { it.alpha = fraction }
        callback(fraction)
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    })
    post { update() }
}

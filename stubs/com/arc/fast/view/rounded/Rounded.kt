// Stand-in for the rounded views of the arc-fast UI library (com.arc.fast.view.rounded, not served by any
// reachable registry): views whose outline, and so their content, is clipped to rounded corners of
// `radius` pixels (attribute app:rounded_radius).
package com.arc.fast.view.rounded

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.jufeng66.ddju.R

/** Clips [view] to a rounded rectangle of [radius] px; [topOnly] rounds just the top corners. */
fun clipToRoundedCorners(view: View, radius: Float, topOnly: Boolean = false) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            // rounding only the top: the rectangle reaches below the bottom edge by one radius
            val extra = if (topOnly) radius.toInt() else 0
            outline.setRoundRect(0, 0, v.width, v.height + extra, radius)
        }
    }
    view.clipToOutline = radius > 0
}

private fun View.readRadius(attrs: AttributeSet?): Float {
    val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedView)
    val radius = a.getDimension(R.styleable.RoundedView_rounded_radius, 0f)
    a.recycle()
    return radius
}

open class RoundedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    init { clipToRoundedCorners(this, readRadius(attrs)) }
}

open class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init { clipToRoundedCorners(this, readRadius(attrs)) }
}

open class RoundedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init { clipToRoundedCorners(this, readRadius(attrs)) }
}

open class RoundedConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init { clipToRoundedCorners(this, readRadius(attrs)) }
}

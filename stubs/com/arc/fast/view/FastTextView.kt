// Stand-in for com.arc.fast.view.FastTextView of the arc-fast UI library (not served by any reachable
// registry): the layouts use it as a plain text view.
package com.arc.fast.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class FastTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Draws the text slightly heavier than normal (between regular and bold), or normal again. */
    fun setTextMediumBold(bold: Boolean) {
        paint.style = if (bold) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
        paint.strokeWidth = if (bold) 0.8f else 0f
        invalidate()
    }
}

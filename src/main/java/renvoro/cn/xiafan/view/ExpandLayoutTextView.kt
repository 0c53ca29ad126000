package renvoro.cn.xiafan.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A description shown in [COLLAPSED_LINES] lines; a tap (or [expand]) shows all of it, another tap folds it again. */
class ExpandLayoutTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var expanded = false

    init {
        ellipsize = TextUtils.TruncateAt.END
        applyLines()
        setOnClickListener {
            expanded = !expanded
            applyLines()
        }
    }

    private fun applyLines() {
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    /** Shows [content], folded. */
    fun setContent(content: String?) {
        text = content
        expanded = false
        applyLines()
    }

    fun expand() {
        expanded = true
        applyLines()
    }

    /** Lays the text out again, e.g. after the view changed size. */
    fun refresh() {
        applyLines()
        requestLayout()
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}

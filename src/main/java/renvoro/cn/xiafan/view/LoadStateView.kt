/*
 * Overlays a list with one of four states; the private show sets which child is visible, the
 * message text and whether a tap calls the action given to setOnRetry. It stays hidden until a
 * show method is called, and showContent hides it again.
 */
package renvoro.cn.xiafan.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.jufeng66.ddju.R

/**
 * The state of a list laid over it: loading (a spinner), error (a message; a tap retries), empty
 * (a message) or content (hidden).
 */
class LoadStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private var onRetry: (() -> Unit)? = null

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun setOnRetry(action: () -> Unit) {
        onRetry = action
    }

    private fun show(loading: Boolean, text: CharSequence?, retry: Boolean) {
        visibility = VISIBLE
        progress.visibility = if (loading) VISIBLE else GONE
        message.visibility = if (loading) GONE else VISIBLE
        message.text = text
        // Only the error state keeps a click listener, so a tap retries there alone; every other
        // state drops it.
        if (retry) setOnClickListener { onRetry?.invoke() } else setOnClickListener(null)
        // Clickable in every shown state, so the overlay takes taps instead of letting them reach
        // the list under it.
        isClickable = true
    }

    fun showLoading() = show(true, null, false)

    fun showError() = show(false, context.getString(R.string.load_state_error), true)

    fun showEmpty(message: String? = null) =
        show(false, message ?: context.getString(R.string.load_state_empty), false)

    fun showContent() {
        visibility = GONE
    }
}

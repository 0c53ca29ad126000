/*
 * Parses HTML into styled text and rewires the links in a TextView so that a tap hands the link's
 * href to a callback.
 */
package util

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

object HtmlUtil {
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Makes the links in [textView]'s current text call [onClick] with their href instead of
     * opening it.
     */
    fun setLinkClickListener(textView: TextView, onClick: (String) -> Unit) {
        // A copy of the current text, so its spans can be changed; it is written back to the view
        // afterwards.
        val text = SpannableString(textView.text)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            // The new span covers the same range as the removed URLSpan, so the link text stays in
            // place but no longer opens the URL.
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(span.url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without the link movement method, taps would not reach the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

package text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Appends [text] drawn with the style that [style] sets up. */
fun SpannableStringBuilder.appendFastTextStyle(text: CharSequence, style: FastTextStyle.() -> Unit): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(FastTextStyle().apply(style).toSpan(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/** Lets taps on the text's click spans reach them. */
fun TextView.enableLinks() {
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

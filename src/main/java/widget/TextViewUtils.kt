/*
 * Holds a helper that keeps a text view's current typeface and makes it bold.
 */
package widget

import android.graphics.Typeface
import android.widget.TextView

object TextViewUtils {
    /** Title style: bold text. */
    fun applyStyle(textView: TextView) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }
}

/*
 * Shows toasts from plain or resource text, doing nothing when the context or the text is missing.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    /** Shows [text]; nothing without a context or text. */
    fun show(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, text, duration).show()
    }

    fun show(context: Context?, @StringRes res: Int, duration: Int) {
        if (context == null) return
        // Resolves the resource and goes through the text overload, so an empty string resource
        // shows nothing.
        show(context, context.getString(res), duration)
    }
}

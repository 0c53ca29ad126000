/*
 * Copies plain text to the system clipboard through the context ContextHolder holds.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.arc.fast.core.ContextHolder

object ClipUtil {
    /** Puts [text] on the clipboard. */
    fun copy(text: String) {
        val clipboard = ContextHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}

package app.tools

import android.content.ClipboardManager
import android.content.Context

/**
 * Install-referrer texts this app can read: the items of the clipboard's primary clip, where an
 * install page leaves its "ps_{json}" token.
 */
object ReferrerUtils {
    fun getReferrers(context: Context): List<String> {
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip
            ?: return emptyList()
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).text?.toString() }
    }
}

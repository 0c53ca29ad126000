package util

object TextUtil {
    /** An HTML link showing [text] that points at [href]. */
    fun link(text: String, href: String): String = "<a href=\"$href\">$text</a>"
}

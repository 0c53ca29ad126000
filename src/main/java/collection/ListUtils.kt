package collection

object ListUtils {
    /** The first element, or null for a null or empty list. */
    fun <T> first(list: List<T>?): T? = list?.firstOrNull()
}

package provider

/** Supplies a value when asked, e.g. whether an ad may still be shown. */
fun interface ValueProvider<T> {
    fun get(): T
}

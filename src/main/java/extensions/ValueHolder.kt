package extensions

/**
 * A value slot with the factory that fills it and the callback that releases it.
 */
class ValueHolder<T>(
    val factory: (() -> T?)? = null,
    val onRelease: ((T?) -> Unit)? = null,
) {
    var value: T? = null
}

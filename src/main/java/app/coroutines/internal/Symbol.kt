package app.coroutines.internal

/**
 * A unique marker object compared by identity; toString shows its name.
 */
internal class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

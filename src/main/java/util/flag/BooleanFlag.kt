package util.flag

fun Boolean?.toFlag(): String = this.toFlagString()

/**
 * Only true maps to "1"; both false and null map to "0".
 */
fun Boolean?.toFlagString(): String = if (this == true) "1" else "0"

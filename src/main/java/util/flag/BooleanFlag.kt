/*
 * Maps true to "1", and maps false or null to "0".
 */
package util.flag

fun Boolean?.toFlagString(): String = if (this == true) "1" else "0"

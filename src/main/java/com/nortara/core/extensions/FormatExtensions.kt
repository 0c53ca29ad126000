package com.nortara.core.extensions

import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val fastGson: Gson = Gson()

/** A fee in cents as a number; 0 when missing or not a number. */
fun String?.feeToInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/** Cents as yuan, without trailing zero decimals: 1800 → "18", 1850 → "18.5". */
fun Int.toFeeText(): String =
    BigDecimal(this).movePointLeft(2).stripTrailingZeros().toPlainString()

fun String?.feeToText(): String = feeToInt().toFeeText()

fun Number?.formatPrice(): String = (this?.toInt() ?: 0).toFeeText()

/** A time in milliseconds since 1970 in [pattern]; "" when missing. */
fun Long?.formatDate(pattern: String): String {
    val millis = this ?: return ""
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}

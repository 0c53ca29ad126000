package com.nortara.core.data.entity

/** Time left in a countdown. */
class DurationCountdown(val millis: Long) {
    /** HH:mm:ss, hours not wrapped. */
    fun getFormatString(): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}

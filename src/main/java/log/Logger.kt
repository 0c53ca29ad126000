/*
 * Forwards debug and info messages unchanged to Android's Log under the caller's tag.
 */
package log

import android.util.Log

object Logger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}

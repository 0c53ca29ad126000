/*
 * Checks whether the calling thread is the one running the main looper.
 */
package thread

import android.os.Looper

object ThreadUtils {
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}

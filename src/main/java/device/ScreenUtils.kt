/*
 * Both sizes are read fresh from the given context's resource display metrics on each call;
 * nothing is cached.
 */
package device

import android.content.Context

/** The screen's size in pixels. */
object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

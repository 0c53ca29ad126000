/*
 * Reads strings, colours and dimensions and converts dp and sp to pixels, all through the context
 * ContextHolder holds, so callers need no context of their own.
 */
package util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.arc.fast.core.ContextHolder

/** Strings, colours and sizes from the application's resources. */
object DimenUtil {
    private val context: Context
        get() = ContextHolder.context

    /**
     * With no arguments the plain getString is used, so the resource text is never run through
     * formatting.
     */
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /** [dp] density-independent pixels in pixels, as a float. */
    fun dpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 2dp at density 2.625 is 5.25,
     * giving 5.
     */
    fun dp2px(dp: Float): Int = (dpToPxFloat(dp) + 0.5f).toInt()
    fun dp2px(dp: Int) = dp2px(dp.toFloat())

    fun spToPx(sp: Int): Int = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics) + 0.5f).toInt()

    fun getDimension(@DimenRes id: Int): Float = context.resources.getDimension(id)
}

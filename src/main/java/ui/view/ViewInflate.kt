/*
 * Inflates a layout using this group's layout parameters but does not add the new view to the
 * group.
 */
package ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(
    @LayoutRes layoutResId: Int
): View {
    return LayoutInflater.from(this.context).inflate(layoutResId, this, false)
}

package widget

import android.content.Context
import android.view.View
import com.arc.fast.view.rounded.clipToRoundedCorners
import util.DimenUtil

/** Rounds only the top corners of this view (a panel rising from the bottom). */
fun View.clipTopCorner(context: Context) {
    clipToRoundedCorners(this, DimenUtil.dp2px(16).toFloat(), topOnly = true)
}

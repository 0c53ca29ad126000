/*
 * Shows a centre-cropped cover image and, when it is the selected one, draws a 2dp white outline
 * over it as the foreground.
 */
package renvoro.cn.xiafan.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import bindingadapter.ImageBindingAdapter
import util.DimenUtil

/** A followed drama's cover; the one being played is framed. */
class FollowZaltalinCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setCover(url: String?, selected: Boolean) {
        ImageBindingAdapter.loadImage(this, url, null)
        isSelected = selected
        // The frame goes on the foreground so it is drawn over the loaded image, and setting null
        // removes it when the view is reused unselected.
        foreground = if (selected) GradientDrawable().apply {
            setStroke(DimenUtil.dp2px(2), Color.WHITE)
        } else null
    }
}

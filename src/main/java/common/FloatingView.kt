package common

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.Navigator
import cn.jufeng66.ddju.R
import com.nortara.core.base.CoreContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.DimenUtil

/**
 * The floating customer-service entry over a page (as on the main screen): shown over [root] at a
 * corner of [anchor], tapping it opens the feedback page.
 */
class FloatingView(
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val root: View,
    private val anchor: View,
    private val position: Position,
) {
    /** Where the entry sits: [Margin] = the anchor's bottom-right corner, inset by a margin. */
    enum class Position { Margin }

    private var job: Job? = null

    val view: TextView by lazy {
        TextView(activity).apply {
            text = DimenUtil.getString(R.string.feedback_vip_phone_online_text)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            val pad = DimenUtil.dp2px(10)
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply {
                cornerRadius = DimenUtil.dp2px(16).toFloat()
                setColor(Color.parseColor("#FF5A36"))
            }
            setOnClickListener { Navigator.openFeedback(activity as? CoreContainer) }
        }
    }

    fun show() {
        val parent = root as? ViewGroup ?: return
        if (view.parent == null) parent.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        job?.cancel()
        // Placed once the anchor and the entry have been laid out.
        job = scope.launch {
            while (anchor.width == 0 || view.width == 0) delay(50)
            val margin = DimenUtil.dp2px(16)
            when (position) {
                Position.Margin -> {
                    view.x = anchor.x + anchor.width - view.width - margin
                    view.y = anchor.y + anchor.height - view.height - margin
                }
            }
        }
    }

    fun dismiss() {
        job?.cancel()
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

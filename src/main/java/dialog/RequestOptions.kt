package dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.nortara.core.base.BaseDialogFragment
import config.DialogConfig

/** The default loading dialog: a spinner in the middle of the screen, closed by back but not by outside taps. */
class RequestOptions : BaseDialogFragment<ViewBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val root = FrameLayout(inflater.context)
        root.addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return ViewBinding { root }
    }

    override fun getDialogConfig(): DialogConfig = DialogConfig.defaultConfig().apply {
        width = FrameLayout.LayoutParams.WRAP_CONTENT
        isCanceledOnTouchOutside = false
    }
}

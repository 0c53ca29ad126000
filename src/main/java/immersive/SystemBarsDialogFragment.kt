package immersive

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import config.DialogConfig

/**
 * A dialog whose window covers the whole screen, under the system bars; the content is wrapped and
 * sized by the [DialogConfig] that the subclass gives through one of the config hooks.
 */
abstract class SystemBarsDialogFragment : DialogFragment() {

    /** Theme of the dialog window; -1 keeps the host's dialog theme. */
    open val themeResId: Int = -1

    private var config: DialogConfig? = null

    /** The config of this dialog, asked from the hooks once. */
    fun dialogConfig(): DialogConfig = config ?: getDialogConfig().also { config = it }

    open fun getDialogConfig(): DialogConfig = createDialogConfig()

    open fun createDialogConfig(): DialogConfig = DialogConfig.defaultConfig()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireContext(), if (themeResId != -1) themeResId else 0)
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val config = dialogConfig()
        isCancelable = config.isCancelable
        // outside taps are handled by the wrapped backdrop
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0f)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

/*
 * Shows an alert whose title, optional icon, HTML message, link handling, close icon and two
 * buttons all come from constructor arguments and are bound once in onViewCreated. Every click
 * path (close icon, left and right buttons, message links) runs its optional callback first and
 * dismisses only when dismissOnClick is true. A callback therefore sees the dialog still showing,
 * and with dismissOnClick false it decides for itself whether to close it. The default title and
 * button texts are read from resources when the dialog is constructed.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.DialogAlertBinding
import cn.jufeng66.ddju.R
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.extensions.setTextOrGone
import device.ScreenUtils
import util.DimenUtil
import util.HtmlUtil
import config.DialogConfig

class MessageDialog(
    val message: String? = null,
    val gravity: Int? = null,
    val title: String? = DimenUtil.getString(R.string.def_alert_title),
    val iconRes: Int? = null,
    val cancelOnTouchOutside: Boolean = true,
    val dismissOnClick: Boolean = true,
    val showClose: Boolean = false,
    val contentCallback: ((dialog: MessageDialog, text: String) -> Unit)? = null,
    val closeCallback: ((dialog: MessageDialog) -> Unit)? = null,
    val leftText: String? = DimenUtil.getString(R.string.cancel),
    val leftCallback: ((dialog: MessageDialog) -> Unit)? = null,
    val rightText: String? = DimenUtil.getString(R.string.confirm),
    val rightCallback: ((dialog: MessageDialog) -> Unit)? = null,
) : BaseDialogFragment<DialogAlertBinding>() {

    /**
     * The click handlers are private extensions of MessageDialog inside the companion, so they
     * read the instance's callbacks and flags through the receiver. Their View argument is not
     * used.
     */
    companion object {
        private fun MessageDialog.onCloseClicked(v: View) {
            closeCallback?.let {
                it.invoke(this)
            }
            if (dismissOnClick) {
                dismiss()
            }
        }

        private fun MessageDialog.onLeftClicked(v: View) {
            leftCallback?.let {
                it.invoke(this)
            }
            if (dismissOnClick) {
                dismiss()
            }
        }

        private fun MessageDialog.onRightClicked(v: View) {
            rightCallback?.let {
                it.invoke(this)
            }
            if (dismissOnClick) {
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogAlertBinding {
        return DialogAlertBinding.inflate(inflater)
    }

    override fun getDialogConfig(): DialogConfig {
        val config = DialogConfig.defaultConfig()
        config.height = WindowManager.LayoutParams.WRAP_CONTENT
        config.width = ScreenUtils.getScreenWidth(requireActivity()) - DimenUtil.dp2px(90)
        config.backgroundColor = DimenUtil.getColor(R.color.black_translucency_60)
        // One flag drives both settings, so passing false keeps the dialog open on outside touches
        // and also marks it not cancelable.
        config.isCancelable = cancelOnTouchOutside
        config.isCanceledOnTouchOutside = cancelOnTouchOutside
        return config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The close listener is attached even when showClose is false and the icon is gone.
            ivClose.isVisible = showClose
            ivClose.setOnClickListener { onCloseClicked(it) }

            tvTitle.text = title

            if (iconRes != null) {
                ivImage.setImageResource(iconRes)
                ivImage.isVisible = true
            } else {
                ivImage.isGone = true
            }

            // Newlines become <br/> before HTML parsing, because HTML treats a raw newline as
            // whitespace; "a\nb" becomes "a<br/>b". A null message leaves the text empty.
            tvContent.text = message?.replace("\n", "<br/>")?.let {
                HtmlUtil.fromHtml(it)
            }
            gravity?.let {
                tvContent.gravity = it
            }
            // Link taps are handled only when contentCallback is set, and the callback receives
            // the string that HtmlUtil passes back.
            if (contentCallback != null) {
                HtmlUtil.setLinkClickListener(tvContent) {
                    contentCallback.invoke(this@MessageDialog, it)
                    if (dismissOnClick) {
                        dismiss()
                    }
                }
            }

            tvBtnLeft.setTextOrGone(leftText)
            tvBtnLeft.setOnClickListener { onLeftClicked(it) }

            tvBtnRight.setTextOrGone(rightText)
            tvBtnRight.setOnClickListener { onRightClicked(it) }
        }
    }
}

/*
 * Shows a login dialog that asks the user to accept the service terms and privacy policy before
 * the login callback runs. The terms text is rendered as HTML, and its links open the matching
 * terms page through Navigator. Tapping the login button runs onLoginWxClick straight away when
 * the checkbox is ticked. Otherwise it opens a MessageDialog prompt whose agree button ticks the
 * box, closes both dialogs and then logs in. The close icon dismisses the dialog and runs
 * onLoginClick if one was given.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import app.core.Navigator
import app.databinding.WxLoginDialogBinding
import cn.jufeng66.ddju.R
import com.nortara.core.base.BaseDialogFragment
import config.DialogConfig
import device.ScreenUtils
import renvoro.cn.xiafan.data.entity.UserTerms
import util.DimenUtil
import util.HtmlUtil

class LoginTermsDialog(
    private val cancelable: Boolean = true,
    private val onLoginClick: (() -> Unit)? = null,
    private val onLoginWxClick: () -> Unit,
) : BaseDialogFragment<WxLoginDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater): WxLoginDialogBinding {
        return WxLoginDialogBinding.inflate(inflater)
    }

    /**
     * The dialog is 70dp narrower than the screen and sized to its content. Cancelling is switched
     * off here, but onViewCreated later applies the constructor flag.
     */
    override fun createDialogConfig(): DialogConfig {
        return DialogConfig.defaultConfig().apply {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setWidth(ScreenUtils.getScreenWidth(requireActivity()) - DimenUtil.dp2px(70))
            setBackgroundColor(DimenUtil.getColor(R.color.black_translucency_60))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the config has been applied, so the constructor flag wins. With the
        // default true, back and an outside tap close the dialog.
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        // HTML parsing collapses plain newlines, so each newline in the resource string becomes a
        // <br/> to keep its line breaks.
        binding.tvWxLoginTrems.text = HtmlUtil.fromHtml(
            DimenUtil.getString(
                R.string.login_wx_terms_text,
                UserTerms.ServiceTerms.herf,
                UserTerms.PrivacyPolicy.herf
            ).replace("\n", "<br/>")
        )
        // The id of the tapped link is resolved to a UserTerms entry, and that terms page is
        // opened from this dialog.
        HtmlUtil.setLinkClickListener(binding.tvWxLoginTrems) { id ->
            Navigator.openUserTerms(this, UserTerms.findById(id))
        }
        binding.apply {
            ivClose.setOnClickListener(::onCancelClick)
            tvLoginBtnWx.setOnClickListener(::onAgreeClick)
            cbLogin.setOnCheckedChangeListener(::onCheckedChanged)
        }
    }

    /**
     * Closing through the icon dismisses first and then hands over to onLoginClick, when one is
     * set.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        onLoginClick?.invoke()
    }

    /**
     * The login callback fires before dismiss, so it runs while the dialog is still attached.
     */
    private fun onAgreeClick(view: View) {
        if (binding.cbLogin.isChecked) {
            onLoginWxClick.invoke()
            dismiss()
        } else {
            // Terms not accepted yet: ask for them before logging in
            showTermsDialog()
            binding.tvCheckHint.visibility = View.VISIBLE
        }
    }

    /**
     * The hint follows the checkbox: it is hidden once ticked and shown again when unticked.
     */
    private fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        binding.tvCheckHint.visibility = if (isChecked) View.GONE else View.VISIBLE
    }

    /**
     * This prompt uses the same terms text without the <br/> replacement. Link ids that match no
     * UserTerms entry are ignored. Because dismissOnClick is false, each button closes the prompt
     * itself.
     */
    private fun showTermsDialog() {
        MessageDialog(
            message = DimenUtil.getString(
                R.string.login_wx_terms_text,
                UserTerms.ServiceTerms.herf,
                UserTerms.PrivacyPolicy.herf
            ),
            cancelOnTouchOutside = false,
            dismissOnClick = false,
            contentCallback = { _, id ->
                UserTerms.findById(id)?.run {
                    Navigator.openUserTerms(this@LoginTermsDialog, this)
                }
            },
            leftText = DimenUtil.getString(R.string.disagree),
            leftCallback = DismissAction,
            rightText = DimenUtil.getString(R.string.agree),
            rightCallback = {
                it.dismiss()
                binding.cbLogin.isChecked = true
                dismiss()
                onLoginWxClick.invoke()
            }
        ).show(parentFragmentManager, null)
    }

    /**
     * A single stateless action for the disagree button. It only closes the prompt, so the
     * checkbox stays unticked and the hint stays visible.
     */
    private object DismissAction : (MessageDialog) -> Unit {
        override fun invoke(it: MessageDialog) {
            it.dismiss()
        }
    }
}

/*
 * Collects feedback text and a contact string, reports them through InfocHelper, and offers VIP
 * users phone and online contact. The submit button is enabled only while both fields hold
 * non-blank text, and this is re-checked on every text change in either field. VIP contact goes
 * through a VipServicePresenter that is created on first use. The phone icon is shown only when
 * the user info reports isVip.
 */
package renvoro.cn.xiafan.general

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import base.BaseMvpActivity
import cn.jufeng66.ddju.R
import databinding.FeedbackActivityBinding
import dialog.MessageDialog
import presenter.Presenter
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.infoc.InfocHelper
import util.DimenUtil
import util.KeyboardUtil
import vip.VipServicePresenter

class FeedbackActivity : BaseMvpActivity<FeedbackActivityBinding>() {

    override val backView: View get() = binding.ivBack
    override fun createBinding(): FeedbackActivityBinding = FeedbackActivityBinding.inflate(layoutInflater)
    override val presenter = Presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners share this check, so any edit re-evaluates both fields. For example,
        // content "hi" with contact "  " keeps the button disabled.
        fun updateSubmitState() {
            val content = binding.etContent.text
            val contact = binding.etContact.text
            binding.btnSubmit.isEnabled =
                !content.isNullOrBlank() && !contact.isNullOrBlank()
        }
        binding.etContent.addTextChangedListener(
            onTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int ->
                updateSubmitState()
            }
        )
        binding.etContact.addTextChangedListener(
            onTextChanged = { _: CharSequence?, _: Int, _: Int, _: Int ->
                updateSubmitState()
            }
        )
        binding.btnSubmit.setOnClickListener(::onSubmitClick)
        binding.btnVipCall.setOnClickListener(::onVipCallClick)
        binding.ivVipPhone.setOnClickListener(::onVipServiceClick)
        DataSource.instance.getUserInfo {
            // Null info also hides the icon, because a null isVip is not equal to true.
            binding.ivVipPhone.isVisible = it?.isVip == true
        }
    }

    /**
     * The presenter is built only the first time vipService is read, so it exists only once a VIP
     * action is taken.
     */
    private val vipServiceLazy = lazy {
        VipServicePresenter(
            this,
            DataSource.instance.vipAPI
        )
    }

    private val vipService by vipServiceLazy

    private fun onSubmitClick(view: View) {
        InfocHelper.reportFeedback(
            feedback = binding.etContent.text.toString(),
            contact = binding.etContact.text.toString(),
        )
        showShortToastResource(R.string.feedback_submit_success)
        // Clearing the fields fires the text listeners, which disable the submit button again.
        binding.etContent.setText(null)
        binding.etContact.setText(null)
        KeyboardUtil.hide(this)
    }

    private fun onVipCallClick(view: View) {
        // Every VIP contact path reports feedback with click = true before connecting.
        InfocHelper.reportFeedback(
            click = true,
        )
        vipService.callOnline()
    }

    private fun onVipServiceClick(view: View) {
        showVipPhoneDialog()
    }

    private fun showVipPhoneDialog() {
        // The dialog is built only after the VIP phone info arrives. Its message is the service
        // text and phone number, then the work hours on a new line in full-width parentheses.
        vipService.requestVipPhone { result ->
            val title = DimenUtil.getString(
                R.string.feedback_vip_phone
            )
            val message = getString(
                R.string.feedback_vip_customer_service_text
            ) + result.vip_phone_kefu.phone + "\n" +
                    "（" + result.vip_phone_kefu.worktime + "）"
            val phoneBtnText = DimenUtil.getString(
                R.string.feedback_vip_phone_btn_text
            )
            val onlineBtnText = DimenUtil.getString(
                R.string.feedback_vip_phone_online_text
            )

            showDialog(
                MessageDialog(
                    message = message,
                    gravity = Gravity.CENTER,
                    title = title,
                    showClose = false,
                    leftText = phoneBtnText,
                    leftCallback = {
                        InfocHelper.reportFeedback(
                            click = true,
                        )
                        vipService.callPhone()
                    },
                    rightText = onlineBtnText,
                    rightCallback = {
                        InfocHelper.reportFeedback(
                            click = true,
                        )
                        vipService.callOnline()
                    }
                )
            )
        }
    }
}

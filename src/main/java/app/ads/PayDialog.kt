/*
 * A confirmation dialog with a close button, an ad-unlock button and a buy-VIP button, plus a
 * countdown to the end of a limited-time offer. onViewCreated sets the shared isShowing flag,
 * wires the three buttons, fills both button labels from the app config and starts the countdown.
 * Close and confirm dismiss the dialog first and then run their callbacks. Buy-VIP leaves the
 * dialog open and hands it to its callback, so the caller decides whether to close it.
 */
package app.ads

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import app.databinding.RewardAdConfirmBinding
import config.DialogConfig
import util.DimenUtil
import device.ScreenUtils
import cn.jufeng66.ddju.R
import com.nortara.core.base.BaseDialogFragment
import renvoro.cn.xiafan.data.DataSource

class PayDialog(
    private val onCancel: (() -> Unit)? = null,
    private val onBuyVip: (PayDialog.() -> Unit)? = null,
    private val onConfirm: (() -> Unit)? = null
) : BaseDialogFragment<RewardAdConfirmBinding>() {
    /**
     * This flag is shared by all instances. It is set once the view exists and cleared in
     * dismiss(), and in onDismiss() when the dialog is cancelled or torn down.
     */
    companion object {
        private var isShowing = false

        fun isShowing(): Boolean = isShowing
    }

    override fun createBinding(inflater: LayoutInflater): RewardAdConfirmBinding {
        return RewardAdConfirmBinding.inflate(inflater)
    }

    override fun getDialogConfig(): DialogConfig {
        return DialogConfig.defaultConfig().apply {
            // The width is the screen width minus 50dp. For example, on a 1080px-wide screen where
            // 50dp is 150px, the dialog is 930px wide.
            width = ScreenUtils.getScreenWidth(requireActivity()) - DimenUtil.dp2px(50)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            backgroundColor = DimenUtil.getColor(R.color.black_translucency_60)
            isCancelable = false
            isCanceledOnTouchOutside = true
        }
    }

    override fun dismiss() {
        isShowing = false
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isShowing = true

        binding.closeImage.setOnClickListener { handleCancel(it) }
        binding.adUnlockText.setOnClickListener { handleConfirm(it) }

        // If the config has no dialog_buy_vip_button text, the label falls back to the local
        // string resource.
        DataSource.instance.getAppConfig(this) {
            binding.vipUnlockText.text = it.dialog_buy_vip_button
                ?: DimenUtil.getString(R.string.pay_dialog_unlock_zaltalin_btn)
        }

        binding.vipUnlockText.setOnClickListener { handleBuyVip(it) }

        DataSource.instance.getAppConfig {
            // ad_unlock_count from the config is formatted into the ad_unlock string.
            binding.adUnlockText.text = DimenUtil.getString(R.string.ad_unlock, it.requireZaltalinConfig.ad_unlock_count)
        }

        // The placeholder gives the view a wide text to measure. The pre-draw block then pins the
        // width to that measurement and drops the right padding, so later ticks do not resize the
        // view.
        binding.tvPayCountdown.text = "99:99:99"
        binding.tvPayCountdown.run {
            doOnPreDraw {
                updateLayoutParams {
                    width = measuredWidth
                }
                setPadding(paddingLeft, paddingTop, 0, paddingBottom)
            }
        }
        // Remaining time is the end time minus now, clamped at zero. An end 5000ms ahead gives
        // 5000, and an end 2000ms in the past gives 0 instead of -2000. Each tick writes the
        // formatted duration to the view.
        binding.tvPayCountdown.setCountdown((DataSource.instance.limitedTimeOfferCountdownEndTime - System.currentTimeMillis()).coerceAtLeast(0)) { countdownTextView, durationCountdown ->
            countdownTextView.text = durationCountdown.getFormatString()
        }
    }

    /**
     * dismiss() runs first, so isShowing() is already false when the callback runs.
     */
    private fun handleCancel(view: View) {
        dismiss()
        onCancel?.invoke()
    }

    /**
     * Like cancel, the dialog is dismissed before onConfirm runs.
     */
    private fun handleConfirm(view: View) {
        dismiss()
        onConfirm?.invoke()
    }

    /**
     * There is no dismiss() here, so isShowing stays true. The callback gets this dialog as its
     * receiver and can dismiss it itself.
     */
    private fun handleBuyVip(view: View) {
        onBuyVip?.invoke(this)
    }
}

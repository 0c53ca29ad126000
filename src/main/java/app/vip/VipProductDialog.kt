/*
 * Shows a subscription-rules dialog for one VipProduct, with a close icon, a buy button that hands
 * the product to onBuy, and price, trial and renewal texts built from the product's page_detail.
 * Configuration comes from getDialogConfig and the view from createBinding, and onViewCreated then
 * wires the clicks and fills the texts.
 */
package app.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.Navigator
import app.databinding.SubscribeRulesDialogBinding
import cn.jufeng66.ddju.R
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.data.entity.VipProduct
import com.nortara.core.extensions.feeToText
import config.DialogConfig
import util.DimenUtil
import renvoro.cn.xiafan.data.entity.UserTerms
import text.appendFastTextStyle
import text.SpannableFactory
import text.enableLinks
import ui.click

/**
 * 购买会员提示弹出层
 */
class VipProductDialog(private val product: VipProduct? = null, private val onBuy: ((VipProduct?) -> Unit)? = null) : BaseDialogFragment<SubscribeRulesDialogBinding>() {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onBuyClick(view: View) {
        // The callback gets the product before the dialog is dismissed.
        onBuy?.invoke(product)
        dismiss()
    }

    override fun getDialogConfig(): DialogConfig {
        // Translucent black backdrop from black_translucency_60; touches outside do not close the
        // dialog, but cancelling is still allowed.
        return DialogConfig.defaultConfig().apply {
            setBackgroundColor(DimenUtil.getColor(R.color.black_translucency_60))
            setCanceledOnTouchOutside(false)
            setCancelable(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no product, as when the fragment is built through the default constructor, neither
        // click listener is set and no text is filled.
        val nullableProduct = product ?: return
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.buyVipText.click(viewLifecycleOwner)
        binding.buyVipText.setOnClickListener { onBuyClick(it) }
        // Without page_detail the buttons still work, but every text keeps its layout default.
        val nullableProductDetail = nullableProduct.page_detail ?: return
        // Builds one line: the fee from feeToText, then the yuan label at 14dp, then open_join
        // plus discount_desc at 14dp in the title colour.
        binding.subscribeNowValue.text = SpannableFactory.createSpannable().append(nullableProductDetail.current_fee.feeToText())
            .appendFastTextStyle(" " + DimenUtil.getString(R.string.yuan)) { setTextSize(DimenUtil.dp2px(14)) }
            .appendFastTextStyle(DimenUtil.getString(R.string.open_join) + nullableProductDetail.discount_desc) {
                setTextSize(DimenUtil.dp2px(14))
                setColor(DimenUtil.getColor(R.color.title_text_color))
            }
        binding.trialPeriodText.text = nullableProductDetail.discount_desc
        binding.trialPeriodAfterText.text = DimenUtil.getString(R.string.after, nullableProductDetail.discount_desc)
        // Formats subscribe_byonce_period_after with discount_desc and a price shaped like
        // ¥<continuous fee>/<continuous_discount_desc>.
        binding.trialPeriodAfterValue.text = DimenUtil.getString(
            R.string.subscribe_byonce_period_after,
            nullableProductDetail.discount_desc, "¥" + nullableProductDetail.continuous_fee.feeToText() + "/" + nullableProductDetail.continuous_discount_desc
        )
        binding.rulesText.enableLinks()
        // Appends the renewal terms title inside 《》 as a coloured span whose click opens those
        // terms through Navigator, passing this dialog.
        binding.rulesText.text = SpannableFactory.createSpannable().append(DimenUtil.getString(R.string.subscribe_rules_agree)).appendFastTextStyle("《${UserTerms.RenewalTerms.title}》") {
            setColor(DimenUtil.getColor(R.color.color_5))
            setFlags(0)
            val self = this@VipProductDialog
            setClickListener { Navigator.openUserTerms(self, UserTerms.RenewalTerms) }
        }
    }

    override fun createBinding(inflater: LayoutInflater): SubscribeRulesDialogBinding {
        return SubscribeRulesDialogBinding.inflate(inflater)
    }
}

/*
 * Fills one VIP product card from a product's page details and reports taps on it by adapter
 * position. The selected flag sets the activated state of the discount, price, bottom text and
 * content views, so state-dependent styling can show which card is chosen.
 */
package app.vip

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVipProductBinding
import cn.jufeng66.ddju.R
import com.nortara.core.data.entity.VipProduct
import com.nortara.core.extensions.feeToText
import com.nortara.core.extensions.setStrikeThrough
import com.nortara.core.extensions.setTextOrGone
import util.DimenUtil
import text.SpannableFactory
import text.appendFastTextStyle

class VipProductViewHolder(val binding: ItemVipProductBinding, private val selectedCallback: (position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bind(vipProduct: VipProduct, width: Int, selected: Boolean) {
        // Set on every bind because the adapter picks the width from the item count. If the view
        // has no layout params yet, the width is left unchanged.
        binding.root.layoutParams?.width = width

        // 热门
        binding.tvHot.setTextOrGone(vipProduct.page_detail?.title_corner)

        // 原价
        binding.tvOriginal.setStrikeThrough(true)
        binding.tvOriginal.text = DimenUtil.getString(R.string.original_price, vipProduct.page_detail?.origin_fee.feeToText())

        // 折扣
        binding.tvDiscount.isActivated = selected
        binding.tvDiscount.text = vipProduct.page_detail?.discount_desc

        // 现价
        binding.tvPrice.isActivated = selected
        binding.tvPrice.text = SpannableFactory.createSpannable().appendFastTextStyle("\u00a5") {
            textSize = DimenUtil.spToPx(12)
        }.append(vipProduct.page_detail?.current_fee.feeToText())

        // 底部文案
        binding.tvBottom.isActivated = selected
        binding.tvBottom.text = vipProduct.page_detail?.bottom

        binding.layoutContent.isActivated = selected

        binding.layoutContent.setOnClickListener {
            // Reads the position when the click happens, not when the card is bound, so the
            // callback gets the item's current position even after items move.
            selectedCallback(bindingAdapterPosition)
        }
    }
}

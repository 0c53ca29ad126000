/*
 * Shows VIP products as selectable cards and tells a listener about each selection with two
 * products: the one at the selected position and the one actually shown for it. submitProducts
 * indexes products by id, fills in missing pay types, blanks links to counterparts absent from the
 * list, and resets the selection to the first item. resolveProduct uses that index to swap in the
 * counterpart for WeChat Pay. Taps from view holders arrive through onItemSelected, and
 * selectPayType changes the selected product's pay type in place.
 */
package app.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVipProductBinding
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.PayType
import com.nortara.core.data.entity.VipProduct
import util.DimenUtil
import device.ScreenUtils

class VipProductAdapter(private val coreContainer: CoreContainer, var products: List<VipProduct> = emptyList(), val onVipProductSelectedListener: (oldVipProduct: VipProduct, newVipProduct: VipProduct) -> Unit) : RecyclerView.Adapter<VipProductViewHolder>() {
    /**
     * Filled by submitProducts and never cleared, so ids from earlier lists stay resolvable.
     */
    val productsById: HashMap<String, VipProduct> = hashMapOf()

    var selectedPosition = 0

    val screenWidth by lazy {
        coreContainer.hostContext?.let { ScreenUtils.getScreenWidth(it) } ?: 0
    }

    /**
     * If dp2px(18) returns 54 on a 1080px-wide screen, each card gets (1080 - 54) / 3 = 342
     * pixels.
     */
    val threeColumnWidth by lazy {
        ((screenWidth - DimenUtil.dp2px(18)) / 3.0f).toInt()
    }

    val threeAndHalfColumnWidth by lazy {
        ((screenWidth - DimenUtil.dp2px(9)) / 3.5f).toInt()
    }

    /**
     * Redraws every item because both the previously selected card and the newly selected card
     * change state.
     */
    val onItemSelected: (Int) -> Unit = {
        selectedPosition = it
        onVipProductSelectedListener(products[selectedPosition], resolveProduct(selectedPosition))

        notifyDataSetChanged()
    }

    fun selectPayType(payType: PayType) {
        products[selectedPosition].payType = payType
        notifyItemChanged(selectedPosition)

        onVipProductSelectedListener(products[selectedPosition], resolveProduct(selectedPosition))
    }

    // With WeChat Pay a product that has a discontinuous counterpart is replaced by that counterpart
    fun resolveProduct(position: Int): VipProduct {
        val vipProduct = products[position]
        val discontinuousProductId = vipProduct.page_detail?.discontinuous_product_id
        return when {
            // A null or empty counterpart id, including one blanked by submitProducts, keeps the
            // product itself.
            discontinuousProductId.isNullOrEmpty() -> vipProduct
            else -> when (vipProduct.payType!!) {
                PayType.AliPay -> vipProduct
                PayType.WeChatPay -> productsById[discontinuousProductId]!!
            }
        }
    }

    fun findProductById(productId: String): VipProduct? {
        return productsById[productId]
    }

    override fun onBindViewHolder(holder: VipProductViewHolder, position: Int) {
        holder.bind(resolveProduct(position), when {
            itemCount <= 3 -> threeColumnWidth
            else -> threeAndHalfColumnWidth
        }, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipProductViewHolder {
        val binding = ItemVipProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipProductViewHolder(binding, selectedCallback = onItemSelected)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    fun submitProducts(vipProducts: List<VipProduct>) {
        // An empty list, or one equal to the current list, is ignored, so the selection and the
        // listener are not reset.
        if (vipProducts.isNotEmpty() && vipProducts != products) {
            for (item in vipProducts) {
                val productId = item.product_id!!
                productsById[productId] = item

                // Only a missing pay type is filled in: continuous products default to AliPay and
                // all others to WeChat Pay.
                if (item.payType == null) {
                    when {
                        item.is_continuous -> item.payType = PayType.AliPay
                        else -> item.payType = PayType.WeChatPay
                    }
                }
            }

            // Runs after the whole list is indexed, so a counterpart that appears later in the
            // list is still found. Ids that are not in the index are blanked, so resolveProduct
            // keeps the original product instead of looking them up.
            for (item in vipProducts) {
                val discontinuousProductId = item.page_detail?.discontinuous_product_id
                if (!discontinuousProductId.isNullOrBlank() && !productsById.containsKey(discontinuousProductId)) {
                    item.page_detail?.discontinuous_product_id = ""
                }
            }

            products = vipProducts

            selectedPosition = 0
            notifyDataSetChanged()

            onVipProductSelectedListener(products[selectedPosition], resolveProduct(selectedPosition))
        }
    }
}

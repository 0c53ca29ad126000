/*
 * Binds each Product to a card showing its cover, title, effective price, discount and sales
 * count, and turns a tap into a link request through the shared ShopViewModel. The shown price is
 * the coupon price when it is positive, otherwise the list price, and the discount is the list
 * price minus that. A tap shows the container's dialog, then either reports the event and opens
 * the returned deeplink or shows an error toast. Its RefreshHost type lets the list fragment pass
 * it to PageLoader as host.
 */
package cps.shop.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.databinding.ItemOrderBinding
import cn.jufeng66.ddju.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortara.core.base.CoreContainer
import com.nortara.core.extensions.formatPrice
import toast.ToastUtils
import cps.shop.viewmodel.ShopViewModel
import kotlinx.coroutines.launch
import refresh.RefreshHost
import renvoro.cn.xiafan.distribution.bean.response.Product
import renvoro.cn.xiafan.infoc.InfocHelper
import util.DimenUtil

class CpsProductAdapter(
    val coreContainer: CoreContainer,
    products: List<Product>,
    private val cpsViewModel: ShopViewModel
) :
    BaseQuickAdapter<Product, BaseViewHolder>(R.layout.adapter_cps_list, products.toMutableList()),
    LoadMoreModule, RefreshHost {

    /**
     * Rows are recycled, so every branch sets visibility explicitly to clear state left by the
     * previously bound product.
     */
    override fun convert(holder: BaseViewHolder, product: Product) {
        ItemOrderBinding.bind(holder.itemView).apply {
            //加载产品图片
            cover.load(product.cover)

            //加载产品标题
            titleText.text = product.title

            //加载产品价格
            val price =
                product.coupon_price?.takeIf { it > 0 } ?: product.price
            // Example: a coupon_price of 0 and a price of 59 shows 59; a null coupon_price and a
            // null price hide the field.
            if (price != null && price > 0)
                priceText.apply {
                    visibility = View.VISIBLE
                    text = price.formatPrice()
                }
            else priceText.visibility = View.GONE

            //加载产品优惠金额
            if (product.price?.takeIf { it > 0 } != null && price != null) {
                // Example: a price of 100 and a coupon_price of 80 give 20, which is shown;
                // without a coupon both values are equal, so sale is 0 and the text is hidden.
                val sale = product.price!! - price
                if (sale > 0) {
                    saleText.apply {
                        visibility = View.VISIBLE
                        text = DimenUtil.getString(R.string.sale, sale.formatPrice().toString())
                    }
                } else saleText.visibility = View.GONE
            } else saleText.visibility = View.GONE

            //加载销量
            if (product.sales == null) {
                paymentNumText.visibility = View.GONE
            } else {
                paymentNumText.apply {
                    visibility = View.VISIBLE
                    // A non-null count is bucketed by formatSales, for example 2500 becomes "2k+".
                    text = DimenUtil.getString(R.string.payment_num, product.sales.formatSales())
                }
            }

            //设置产品item点击链接跳转事件
            root.setOnClickListener {
                // The listener is set again on each bind so that it captures the product now in
                // this row.
                launchLinkClick(product, this, it)
            }
        }
    }

    /**
     * 跳转到对应第三方应用产品卡片
     */
    private fun launchLinkClick(product: Product, binding: ItemOrderBinding, view: View) =
        cpsViewModel.viewModelScope.launch {
            // The dialog opens before the request, and the callback dismisses it only while the
            // container is still alive.
            coreContainer.showDefaultDialog()
            // This runs in viewModelScope, so the request can outlive the list view. The callback
            // returns early if the container is destroyed or finishing.
            cpsViewModel.requestLinkProduct(product) { isSuccess, response ->
                if (coreContainer.isDestroyedOrFinishing) return@requestLinkProduct
                coreContainer.dismissCurrentDialog()
                if (isSuccess) {
                    // Reports the tap with fixed codes and the product title, or an empty string
                    // when the title is null.
                    InfocHelper.reportLive(
                        "2",
                        "1",
                        "4",
                        product.title.orEmpty()
                    )
                    // This bare assertion smart-casts response for the call below; it throws if a
                    // success arrives with no response.
                    response!!
                    // Passes both the deeplink and the zlink from the response, and asserts that
                    // the container still has a host context.
                    cpsViewModel.openDeeplink(
                        response.dy_deeplink,
                        response.dy_zlink,
                        coreContainer.hostContext!!
                    )
                } else {
                    ToastUtils.show(
                        binding.root.context,
                        R.string.load_error,
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }


    //格式化销量
    fun Int?.formatSales(): String {
        // A null count yields an empty string.
        this ?: return ""
        // Counts below 1000, negatives included, are shown as exact digits. Higher counts are
        // floored to thousands ("k") up to 9999, then to ten-thousands ("w") up to 99999. For
        // example 45000 becomes "4w+", and 100000 or more becomes "10w+".
        return when {
            this < 1000 -> toString()
            1000 <= this && this < 2000 -> "1k+"
            2000 <= this && this < 3000 -> "2k+"
            3000 <= this && this < 4000 -> "3k+"
            4000 <= this && this < 5000 -> "4k+"
            5000 <= this && this < 6000 -> "5k+"
            6000 <= this && this < 7000 -> "6k+"
            7000 <= this && this < 8000 -> "7k+"
            8000 <= this && this < 9000 -> "8k+"
            9000 <= this && this < 10000 -> "9k+"
            10000 <= this && this < 20000 -> "1w+"
            20000 <= this && this < 30000 -> "2w+"
            30000 <= this && this < 40000 -> "3w+"
            40000 <= this && this < 50000 -> "4w+"
            50000 <= this && this < 60000 -> "5w+"
            60000 <= this && this < 70000 -> "6w+"
            70000 <= this && this < 80000 -> "7w+"
            80000 <= this && this < 90000 -> "8w+"
            90000 <= this && this < 100000 -> "9w+"
            else -> "10w+"
        }
    }
}

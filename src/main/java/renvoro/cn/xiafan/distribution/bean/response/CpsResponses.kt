/*
 * Gson-mapped answer data of the shop service. The defaults apply when a field is absent from the
 * JSON, so lists come out empty and link strings blank.
 */
package renvoro.cn.xiafan.distribution.bean.response

data class Category(val id: Int, val name: String)

class CategoryProductResponseData(val category_list: List<Category> = emptyList())

/** Prices are in cents. */
data class Product(
    val cover: String? = null,
    val title: String? = null,
    val price: Int? = null,
    val coupon_price: Int? = null,
    val sales: Int? = null,
    val product_url: String = "",
    val product_ext: String? = null,
)

/**
 * products defaults to empty, so a page without the key reads as an empty page.
 */
class SearchProductResponseData(val products: List<Product> = emptyList())

/** dy_deeplink opens the item in the app, dy_zlink on the web. */
class LinkResponse(val dy_deeplink: String = "", val dy_zlink: String = "")

/**
 * Field names are the JSON keys as written: snake case, except onlineNumStr.
 */
data class LiveInfo(
    val author_name: String? = null,
    val author_pic: String? = null,
    val onlineNumStr: String? = null,
    val author_openid: String = "",
    val author_buyin_id: String? = null,
    val ext: String? = null,
    val products: List<LiveProduct>? = null,
)

/**
 * Prices here arrive as server-formatted strings, unlike Product's integer cents.
 */
data class LiveProduct(
    val has_given_product: Boolean? = null,
    val available_coupons: List<Any>? = null,
    val oldPrice: String? = null,
    val nowCouponPrice: String? = null,
    val discountPrice: String? = null,
    val cover: String? = null,
    val discount: Long? = null,
    val is_explaining: Boolean? = null,
)

/*
 * Payload naming a product URL; share types default to 1 and 4, and platform defaults to 0.
 */
package renvoro.cn.xiafan.distribution.bean.request

import androidx.annotation.Keep

@Keep
data class LinkProductData(
  val product_url: String,
  val product_ext: String?,
  val share_type: List<Int> = listOf(1, 4),
  val platform: Int = 0
)

/*
 * Payload for LinkLiveRequest identifying an author; share types default to 1 and 4, and platform
 * defaults to 0.
 */
package renvoro.cn.xiafan.distribution.bean.request

import androidx.annotation.Keep

@Keep
data class LinkLiveData(
  val author_openid: String,
  val author_buyin_id : String?,
  val external_info: String? = null,
  val live_ext: String? = null,
  val share_type: List<Int> = listOf(1, 4),
  val product_id: Int? = null,
  val platform: Int = 0
)

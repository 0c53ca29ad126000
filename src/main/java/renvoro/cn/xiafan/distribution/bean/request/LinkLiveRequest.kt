/*
 * Signed request that sends a LinkLiveData as its JSON data string.
 */
package renvoro.cn.xiafan.distribution.bean.request

import androidx.annotation.Keep
import com.nortara.core.extensions.fastGson

@Keep
class LinkLiveRequest(
  data: LinkLiveData
) : CpsRequest<String>(fastGson.toJson(data))

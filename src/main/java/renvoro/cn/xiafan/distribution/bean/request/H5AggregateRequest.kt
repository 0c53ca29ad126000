/*
 * Signed request carrying H5AggregateRequestData for a material id as JSON; @Keep shields it from
 * code shrinking.
 */
package renvoro.cn.xiafan.distribution.bean.request

import androidx.annotation.Keep
import com.nortara.core.extensions.fastGson

@Keep
class H5AggregateRequest(
  material_id: String,
  data: H5AggregateRequestData = H5AggregateRequestData(material_id)
) : CpsRequest<String>(fastGson.toJson(data))

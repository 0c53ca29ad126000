/*
 * Request payloads for the shop service. The wrapping requests serialize their data object to a
 * JSON string with fastGson before passing it to CpsRequest.
 */
package renvoro.cn.xiafan.distribution.bean.request

import com.nortara.core.extensions.fastGson

class CategoryData(val category_id: Int)

class H5AggregateRequestData(val material_id: String)

class SearchProductRequestData(val page: Int, val category: List<Int>)

class SearchProductRequest(data: SearchProductRequestData) : CpsRequest<String>(fastGson.toJson(data))

class LinkProductRequest(data: LinkProductData) : CpsRequest<String>(fastGson.toJson(data))

class LiveListRequestData(val page: Int)

class LiveListRequest(data: LiveListRequestData) : CpsRequest<String>(fastGson.toJson(data))

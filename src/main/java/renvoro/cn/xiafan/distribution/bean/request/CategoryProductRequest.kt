/*
 * Signed request carrying CategoryData for a category as a JSON string.
 */
package renvoro.cn.xiafan.distribution.bean.request

import com.nortara.core.extensions.fastGson

class CategoryProductRequest(
    categoryId: Int,
    data: CategoryData = CategoryData(categoryId)
): CpsRequest<String>(fastGson.toJson(data))

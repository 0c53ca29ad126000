/*
 * Declares the Retrofit calls of the shop service: categories, paged product search, live rooms,
 * and turning a product, a live room or an aggregate page into links. Each method is a POST whose
 * request object is sent as the JSON body. Each path is resolved against the Retrofit base URL.
 */
package renvoro.cn.xiafan.distribution.api

import com.nortara.core.data.response.ApiResponse
import renvoro.cn.xiafan.distribution.bean.request.CategoryProductRequest
import renvoro.cn.xiafan.distribution.bean.request.H5AggregateRequest
import renvoro.cn.xiafan.distribution.bean.request.LinkLiveRequest
import renvoro.cn.xiafan.distribution.bean.request.LinkProductRequest
import renvoro.cn.xiafan.distribution.bean.request.LiveListRequest
import renvoro.cn.xiafan.distribution.bean.request.SearchProductRequest
import renvoro.cn.xiafan.distribution.bean.response.CategoryProductResponseData
import renvoro.cn.xiafan.distribution.bean.response.LinkResponse
import renvoro.cn.xiafan.distribution.bean.response.LiveInfo
import renvoro.cn.xiafan.distribution.bean.response.SearchProductResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The distribution (CPS) service; every body is a signed CpsRequest envelope, every answer the app's usual envelope. */
interface CpsApi {
    @POST("cps/categories")
    fun categories(@Body request: CategoryProductRequest): Call<ApiResponse<CategoryProductResponseData>>

    @POST("cps/products")
    fun searchProducts(@Body request: SearchProductRequest): Call<ApiResponse<SearchProductResponseData>>

    /**
     * The product, aggregate and live link calls all answer with the same LinkResponse type.
     */
    @POST("cps/product_link")
    fun linkProduct(@Body request: LinkProductRequest): Call<ApiResponse<LinkResponse>>

    @POST("cps/aggregate_link")
    fun aggregateLink(@Body request: H5AggregateRequest): Call<ApiResponse<LinkResponse>>

    /**
     * Unlike the other calls, the data here is a bare list of live rooms rather than a wrapper
     * object.
     */
    @POST("cps/lives")
    fun lives(@Body request: LiveListRequest): Call<ApiResponse<List<LiveInfo>>>

    @POST("cps/live_link")
    fun linkLive(@Body request: LinkLiveRequest): Call<ApiResponse<LinkResponse>>
}

/*
 * Declares the Retrofit endpoints for login, account deletion, payment and membership. It binds
 * the inherited PayAPI, PayServiceAPI and CsConfigAPI methods to concrete paths. It adds package
 * listing, signed-contract and paid-order queries, user info and a Toutiao event report. Several
 * methods give a default request body so callers can omit it, and Kotlin builds that default
 * afresh at each call.
 */
package renvoro.cn.xiafan.data

import com.nortara.core.data.request.ApiRequest
import com.nortara.core.data.request.PayRequest
import com.nortara.core.data.request.ToutiaoEventRequest
import com.nortara.core.data.request.UserInfoRequest
import com.nortara.core.data.request.VipProductsRequest
import com.nortara.core.data.request.WeChatRequest
import com.nortara.core.data.response.AlipayResponse
import com.nortara.core.data.response.ApiResponse
import com.nortara.core.data.response.ApiSdkAppConfigResponse
import com.nortara.core.data.response.LoginResponse
import com.nortara.core.data.response.UserInfoResponse
import com.nortara.core.data.response.VipProductsResponse
import com.nortara.core.data.response.WeChatPayResponse
import cs.CsConfigAPI
import pay.PayAPI
import pay.PayServiceAPI
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import renvoro.cn.xiafan.data.entity.PaidOrder
import renvoro.cn.xiafan.data.entity.PaidSigned

/**
 * By default, queryPaidOrders sends a PayRequest with size 1, while queryPaidContinuedOrders sets
 * size to Integer.MAX_VALUE.
 */
interface VipAPI : PayAPI, PayServiceAPI, CsConfigAPI {

    /**
     * Overriding here attaches the HTTP method and path to a signature that a parent interface
     * declares.
     */
    @POST("payv2/ali/contract/pay")
    override fun aliContractPay(@Body payRequest: PayRequest): Call<AlipayResponse>

    @POST("payv2/ali/app")
    override fun aliPay(@Body payRequest: PayRequest): Call<AlipayResponse>

    @POST("api/sdk/app/config")
    override fun csConfig(@Body apiRequest: ApiRequest): Call<ApiResponse<ApiSdkAppConfigResponse>>

    @POST("payv2/wx/app")
    override fun weChatPay(@Body payRequest: PayRequest): Call<WeChatPayResponse>

    /**
     * Omitting the argument sends a new ApiRequest() built from that class's defaults.
     */
    @POST("account/delete_forever")
    fun deleteForever(@Body requestBody: ApiRequest = ApiRequest()): Call<ApiResponse<Any>>

    @POST("account/login/wx_app")
    fun loginWithWeChat(@Body weChatRequest: WeChatRequest): Call<ApiResponse<LoginResponse>>

    /**
     * This is the only path here that starts with '/', so Retrofit resolves it against the host
     * root and drops any path segment of the base URL.
     */
    @POST("/account/login/tourist")
    fun loginWithTourist(@Body weChatRequest: ApiRequest = ApiRequest()): Call<ApiResponse<LoginResponse>>

    /**
     * 查询购买套餐数据
     */
    @POST("paypackagebase/list_group")
    fun vipProducts(@Body vipProductsRequest: VipProductsRequest): Call<ApiResponse<VipProductsResponse>>

    /**
     * 查询签约单状态
     */
    @POST("payv2/contract/query_signed")
    fun querySigned(
        @Body requestBody: PayRequest = PayRequest()
    ): Call<ApiResponse<List<PaidSigned>>>

    /**
     * 查询支付成功的单
     */
    @POST("payv2/contract_order/query_paid_orders")
    fun queryPaidOrders(
        @Body requestBody: PayRequest = PayRequest(size = 1)
    ): Call<ApiResponse<List<PaidOrder>>>

    /**
     * 查询自动续费支付成功的单
     */
    @POST("payv2/contract_order/query_paid_continued_orders")
    fun queryPaidContinuedOrders(
        @Body requestBody: PayRequest = PayRequest(size = Integer.MAX_VALUE)
    ): Call<ApiResponse<List<PaidOrder>>>

    /**
     * Sends a default UserInfoRequest when the argument is omitted.
     */
    @POST("usermix/compatible/user_info")
    fun userInfo(@Body userInfoRequest: UserInfoRequest = UserInfoRequest()): Call<ApiResponse<UserInfoResponse>>

    /**
     * The response data is typed as Any, so no payload shape is decoded for the caller.
     */
    @POST("api/sdk/toutiao/oceanengine/report")
    fun sendToutiaoEvent(@Body toutiaoEventRequest: ToutiaoEventRequest): Call<ApiResponse<Any>>
}

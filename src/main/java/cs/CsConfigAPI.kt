package cs

import com.nortara.core.data.request.ApiRequest
import com.nortara.core.data.response.ApiResponse
import com.nortara.core.data.response.ApiSdkAppConfigResponse
import retrofit2.Call

/** The customer-service settings call; VipAPI binds it to its path. */
interface CsConfigAPI {
    fun csConfig(apiRequest: ApiRequest): Call<ApiResponse<ApiSdkAppConfigResponse>>
}

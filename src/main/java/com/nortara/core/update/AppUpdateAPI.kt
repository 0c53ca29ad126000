/*
 * Retrofit interface with one POST call that sends an ApiRequest, empty by default, and returns a
 * Call of ApiResponse wrapping AppUpdateData.
 */
package com.nortara.core.update

import com.nortara.core.data.request.ApiRequest
import com.nortara.core.data.response.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AppUpdateAPI {
    /**
     * 应用版本更新请求接口
     */
    @POST("appupd/get_last_version")
    fun appUpdate(
        @Body requestBody: ApiRequest = ApiRequest()
    ): Call<ApiResponse<AppUpdateData>>
}

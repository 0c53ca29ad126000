/*
 * Declares the Retrofit endpoints for the business backend and extends AppUpdateAPI. Eight methods
 * POST a request body to a relative movies/ path and return an ApiResponse wrapper. The two GET
 * methods take their whole URL at call time through @Url. Every method only builds a Call, which
 * the caller must execute or enqueue.
 */
package renvoro.cn.xiafan.data

import com.nortara.core.data.response.ApiResponse
import com.nortara.core.update.AppUpdateAPI
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import renvoro.cn.xiafan.data.entity.AppConfig
import renvoro.cn.xiafan.data.entity.PageData
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.ZaltalinPlayRecord
import renvoro.cn.xiafan.data.request.BaseZaltalinPagerRequest
import renvoro.cn.xiafan.data.request.SaveZaltalinPlayRecordRequest
import renvoro.cn.xiafan.data.request.ZaltalinIDRequest
import renvoro.cn.xiafan.data.request.UnlockZaltalinRequest
import user.UserManager

interface BusinessAPI : AppUpdateAPI {
    /**
     * Paired with foreverZaltalin: both send only a ZaltalinIDRequest, to opposite favorite
     * endpoints, and likeZaltalin and cancelLikeZaltalin pair the same way.
     */
    @POST("movies/remove_movie_favorite")
    fun cancelForeverZaltalin(@Body zaltalinIDRequest: ZaltalinIDRequest): Call<ApiResponse<Any>>

    @POST("movies/remove_movie_like")
    fun cancelLikeZaltalin(@Body zaltalinIDRequest: ZaltalinIDRequest): Call<ApiResponse<Any>>

    @GET
    fun downloadAppFile(@Url fileUrl: String): Call<ResponseBody>

    @POST("movies/save_movie_favorite")
    fun foreverZaltalin(@Body zaltalinIDRequest: ZaltalinIDRequest): Call<ApiResponse<Any>>

    @GET
    fun getAppConfig(@Url url: String = if (UserManager.isAlternateConfig()) UserManager.getAlternateConfigUrl() else UserManager.getDefaultConfigUrl()): Call<AppConfig>

    @POST("movies/get_movie_favorites")
    fun getForeverZaltalin(@Body baseZaltalinPagerRequest: BaseZaltalinPagerRequest): Call<ApiResponse<PageData<ZaltalinPlayRecord>>>

    @POST("movies/user_movie_info")
    fun getZaltalinInteraction(@Body zaltalinIDRequest: ZaltalinIDRequest): Call<ApiResponse<ZaltalinInteraction>>

    /**
     * Takes the same pager request as getForeverZaltalin, but the response data is a plain List
     * rather than PageData.
     */
    @POST("movies/get_movie_play_durations")
    fun getZaltalinPlayRecord(@Body baseZaltalinPagerRequest: BaseZaltalinPagerRequest): Call<ApiResponse<List<ZaltalinPlayRecord>>>

    @POST("movies/save_movie_like")
    fun likeZaltalin(@Body zaltalinIDRequest: ZaltalinIDRequest): Call<ApiResponse<Any>>

    @POST("movies/save_movie_play_duration")
    fun saveZaltalinPlayRecord(@Body saveZaltalinPlayRecordRequest: SaveZaltalinPlayRecordRequest): Call<ApiResponse<Any>>

    @POST("movies/unlock_movie_indexes")
    fun unlockZaltalin(@Body unlockZaltalinRequest: UnlockZaltalinRequest): Call<ApiResponse<Any>>
}

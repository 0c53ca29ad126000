package cps.shop.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import app.core.AppPackageChecker
import com.nortara.core.data.response.ApiResponse
import cn.jufeng66.ddju.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import renvoro.cn.xiafan.distribution.api.CpsApi
import renvoro.cn.xiafan.distribution.bean.CpsResult
import renvoro.cn.xiafan.distribution.bean.Material
import renvoro.cn.xiafan.distribution.bean.request.CategoryProductRequest
import renvoro.cn.xiafan.distribution.bean.request.H5AggregateRequest
import renvoro.cn.xiafan.distribution.bean.request.LinkLiveData
import renvoro.cn.xiafan.distribution.bean.request.LinkLiveRequest
import renvoro.cn.xiafan.distribution.bean.request.LinkProductData
import renvoro.cn.xiafan.distribution.bean.request.LinkProductRequest
import renvoro.cn.xiafan.distribution.bean.request.LiveListRequest
import renvoro.cn.xiafan.distribution.bean.request.LiveListRequestData
import renvoro.cn.xiafan.distribution.bean.request.SearchProductRequest
import renvoro.cn.xiafan.distribution.bean.response.CategoryProductResponseData
import renvoro.cn.xiafan.distribution.bean.response.LinkResponse
import renvoro.cn.xiafan.distribution.bean.response.LiveInfo
import renvoro.cn.xiafan.distribution.bean.response.Product
import renvoro.cn.xiafan.distribution.bean.response.SearchProductResponseData
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user.UserManager

/**
 * The shop and live tabs' data, shared by every page of the activity: categories, product pages,
 * live rooms, and the links that open an item in the video app (or on the web without it).
 */
class ShopViewModel(application: Application) : AndroidViewModel(application) {
    private val api by lazy {
        Retrofit.Builder().baseUrl(UserManager.serverUrl()).addConverterFactory(GsonConverterFactory.create())
            .build().create(CpsApi::class.java)
    }

    /** The body's data when the service answered ret 0, else null. */
    private suspend fun <T> call(request: CpsApi.() -> Call<ApiResponse<T>>): T? = withContext(Dispatchers.IO) {
        runCatching { api.request().execute().body()?.takeIf { it.resp_common?.ret == 0 }?.data }.getOrNull()
    }

    private fun material(id: Int, title: Int, image: Int) = Material(id, getApplication<Application>().getString(title), image)

    fun getBannerMaterials(): List<Material> = listOf(
        material(101, R.string.cps_banner_1, R.drawable.cps_banner_1),
        material(102, R.string.cps_banner_2, R.drawable.cps_banner_2),
    )

    fun getTopCommodities(): List<Material> = listOf(
        material(201, R.string.cps_top_1, R.drawable.cps_top_1),
        material(202, R.string.cps_top_2, R.drawable.cps_top_2),
        material(203, R.string.cps_top_3, R.drawable.cps_top_3),
        material(204, R.string.cps_top_4, R.drawable.cps_top_4),
    )

    private fun <T> result(request: CpsApi.() -> Call<ApiResponse<T>>): Flow<CpsResult<T>> = flow {
        emit(CpsResult.Loading)
        emit(call(request)?.let { CpsResult.Success(it) } ?: CpsResult.Failure(null))
    }

    fun loadCategories(): Flow<CpsResult<CategoryProductResponseData>> = result { categories(CategoryProductRequest(0)) }

    fun searchProducts(request: SearchProductRequest): Flow<CpsResult<SearchProductResponseData>> = result { searchProducts(request) }

    /** The first page of live rooms, fetched once in [scope]; empty when the call fails. */
    fun liveInfoFlow(scope: CoroutineScope): Flow<List<LiveInfo>> =
        flow { emit(call { lives(LiveListRequest(LiveListRequestData(1))) }.orEmpty()) }
            .shareIn(scope, SharingStarted.Eagerly, 1)

    /** A later page of live rooms, delivered while [lifecycle] is still created. */
    suspend fun loadPage(lifecycle: Lifecycle, page: Int, onEmpty: () -> Unit, onSuccess: (List<LiveInfo>) -> Unit) {
        val lives = call { lives(LiveListRequest(LiveListRequestData(page))) }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        if (lives.isNullOrEmpty()) onEmpty() else onSuccess(lives)
    }

    suspend fun requestAggregateLink(albumId: Long, callback: (Boolean, String?, String?) -> Unit) {
        val link = call { aggregateLink(H5AggregateRequest(albumId.toString())) }
        callback(link != null, link?.dy_deeplink, link?.dy_zlink)
    }

    suspend fun requestLinkProduct(product: Product, callback: (Boolean, LinkResponse?) -> Unit) {
        val link = call { linkProduct(LinkProductRequest(LinkProductData(product.product_url, product.product_ext))) }
        callback(link != null, link)
    }

    suspend fun linkLiveRoom(openId: String, buyinId: String?, ext: String?, callback: (Boolean, LinkResponse?) -> Unit) {
        val link = call { linkLive(LinkLiveRequest(LinkLiveData(openId, buyinId, live_ext = ext))) }
        callback(link != null, link)
    }

    /** Opens the app link when the video app is installed, else the web link. */
    fun openDeeplink(deeplink: String, zlink: String, context: Context) {
        val link = if (AppPackageChecker.isAwemeInstalled(context)) deeplink else zlink
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }
}

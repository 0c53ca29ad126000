package renvoro.cn.xiafan.data

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.UserInfo
import com.nortara.core.data.request.ToutiaoEventRequest
import com.nortara.core.data.response.ApiResponse
import com.nortara.core.data.response.UserInfoResponse
import com.tencent.mmkv.MMKV
import network.request
import okhttp3.OkHttpClient
import result.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import renvoro.cn.xiafan.data.entity.AppConfig
import renvoro.cn.xiafan.data.entity.ZaltalinConfig
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.request.ZaltalinIDRequest
import user.UserManager
import java.util.concurrent.TimeUnit

/**
 * The app's way to the backend (at UserManager.serverUrl()): the Retrofit services, the app config,
 * the tourist login and user info, and the install-time figures.
 */
class DataSource private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private val kv get() = MMKV.defaultMMKV()
    private var retrofit: Retrofit? = null

    private fun retrofit(): Retrofit {
        val base = UserManager.serverUrl()
        retrofit?.let { if (it.baseUrl().toString() == base) return it }
        // Another server: its config is fetched anew.
        appConfig = null
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = UserManager.token()
                chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("token", token).build())
            }
            .build()
        return Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor { main.post(it) }
            .build().also { retrofit = it }
    }

    val businessAPI: BusinessAPI get() = retrofit().create(BusinessAPI::class.java)
    val vipAPI: VipAPI get() = retrofit().create(VipAPI::class.java)

    // App config

    /** The config fetched in this run, if any. */
    var appConfig: AppConfig? = null
        private set

    /** The config of this run, else the one saved by the last run that fetched it. */
    fun getLastAppConfig(): AppConfig? =
        appConfig ?: kv.decodeString(KEY_CONFIG)?.let { runCatching { gson.fromJson(it, AppConfig::class.java) }.getOrNull() }

    /**
     * Calls back once on the main thread with the fetched config; on failure or after timeout ms,
     * with the last known config (or the defaults). With a container, nothing is called once it is
     * gone.
     */
    fun getAppConfig(container: CoreContainer? = null, timeout: Long = 10_000L, onResponse: (AppConfig) -> Unit) {
        val api = businessAPI
        appConfig?.let { return deliver(container) { onResponse(it) } }
        var done = false
        fun finish(config: AppConfig?) {
            // A config arriving after the timeout is still kept for later calls.
            if (config != null) {
                appConfig = config
                kv.encode(KEY_CONFIG, gson.toJson(config))
            }
            if (done) return
            done = true
            deliver(container) { onResponse(config ?: getLastAppConfig() ?: AppConfig()) }
        }
        main.postDelayed({ finish(null) }, timeout)
        api.getAppConfig().enqueue(object : Callback<AppConfig> {
            override fun onResponse(call: Call<AppConfig>, response: Response<AppConfig>) = finish(response.body())
            override fun onFailure(call: Call<AppConfig>, t: Throwable) = finish(null)
        })
    }

    private fun deliver(container: CoreContainer?, action: () -> Unit) {
        val run = Runnable { if (container == null || !container.isDestroyedOrFinishing()) action() }
        // On the main thread at once: a caller gets a config it already has before it goes on.
        if (Looper.myLooper() == main.looper) run.run() else main.post(run)
    }

    // User

    /**
     * Refreshes the user info; with no session or user info yet, or when the server refuses the
     * session (e.g. the account was deleted), logs in as a tourist first.
     */
    fun autoLoginAndRefreshUserInfo(
        container: CoreContainer? = null,
        dialog: BaseDialogFragment<*>? = null,
        complete: ((Boolean, ApiResult<ApiResponse<UserInfoResponse>, UserInfoResponse>?) -> Unit)? = null
    ) {
        // The dialog shows once for the whole login and refresh.
        if (dialog != null) container?.showDialog(dialog)
        fun finish(success: Boolean, result: ApiResult<ApiResponse<UserInfoResponse>, UserInfoResponse>?) {
            if (dialog != null && container?.currentDialog === dialog) container.dismissCurrentDialog()
            complete?.invoke(success, result)
        }
        fun touristLogin() = vipAPI.loginWithTourist().request(container) { login ->
            val data = login.data
            if (!login.isSuccess || data == null) return@request finish(false, null)
            UserManager.saveLoginData(data)
            refreshUserInfo(container, ::finish)
        }
        if (UserManager.token() == null || UserManager.getUserInfo() == null) return touristLogin()
        refreshUserInfo(container) { success, result ->
            // A server answer other than success means the session is no longer valid.
            if (!success && result.code > 0) touristLogin() else finish(success, result)
        }
    }

    private fun refreshUserInfo(
        container: CoreContainer?,
        complete: (Boolean, ApiResult<ApiResponse<UserInfoResponse>, UserInfoResponse>) -> Unit
    ) = vipAPI.userInfo().request(container) { result ->
        val info = result.data?.user_info
        if (result.isSuccess && info != null) UserManager.saveUserInfo(info)
        complete(result.isSuccess && info != null, result)
    }

    /** The saved user info, or, with none yet, what a login and refresh bring (null on failure). */
    fun getUserInfo(container: CoreContainer? = null, cb: (UserInfo?) -> Unit) {
        UserManager.getUserInfo()?.let { return deliver(container) { cb(it) } }
        autoLoginAndRefreshUserInfo(container) { _, _ -> cb(UserManager.getUserInfo()) }
    }

    /**
     * The drama settings and the user's state for drama id. The first def_unlock_count episodes
     * (at most total) are free, so they count as unlocked. A failed lookup gives the free ones only.
     */
    fun getZaltalinInteraction(container: CoreContainer?, id: Long, total: Int, cb: (ZaltalinConfig, ZaltalinInteraction) -> Unit) {
        getAppConfig(container) { config ->
            val zaltalinConfig = config.requireZaltalinConfig
            businessAPI.getZaltalinInteraction(ZaltalinIDRequest(ZaltalinPlatform.Toutiao, id)).request(container) { result ->
                val interaction = result.data ?: ZaltalinInteraction()
                val free = (1..minOf(zaltalinConfig.def_unlock_count, total)).filterNot { interaction.checkUnlock(it) }
                interaction.addUnlockIndexes(free)
                cb(zaltalinConfig, interaction)
            }
        }
    }

    // Install age

    /** Saves the first start's time; true on that first start only. */
    fun saveAppInstallTime(): Boolean {
        if (kv.getLong(KEY_INSTALL_TIME, 0L) > 0L) return false
        kv.encode(KEY_INSTALL_TIME, System.currentTimeMillis())
        return true
    }

    private val installAgeMillis: Long
        get() = kv.getLong(KEY_INSTALL_TIME, 0L).let { if (it <= 0L) 0L else (System.currentTimeMillis() - it).coerceAtLeast(0L) }

    val appInstallMinute: Long get() = TimeUnit.MILLISECONDS.toMinutes(installAgeMillis)
    val appInstallHours: Int get() = TimeUnit.MILLISECONDS.toHours(installAgeMillis).toInt()
    val appInstallDay: Int get() = TimeUnit.MILLISECONDS.toDays(installAgeMillis).toInt()

    /**
     * The limited-time offer ends LIMITED_OFFER_MILLIS after it is first shown; once it has ended a
     * new period starts. Kept across restarts.
     */
    val limitedTimeOfferCountdownEndTime: Long
        @JvmName("limitedTimeOfferEndTime") get() {
            val now = System.currentTimeMillis()
            val end = kv.getLong(KEY_OFFER_END, 0L)
            if (end > now) return end
            return (now + LIMITED_OFFER_MILLIS).also { kv.encode(KEY_OFFER_END, it) }
        }

    fun getLimitedTimeOfferCountdownEndTime(): Long = limitedTimeOfferCountdownEndTime

    // Ad-attribution reports, each sent once per install

    fun checkAndSendToutiaoActivationEvent() = sendToutiaoEventOnce("active")

    fun checkAndSendToutiaoRegistrationEvent() = sendToutiaoEventOnce("active_register")

    private fun sendToutiaoEventOnce(type: String) {
        val key = "toutiaoEventSent_$type"
        if (kv.decodeBool(key, false)) return
        vipAPI.sendToutiaoEvent(ToutiaoEventRequest(type)).request { if (it.isSuccess) kv.encode(key, true) }
    }

    companion object {
        private const val KEY_CONFIG = "lastAppConfig"
        private const val KEY_INSTALL_TIME = "appInstallTime"
        private const val KEY_OFFER_END = "limitedTimeOfferEndTime"
        private const val LIMITED_OFFER_MILLIS = 15 * 60 * 1000L

        @JvmField
        val instance = DataSource()
    }
}

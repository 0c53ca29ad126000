package user

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.google.gson.Gson
import com.nortara.core.data.entity.UserInfo
import com.nortara.core.data.response.LoginResponse
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.UUID

/**
 * The user and app state: terms agreement, the login session and user info (kept in MMKV across
 * restarts), ids, version, channel, and where the backend and its pages are.
 */
object UserManager {
    /** Java system property naming the backend's base URL; defaults to this machine. */
    const val SERVER_URL_PROPERTY = "zaltalin.server.url"
    const val DEFAULT_SERVER_URL = "http://127.0.0.1:8089/"

    /** Java system property holding the CPS signing secret; no real key is shipped. */
    const val SECRET_PROPERTY = "zaltalin.cps.secret"

    private const val KEY_TERMS = "termsAgreed"
    private const val KEY_LOGIN = "loginData"
    private const val KEY_USER = "userInfo"
    private const val KEY_DEVICE = "deviceId"
    private const val KEY_UTM = "utm"

    private val gson = Gson()
    private val kv get() = MMKV.defaultMMKV()
    private var loginData: LoginResponse? = null
    private var userInfo: UserInfo? = null
    /** The store the cached session and user info were read from. */
    private var loadedFrom: MMKV? = null

    private val context: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    /** The base URL every service is reached at, ending in "/". */
    fun serverUrl(): String = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL).let { if (it.endsWith("/")) it else "$it/" }

    /** The CPS request signing secret. */
    val secret = Secret()

    class Secret {
        fun sign(): String = System.getProperty(SECRET_PROPERTY, "")
    }

    // Terms
    fun isTermsAgreed(): Boolean = kv.decodeBool(KEY_TERMS, false)
    fun setTermsAgreed(agreed: Boolean) {
        kv.encode(KEY_TERMS, agreed)
    }

    // Session and user info
    private fun load() {
        if (loadedFrom === kv) return
        loadedFrom = kv
        loginData = kv.decodeString(KEY_LOGIN)?.let { gson.fromJson(it, LoginResponse::class.java) }
        userInfo = kv.decodeString(KEY_USER)?.let { gson.fromJson(it, UserInfo::class.java) }
    }

    fun saveLoginData(data: LoginResponse?) {
        load()
        loginData = data
        if (data == null) kv.removeValueForKey(KEY_LOGIN) else kv.encode(KEY_LOGIN, gson.toJson(data))
    }

    /** Saving null signs the user out: the session goes with the user info. */
    fun saveUserInfo(info: UserInfo?) {
        load()
        userInfo = info
        if (info == null) {
            kv.removeValueForKey(KEY_USER)
            saveLoginData(null)
        } else kv.encode(KEY_USER, gson.toJson(info))
    }

    fun token(): String? {
        load()
        return loginData?.token
    }

    val loginType: Int
        get() = load().let { loginData?.login_type ?: 0 }

    fun getUserInfo(): UserInfo? = load().let { userInfo }

    fun getUserId(): Long = getUserInfo()?.user_id ?: loginData?.user_id ?: 0L
    fun userId(): String = getUserId().toString()

    fun displayName(): String = getUserInfo()?.let {
        if (!it.isTourist && !it.nickname.isNullOrEmpty()) it.nickname else "ID ${it.user_id}"
    } ?: ""

    // App and device
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getVersionCode(): Long = packageInfo.longVersionCode
    fun versionName(): String = packageInfo.versionName ?: ""
    fun version(): String = versionName()
    fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    fun appId(): String = context.packageName
    fun prodId(): String = appId()
    fun channel(): String = "official"
    fun channelId(): String = channel()
    fun channel2(): String = channel()

    /** A random id made once per install, standing for the device. */
    fun devId(): String = kv.decodeString(KEY_DEVICE) ?: UUID.randomUUID().toString().also { kv.encode(KEY_DEVICE, it) }

    /** A fresh id for each request. */
    fun requestId(): String = UUID.randomUUID().toString()

    fun brand(): String = Build.BRAND
    fun model(): String = Build.MODEL
    fun rom(): String = Build.DISPLAY
    fun cpu(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
    fun memory(): String {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return (info.totalMem / (1024 * 1024)).toString()
    }

    /** Install-referrer attribution, kept across restarts. */
    var utm: String?
        get() = kv.decodeString(KEY_UTM)
        set(value) {
            if (value == null) kv.removeValueForKey(KEY_UTM) else kv.encode(KEY_UTM, value)
        }

    fun utm(): String = utm.orEmpty()

    /** "2023" in 2023, "2023-2026" later. */
    fun formatYear(since: String): String {
        val now = Calendar.getInstance().get(Calendar.YEAR).toString()
        return if (now > since) "$since-$now" else since
    }

    fun ctrlFilePath(): String = "kctrl.dat"
    fun fmtFilePath(): String = "kfmt.dat"

    // Pages and the config document, all on the backend
    fun privacyPolicyUrl(): String = serverUrl() + "terms/privacy_policy.html"
    fun serviceTermsUrl(): String = serverUrl() + "terms/service_terms.html"
    fun vipTermsUrl(): String = serverUrl() + "terms/vip_terms.html"
    fun renewalTermsUrl(): String = serverUrl() + "terms/renewal_terms.html"

    /** Debug builds read the test variant of the config. */
    fun isAlternateConfig(): Boolean = isDebug()
    fun getDefaultConfigUrl(): String = serverUrl() + "config/app_config.json"
    fun getAlternateConfigUrl(): String = serverUrl() + "config/app_config.json?variant=test"
}

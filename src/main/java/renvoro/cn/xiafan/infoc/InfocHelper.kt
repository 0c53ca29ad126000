package renvoro.cn.xiafan.infoc

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdSlot
import app.vip.EntryType
import com.cmcm.support.ISupportContext
import com.cmcm.support.KSupportClientWrap
import com.cmcm.support.KSupportEnv
import com.cmcm.support.KSupportPublicBean
import com.cmcm.support.base.KMapToString
import common.OaidHelper
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.Zaltalin
import user.UserManager
import util.flag.AdAction
import util.flag.AdFunc
import util.flag.InitState
import util.flag.LoadState
import util.flag.PlayletAction
import util.flag.toFlagString

object InfocHelper {

    private var initState = InitState.None

    private var initCallback: (() -> Unit)? = null

    private var publicData: String? = null

    private var client: KSupportClientWrap? = null

    /**
     * Runs on a new thread, and each call starts another one.
     */
    fun startInit(context: Context) {
        InitThread(context).start()
    }

    /**
     * Only one callback is kept; a later call replaces an earlier pending one.
     */
    @Synchronized
    fun setOnInitCompleted(activity: AppCompatActivity, onInitCompleted: () -> Unit) {
        when (initState) {
            InitState.Completed -> {
                // Already initialised, so the callback runs at once on the caller's thread.
                onInitCompleted()
                initCallback = null
            }

            else -> {
                // Run later by the init thread, not the main thread, unless the activity is
                // destroyed first.
                initCallback = onInitCompleted
                activity.lifecycle.addObserver(object : LifecycleEventObserver {

                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            initCallback = null
                        }
                    }
                })
            }
        }
    }

    /**
     * Produces key=value pairs joined by '&', e.g. "devid=…&oaid=…&cn=…". Values are inserted
     * exactly as returned.
     */
    private fun buildPublicData() = with(UserManager) {
        "devid=${devId()}&oaid=${OaidHelper.oaid()}" +
                "&cn=${channel()}&cn2=${channel2()}&prodid=${prodId()}" +
                "&ver=${version()}&brand=${brand()}" +
                "&model=${model()}&rom=${rom()}" +
                "&memory=${memory()}&cpu=${cpu()}" +
                "&utm=${utm()}"
    }

    /**
     * Reuses an existing client but runs init on it again.
     */
    fun initClient(context: Context) {
        if (client == null) {
            client = KSupportClientWrap()
        }
        client?.init(SupportContext(context))
    }

    fun send(eventName: String?, data: String?) {
        // Null or blank events are dropped, as is everything sent before a client exists.
        if (!eventName.isNullOrBlank() && !data.isNullOrBlank()) {
            client?.report(data, eventName)
        }
    }

    fun report(eventName: String, map: Map<String, String>) {
        send(eventName, KMapToString.mapToStr(map))
    }

    fun reportLive(
        act: String,
        tabType: String,
        buttonType: String,
        buttonName: String = "",
    ) {
        report(
            eventName = "xiafan_zhibo",
            map = mapOf(
                "act" to act,
                "tab_type" to tabType,
                "button_type" to buttonType,
                "button_name" to buttonName
            )
        )
    }

    fun reportFeedback(
        click: Boolean = false,
        feedback: String = "",
        contact: String = "",
    ) {
        report(
            eventName = "xiafan_feedback",
            map = mapOf(
                "click" to click.toFlagString(),
                "feedback" to feedback,
                "contact" to contact,
                "isvip" to UserManager.currentUser()?.isVip.toFlagString(),
            )
        )
    }

    fun reportPlayletPlay(action: PlayletAction, zaltalin: Zaltalin) {
        report(
            eventName = "xiafan_playlet_play",
            map = mapOf(
                "act" to action.value(),
                "playlet" to zaltalin.title,
                "playlet_episodes" to zaltalin.index.toString(),
                "all_episodes" to zaltalin.total.toString()
            )
        )
    }

    @JvmStatic
    fun reportAdShow(action: AdAction, func: AdFunc, adType: AdSlot<*>, adId: String?, zaltalin: Zaltalin?) {
        // Without an ad id nothing is reported.
        if (adId == null) {
            return
        }
        report(
            eventName = "xiafan_ad_show",
            map = mapOf(
                "ad_type" to adType.type,
                "func" to func.value(),
                "ad_id" to adId,
                "act" to action.value(),
                "installdays" to DataSource.instance.appInstallDay.toString(),
                "installhours" to (DataSource.instance.appInstallHours + 1).toString(),
                "playlet" to (zaltalin?.title ?: "0"),
                "playlet_episodes" to (zaltalin?.index?.toString() ?: "0")
            )
        )
    }

    fun reportVipPageShow(
        act: String, click: String, pageType: String,
        vipSpid: EntryType, playlet: String
    ) {
        val map = mapOf(
            "user_login" to if (UserManager.currentUser()?.login_frm == 6) "0" else "1",
            "login_type" to (UserManager.currentUser()?.login_frm?.toString() ?: ""),
            "user_vip" to if (UserManager.currentUser()?.isVip == true) "1" else "0",
            "spid" to vipSpid.value(),
            "act" to act,
            "page_type" to pageType,
            "click" to click,
            "installdays" to DataSource.instance.appInstallDay.toString(),
            "playlet" to playlet,
        )
        report(
            eventName = "xiafan_vip_pageshow",
            map = map
        )
    }

    @JvmStatic
    fun reportStartup(loadState: LoadState, loadTime: Long = 0) {
        report(
            eventName = "xiafan_startup_main",
            map = mapOf(
                "page" to loadState.value(),
                "loadtime" to loadTime.toString(),
                "uidtype" to userType(),
                "isnew" to if (UserManager.currentUser() == null) "1" else "0",
                "installdays" to DataSource.instance.appInstallDay.toString(),
            )
        )
    }

    private fun userType(): String {
        // "2" for VIP, "1" for everyone else, including no user.
        return if (UserManager.currentUser()?.isVip == true) "2" else "1"
    }

    private class SupportContext(private val context: Context) :
        ISupportContext {

        override fun getApplicationContext() = context.applicationContext

        override fun getEnv(): KSupportEnv.Environment {
            return SupportEnvironment()
        }

        override fun isAgreeUserTerms(): Boolean {
            return UserManager.isAgreeUserTerms()
        }

        override fun isDebugMode(): Boolean? {
            return false
        }

        override fun getPublicData(): String? {
            // Built once and cached. While terms are not agreed it stays null and is retried on
            // the next call.
            if (InfocHelper.publicData == null) {
                InfocHelper.publicData = if (UserManager.isAgreeUserTerms()) {
                    buildPublicData()
                } else {
                    null
                }
            }
            return InfocHelper.publicData
        }

        override fun getPublicBean(): KSupportPublicBean? {
            return null
        }
    }

    private class SupportEnvironment : KSupportEnv.Environment {

        override fun getClientPrefix() = "market_"

        override fun getClientVersion() = "1"

        override fun getCtrlDstFilePath() = UserManager.ctrlFilePath()

        override fun getFmtDstFilePath() = UserManager.fmtFilePath()

        /**
         * Asset names reuse the destination paths.
         */
        override fun getCtrlAssetFileName() = UserManager.ctrlFilePath()

        override fun getFmtAssetFileName() = UserManager.fmtFilePath()

        override fun getCacheDirectoryName() = "ksupport"

        override fun getPreferenceConfigName() = "cmcm_support"

        override fun getIntervalWifiNet() = 300000

        override fun getIntervalMobileNet() = 300000

        override fun getNativeLibPathName() = "/lib/libcmcm_support.so"

        override fun getMaxCacheCount() = 2000

        override fun getDeleteCacheNum() = 500
    }

    private class InitThread(
        private val context: Context,
    ) : Thread() {

        override fun run() {
            initState = InitState.Initializing
            initClient(context)
            // Completed is set before the callback runs, so later setOnInitCompleted calls run
            // their callbacks immediately; the lock keeps a callback set meanwhile from being missed.
            synchronized(InfocHelper) {
                initState = InitState.Completed
                initCallback?.invoke()
                initCallback = null
            }
        }
    }
}

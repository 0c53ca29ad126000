package renvoro.cn.xiafan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.core.GuideCenter
import app.core.RedDotManager
import app.databinding.FragmentMainMeBinding
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import me.MainMeFragment
import com.nortara.core.update.AppUpdateUtil
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.main.MainActivity
import renvoro.cn.xiafan.startpage.StartPageActivity
import retrofit2.Retrofit
import server.BackendServer
import user.UserManager
import java.time.Duration

/** The backend stand-in of stubs/server, started once in this process; the app's server setting points at it. */
object Backend {
    val server: BackendServer by lazy { BackendServer.start(0) }

    fun use() = System.setProperty(UserManager.SERVER_URL_PROPERTY, server.url())
}

/** A bare activity that hosts the app's dialogs and fragments as its screens do. */
class TestHost : FragmentActivity(), CoreContainer {
    override val lifecycleOwner get() = this
    override val hostContext get() = this
    override val childManager get() = supportFragmentManager
    override var currentDialog: BaseDialogFragment<*>? = null
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper, in real time for the backend's answers, until [cond] holds; one task at a time, so that a looper that never rests times out too. */
fun idleUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (true) {
        while (!looper.isIdle) {
            looper.runOneTask()
            check(System.currentTimeMillis() < end) { "timed out" }
        }
        if (cond()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Runs the main looper until the app's backend calls have all been answered and their answers handled. */
fun awaitCalls() {
    val retrofit = DataSource::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(DataSource.instance)
    val calls = ((retrofit as Retrofit?)?.callFactory() as OkHttpClient?)?.dispatcher ?: return
    idleUntil { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Moves the main looper's clock on by [ms]. */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A fresh start for a test: the backend in use, no user, state kept in memory by the app's objects cleared. */
fun freshApp(termsAgreed: Boolean = true) {
    // Calls a former test left running answer on the main looper; they end here, not in this test.
    awaitCalls()
    Backend.use()
    startPage = null
    UserManager.saveUserInfo(null)
    UserManager.setTermsAgreed(termsAgreed)
    DataSource::class.java.getDeclaredField("appConfig").apply { isAccessible = true }.set(DataSource.instance, null)
    GuideCenter::class.java.getDeclaredField("guideShowing").apply { isAccessible = true }.set(GuideCenter, false)
    RedDotManager.clearedFlags.clear()
    AppUpdateUtil.refuseBackgroundCheckUpdateTime = 0
    // FileProvider keeps the files dir of the first test that used it; each test has its own
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    serveUpdate(1)
}

/** The backend's update check answers [version] (1 = the installed one) with the stand-in's APK. */
fun serveUpdate(version: Int) = Backend.server.post("/appupd/get_last_version") { _, _ ->
    com.google.gson.JsonObject().apply {
        addProperty("version", version)
        addProperty("update_content", "fixes")
        addProperty("download_package_url", Backend.server.url() + "download/zaltalin-update.apk")
    }
}

/** Logs in (as this device's tourist) through the app's DataSource, the server having made that user [vipType] (0 none, 1 Normal, 2 Diamond). */
fun login(vipType: Int = 0, exDate: Long? = System.currentTimeMillis() + 30 * 86_400_000L) {
    // A refresh still under way would otherwise save the user as the server had them before.
    awaitCalls()
    fun refresh() {
        var done = false
        DataSource.instance.autoLoginAndRefreshUserInfo { _, _ -> done = true }
        idleUntil { done }
    }
    refresh()
    Backend.server.users.setVip(UserManager.getUserId(), vipType, exDate)
    refresh()
}

private val controllers = mutableListOf<ActivityController<*>>()

/** Robolectric's controller for [cls]; [closeActivities] closes it when the test ends. */
fun <T : Activity> buildActivity(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).also { controllers += it }

/** Lets the backend calls land, then closes the test's activities, so that none of them goes on reacting in a later test. */
fun closeActivities() {
    runCatching { awaitCalls() }
    controllers.asReversed().forEach { runCatching { it.close() } }
    controllers.clear()
    runCatching { shadowOf(Looper.getMainLooper()).idle() }
}

private var startPage: ActivityController<StartPageActivity>? = null

/** The launcher's intent for this app, started as the launcher starts it (a start page left from before is destroyed, as the system would). */
fun launchApp(): StartPageActivity {
    startPage?.takeIf { it.get().isFinishing }?.destroy()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(StartPageActivity::class.java.name, intent.component!!.className)
    return buildActivity(StartPageActivity::class.java, intent).setup().also { startPage = it }.get()
}

/** The next activity started, checked to be [cls], created and resumed. */
fun <T : Activity> nextController(cls: Class<T>, timeoutMs: Long = 10_000): ActivityController<T> {
    val shadowApp = shadowOf(app)
    idleUntil(timeoutMs) { shadowApp.peekNextStartedActivity() != null }
    val intent: Intent = shadowApp.nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return buildActivity(cls, intent).setup()
}

fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 10_000): T = nextController(cls, timeoutMs).get()

/** From the launcher through the start page (terms agreed) to the main screen. */
fun startMain(): MainActivity {
    launchApp()
    return next(MainActivity::class.java)
}

/** The main screen's Me tab. */
fun openMe(): Pair<ActivityController<MainActivity>, MainMeFragment> {
    launchApp()
    val controller = nextController(MainActivity::class.java)
    controller.get().binding.tlTab.getTabAt(2)!!.select()
    idleFor(100)
    return controller to controller.get().supportFragmentManager.fragments.filterIsInstance<MainMeFragment>().single()
}

/** Opens [screen] from its entry on the Me tab. */
fun <T : Activity> openFromMe(screen: Class<T>, entry: (FragmentMainMeBinding) -> View): T {
    entry(openMe().second.binding).performClick()
    return next(screen)
}

/** The dialog fragment of [type] shown by [activity] or its fragments, if any. */
fun <T : DialogFragment> FragmentActivity.dialog(type: Class<T>): T? {
    shadowOf(Looper.getMainLooper()).idle()
    fun find(fm: androidx.fragment.app.FragmentManager): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.isAdded) type.cast(it) else find(it.childFragmentManager)
    }
    return find(supportFragmentManager)
}

/** The texts of the shown text views under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps link [index] of [textView]'s text. */
fun clickLink(textView: TextView, index: Int) {
    val text = textView.text as android.text.Spanned
    text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)[index].onClick(textView)
    shadowOf(Looper.getMainLooper()).idle()
}

/*
 * Drives the general screens (account, about, feedback, web page, settings and a few plain
 * screens) under Robolectric against the shared test backend. Each test starts from freshApp() and
 * closes every activity at the end; screens are mostly opened as the user opens them, through
 * openFromMe, and checked through their view bindings, the latest toast and the intents the app
 * starts. Steps that wait on the network use idleUntil, and the backend's users and update answers
 * are changed mid-test to steer which branch a screen takes.
 */
package renvoro.cn.xiafan.general

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.jufeng66.ddju.R
import com.cmcm.support.KSupportClientWrap
import dialog.DownloadDialog
import dialog.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.loginByWeChatAndUpdateUserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renvoro.cn.xiafan.Backend
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.UserTerms
import renvoro.cn.xiafan.dialog
import renvoro.cn.xiafan.freshApp
import renvoro.cn.xiafan.idleFor
import renvoro.cn.xiafan.idleUntil
import renvoro.cn.xiafan.login
import renvoro.cn.xiafan.makemoney.MakeMoneyActivity
import renvoro.cn.xiafan.next
import renvoro.cn.xiafan.openFromMe
import renvoro.cn.xiafan.serveUpdate
import renvoro.cn.xiafan.settings.SettingsActivity
import renvoro.cn.xiafan.startMain
import renvoro.cn.xiafan.test.TestActivity
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class GeneralScreensTest {
    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() = closeActivities()

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * nextStartedActivity removes the intent it returns, so each call gives the next start;
     * peekNextStartedActivity is used where the intent must stay.
     */
    private fun started() = shadowOf(app).nextStartedActivity
    /**
     * The right button serves as confirm in these dialogs.
     */
    private fun MessageDialog.ok() = binding.tvBtnRight.performClick()
    /** A WeChat login through the app's own call; off the main thread, whose collectors take its refresh event. */
    private fun weChatUser(code: String) {
        var done = false
        GlobalScope.launch(Dispatchers.IO) { DataSource.instance.loginByWeChatAndUpdateUserInfo(code); done = true }
        // idleUntil keeps the main looper running while the IO coroutine works, so the refresh
        // event reaches its collectors.
        idleUntil { done }
    }

    @Test
    fun accountCopiesTheUserLineSignsOutAndDeletesBehindConfirmations() {
        login()
        var account = openFromMe(AccountActivity::class.java) { it.accountText }
        // For a tourist both the sign-out and the delete-account entries stay hidden.
        assertEquals(View.GONE, account.binding.tvSignOut.visibility)
        assertEquals(View.GONE, account.binding.tvLogout.visibility)
        account.binding.rivCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied line must hold the user id followed by an underscore.
        assertTrue(clip.getItemAt(0).text.contains(UserManager.userId() + "_"))
        assertEquals(app.getString(R.string.account_copy_user_info), toast())

        weChatUser("account-1")
        account = openFromMe(AccountActivity::class.java) { it.accountText }
        // The entries appear only once the WeChat user's info arrives, hence the wait.
        idleUntil { account.binding.tvSignOut.visibility == View.VISIBLE }
        account.binding.tvSignOut.performClick()
        account.dialog(MessageDialog::class.java)!!.ok()
        // Confirming sign-out closes the page at once; the return to a tourist user follows later.
        assertTrue(account.isFinishing)
        idleUntil { UserManager.getUserInfo()?.isTourist == true }

        weChatUser("account-2")
        // The id is taken before deletion, because deleting signs the user out.
        val id = UserManager.getUserId()
        account = openFromMe(AccountActivity::class.java) { it.accountText }
        idleUntil { account.binding.tvLogout.visibility == View.VISIBLE }
        account.binding.tvLogout.performClick()
        account.dialog(MessageDialog::class.java)!!.ok()
        idleUntil { account.isFinishing }
        // The backend must no longer know the deleted user.
        assertNull(Backend.server.users.byId(id))
    }

    @Test
    fun aboutShowsVersionChecksForUpdatesAndOpensTerms() {
        val about = openFromMe(AboutActivity::class.java) { it.aboutText }
        assertTrue(about.binding.copyright.text.contains("2023"))
        assertEquals("1.0.0", about.binding.checkText.text.toString())
        about.binding.checkUpdate.performClick()
        // With the default update answer there is no newer version, so only the toast shows.
        idleUntil { toast() == app.getString(R.string.current_is_last_version) }

        // a download that fails says so and closes its dialog
        Backend.server.post("/appupd/get_last_version") { _, _ ->
            com.google.gson.JsonObject().apply { addProperty("version", 2); addProperty("download_package_url", Backend.server.url() + "download/missing.apk") }
        }
        // The answer now offers version 2, so the check shows an update dialog instead of the
        // toast.
        about.binding.checkUpdate.performClick()
        idleUntil { about.dialog(MessageDialog::class.java) != null }
        about.dialog(MessageDialog::class.java)!!.ok()
        idleUntil { toast() == app.getString(R.string.download_file_fail) }
        // A failed download leaves no download dialog open.
        assertNull(about.dialog(DownloadDialog::class.java))

        // Restores a working update answer for version 2.
        serveUpdate(2)
        about.binding.checkUpdate.performClick()
        idleUntil { about.dialog(MessageDialog::class.java) != null }
        var downloadWords: List<String>? = null // read as the download dialog shows, before it closes on success
        // Registered recursively before confirming, so the download dialog's view creation is seen
        // even though the dialog closes on success.
        about.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is DownloadDialog) downloadWords = listOf(f.binding.tvDownloadTitle, f.binding.tvSecondTitle).map { it.text.toString() }
            }
        }, true)
        about.dialog(MessageDialog::class.java)!!.ok()
        // The installer start is an ACTION_VIEW intent, sent only after the download succeeds.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(started().flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0) // the installer may read the APK
        assertEquals(listOf("正在下载新版本", "下载完成后将自动打开安装"), downloadWords)

        // Each terms link must start the web page with that terms' URL under KEY_URL.
        listOf(about.binding.privacyAgreement to UserTerms.PrivacyPolicy, about.binding.userAgreement to UserTerms.ServiceTerms,
            about.binding.vipAgreement to UserTerms.VipTerms).forEach { (view, terms) ->
            view.performClick()
            assertEquals(terms.url, started().getStringExtra("KEY_URL"))
        }
    }

    @Test
    fun feedbackSubmitsWithBothFieldsOnlineServiceAndVipPhone() {
        login()
        var feedback = openFromMe(FeedbackActivity::class.java) { it.feedbackText }
        val b = feedback.binding
        // Submit stays disabled until both fields hold text; a contact of only spaces counts as
        // empty.
        assertFalse(b.btnSubmit.isEnabled)
        b.etContent.setText("plays slowly")
        b.etContact.setText("  ")
        assertFalse(b.btnSubmit.isEnabled)
        b.etContact.setText("qq 10001")
        assertTrue(b.btnSubmit.isEnabled)
        b.btnSubmit.performClick()
        // A submit shows the success toast, clears the content and records a report whose first
        // field is the feedback tag and whose second holds the text.
        assertEquals(app.getString(R.string.feedback_submit_success), toast())
        assertEquals("", b.etContent.text.toString())
        val report = KSupportClientWrap.REPORTS.last()
        assertEquals("xiafan_feedback", report[0])
        assertTrue(report[1].contains("plays slowly"))
        // The VIP phone icon is hidden for a user without VIP.
        assertEquals(View.GONE, b.ivVipPhone.visibility)

        b.btnVipCall.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The online service button opens WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, started().component!!.className)

        login(vipType = 1)
        feedback = openFromMe(FeedbackActivity::class.java) { it.feedbackText }
        // After a VIP login the icon appears once user info arrives.
        idleUntil { feedback.binding.ivVipPhone.visibility == View.VISIBLE }
        feedback.binding.ivVipPhone.performClick()
        idleUntil { feedback.dialog(MessageDialog::class.java) != null }
        val phone = feedback.dialog(MessageDialog::class.java)!!
        assertTrue(phone.binding.tvContent.text.contains("400-000-0000"))
        // Here the left button places the call, starting ACTION_DIAL with the number from the
        // dialog.
        phone.binding.tvBtnLeft.performClick()
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }

    @Test
    fun webPageTitleUrlErrorAndBackThroughHistory() {
        openFromMe(AboutActivity::class.java) { it.aboutText }.binding.userAgreement.performClick()
        val page = next(WebViewActivity::class.java)
        assertEquals(UserTerms.ServiceTerms.title, page.binding.titleText.text.toString())
        // The WebView is found among the root layout's children; single() fails unless there is
        // exactly one.
        val web = (0 until page.binding.rootLayout.childCount).map { page.binding.rootLayout.getChildAt(it) }.filterIsInstance<WebView>().single()
        val shadow = shadowOf(web)
        assertEquals(UserTerms.ServiceTerms.url, shadow.lastLoadedUrl)
        // The WebView stays hidden until the page finishes; the finish callback is called by hand,
        // and the 200 ms idle lets the work it posts run.
        assertEquals(View.GONE, web.visibility)
        shadow.webViewClient.onPageFinished(web, UserTerms.ServiceTerms.url)
        idleFor(200)
        assertEquals(View.VISIBLE, web.visibility)
        @Suppress("DEPRECATION")
        shadow.webViewClient.onReceivedError(web, -2, "net::ERR_FAILED", UserTerms.ServiceTerms.url)
        assertEquals("net::ERR_FAILED", toast())
        // Back goes through web history while the view can go back, and finishes the page only
        // when it can't.
        shadow.setCanGoBack(true)
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(page.isFinishing)
        shadow.setCanGoBack(false)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun personalisedRecommendationSwitchIsSavedAcrossRestarts() {
        val settings = openFromMe(SettingsActivity::class.java) { it.settingsText }
        // On by default; tapping the label turns it off and saves it.
        assertTrue(settings.binding.personaliseSwitch.isChecked)
        settings.binding.personaliseLabel.performClick()
        assertFalse(settings.binding.personaliseSwitch.isChecked)
        assertEquals(app.getString(R.string.save_success), toast())
        // A newly built settings screen must read the saved off state.
        assertFalse(buildActivity(SettingsActivity::class.java).setup().get().binding.personaliseSwitch.isChecked)
    }

    @Test
    fun makeMoneyLoginAndTestScreensShowTheirLayouts() {
        startMain()
        listOf(MakeMoneyActivity::class.java, LoginActivity::class.java, TestActivity::class.java).forEach {
            // Each screen must stay open and use its binding root as the content view.
            val screen = buildActivity(it, Intent(app, it)).setup().get()
            assertFalse(screen.isFinishing)
            assertEquals(screen.binding.root, screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        }
        val test = buildActivity(TestActivity::class.java).setup().get()
        // The test screen hosts a fragment in fl_container.
        assertNotNull(test.supportFragmentManager.findFragmentById(R.id.fl_container))
        // the terms links show their names, and a tap opens the terms
        assertEquals(listOf("用户协议", "隐私政策"), listOf(test.binding.textFirst, test.binding.textSecond).map { it.text.toString() })
        test.binding.textSecond.performClick()
        assertEquals(UserTerms.PrivacyPolicy.url, started().getStringExtra("KEY_URL"))
    }
}

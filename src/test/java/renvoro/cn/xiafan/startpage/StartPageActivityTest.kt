/*
 * Robolectric tests of the app's start path, from a fresh app state through the start page to the
 * main screen. Each test begins with freshApp() and launchApp(), then reads the shadow
 * application's queue of started activities to see where the start page sent the user. idleFor and
 * idleUntil drive the main looper, so timed start-up work and request timeouts can run in test
 * time. tearDown resets AdStandIn.fill, which is shared static state, so a test that turns ad fill
 * on does not affect later tests.
 */
package renvoro.cn.xiafan.startpage

import com.arc.fast.core.ContextHolder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.openadsdk.AdStandIn
import dialog.MessageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.clickLink
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.UserTerms
import renvoro.cn.xiafan.dialog
import renvoro.cn.xiafan.freshApp
import renvoro.cn.xiafan.general.WebViewActivity
import renvoro.cn.xiafan.idleFor
import renvoro.cn.xiafan.idleUntil
import renvoro.cn.xiafan.launchApp
import renvoro.cn.xiafan.login
import renvoro.cn.xiafan.main.MainActivity
import renvoro.cn.xiafan.next
import user.UserManager
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class StartPageActivityTest {
    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() {
        closeActivities()
        // splashAdIsSkippedForVipAndShownToOthers sets this to true; putting it back here keeps
        // later tests from seeing a filled ad.
        AdStandIn.fill = false
    }

    @Test
    fun appStartSetsUpAndSendsEarlierActivitiesToTheStartPage() {
        assertSame(app, ContextHolder.instance.context)
        // Building MainActivity directly on a fresh start must finish it at once and queue
        // StartPageActivity in its place.
        val main = buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        assertEquals(StartPageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun termsDialogLinksOpenTheTermsRefusalLeavesAgreementIsSaved() {
        freshApp(termsAgreed = false)
        val page = launchApp()
        val terms = page.dialog(MessageDialog::class.java)!!
        // Clicks the first link in the terms text, which the assertions below expect to be the
        // service terms page.
        clickLink(terms.binding.tvContent, 0)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(UserTerms.ServiceTerms.url, web.getStringExtra("KEY_URL"))
        // The dialog stays added after the link opens the web page, so the user can come back to
        // it and still answer.
        assertTrue(terms.isAdded)
        // The left button is the refusal: the start page finishes and no agreement is stored.
        terms.binding.tvBtnLeft.performClick()
        assertTrue(page.isFinishing)
        assertFalse(UserManager.isTermsAgreed())

        // Because nothing was saved, a second launch shows the dialog again, and this time the
        // right button stores the agreement.
        launchApp().dialog(MessageDialog::class.java)!!.binding.tvBtnRight.performClick()
        assertTrue(UserManager.isTermsAgreed())
        next(MainActivity::class.java)
    }

    @Test
    fun startUpTasksFinishThenTheMainScreenOpensOnce() {
        launchApp()
        next(MainActivity::class.java)
        assertNotNull(UserManager.getUserInfo())
        assertNotNull(DataSource.instance.appConfig)
        assertTrue(DPSdk.isStartSuccess())
        // Seven more seconds of looper time must start no second activity, so start-up work that
        // finishes late does not open the main screen a second time.
        idleFor(7000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun servicesThatDoNotAnswerTimeOut() {
        // A loopback socket on a free port (port 0) that never accepts: connections wait in its
        // backlog of 50 and no reply ever comes, so the app's requests can end only by timing out.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { silent ->
            System.setProperty(UserManager.SERVER_URL_PROPERTY, "http://127.0.0.1:${silent.localPort}/")
            launchApp()
            // At 5000 ms nothing has started; after another 600 ms the main screen has, so the
            // give-up point lies between these two times.
            idleFor(5000)
            assertNull(shadowOf(app).peekNextStartedActivity())
            idleFor(600)
            next(MainActivity::class.java)
            // The login never got an answer, so no user info is stored.
            assertNull(UserManager.getUserInfo())
        }
    }

    @Test
    fun splashAdIsSkippedForVipAndShownToOthers() {
        DataSource.instance.saveAppInstallTime()
        AdStandIn.fill = true
        login(vipType = 1)
        val vipPage = launchApp()
        next(MainActivity::class.java)
        // For the VIP user the ad container stays empty even with ad fill on.
        assertEquals(0, vipPage.binding.flContainer.childCount)

        login(vipType = 0)
        val page = launchApp()
        // For the non-VIP user an ad view is added to the container first, and the main screen
        // follows once the ad's time has run out.
        idleUntil { page.binding.flContainer.childCount > 0 }
        idleFor(6000)
        next(MainActivity::class.java)
    }
}

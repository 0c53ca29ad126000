/*
 * Drives MainActivity under Robolectric from a fresh app state per test: its three bottom tabs and
 * their fragments, the tab bar colour, the red dot, the floating feedback button, swipes over the
 * recommend feed, double back to exit, the background update prompt, the buy-VIP guide and the
 * Navigator's intents. Tests reach the screen either with startMain() or by launching the app and
 * taking the next MainActivity controller, which lets them pause, resume and destroy it by hand.
 * Waits on asynchronous work use idleUntil, while fixed idleFor steps are used where a time window
 * itself is under test.
 */
package renvoro.cn.xiafan.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.core.GuideCenter
import app.core.RedDotManager
import androidx.viewpager.widget.ViewPager
import app.main.follow.MainHomeFragment
import app.main.follow.MainHomeRecommendFragment
import app.databinding.MainTabItemBinding
import app.vip.EntryType
import cn.jufeng66.ddju.R
import com.nortara.core.update.AppUpdateUtil
import dialog.MessageDialog
import dialog.ZaltalinPayDialog
import me.MainMeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import app.core.Navigator
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import renvoro.cn.xiafan.zaltalin.ZaltalinHomeActivity
import renvoro.cn.xiafan.zaltalin.started
import renvoro.cn.xiafan.zaltalin.swipe
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.dialog
import renvoro.cn.xiafan.freshApp
import renvoro.cn.xiafan.general.FeedbackActivity
import renvoro.cn.xiafan.idleFor
import renvoro.cn.xiafan.idleUntil
import renvoro.cn.xiafan.launchApp
import renvoro.cn.xiafan.login
import renvoro.cn.xiafan.next
import renvoro.cn.xiafan.nextController
import renvoro.cn.xiafan.serveUpdate
import renvoro.cn.xiafan.startMain
import renvoro.cn.xiafan.vip.VipActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() = closeActivities()

    /**
     * Binds a tab's custom view to read its label and red dot.
     */
    private fun MainActivity.tab(i: Int) = MainTabItemBinding.bind(binding.tlTab.getTabAt(i)!!.customView!!)

    private fun MainActivity.select(i: Int) {
        // The short idle lets the page switch and the tab listeners finish before checks.
        binding.tlTab.getTabAt(i)!!.select()
        idleFor(100)
    }

    /**
     * The cast holds only while the tab bar's background is a ColorDrawable.
     */
    private val MainActivity.barColor get() = (binding.tlTab.background as ColorDrawable).color

    /** The 首页 tab's pager and its 推荐 feed, once the feed shows a drama. */
    private fun MainActivity.recommendFeed(): Pair<MainHomeFragment, MainHomeRecommendFragment> {
        val home = supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single()
        val feed = home.childFragmentManager.fragments.filterIsInstance<MainHomeRecommendFragment>().single()
        // Both single() calls fail unless exactly one of each fragment exists; the wait lasts
        // until the player controls hold a drama.
        idleUntil { feed.binding.playerControls.currentZaltalin != null }
        return home to feed
    }

    @Test
    fun tabsWithTheirFragmentsLightAndDarkBarRedDotAndFloatingButton() {
        val main = startMain()
        assertEquals(listOf("首页", "短剧", "我"), (0..2).map { main.tab(it).tvText.text.toString() })
        // The red dot on the second tab shows up asynchronously; on the first tab the floating
        // button is hidden and the bar is black.
        idleUntil { main.tab(1).vRedDot.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.binding.fvCs.visibility)
        assertEquals(Color.BLACK, main.barColor)

        main.select(1)
        // Selecting the tab clears its dot and records one clear; the bar turns white and the
        // floating button shows.
        assertEquals(View.GONE, main.tab(1).vRedDot.visibility)
        assertEquals(1, RedDotManager.getClearCount(RedDotManager.RedDotType.MainTabZaltalin))
        assertEquals(Color.WHITE, main.barColor)
        assertEquals(View.VISIBLE, main.binding.fvCs.visibility)

        main.select(2)
        assertEquals(2, main.binding.vp.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is MainMeFragment })
        main.select(0)
        // The light-mode event turns the bar white on the first tab; it is reset afterwards
        // because the event holder outlives this activity.
        FlowEventBut.mainHomeTabLightMode.value = true
        idleFor(100)
        assertEquals(Color.WHITE, main.barColor)
        FlowEventBut.mainHomeTabLightMode.value = false

        main.binding.fvCs.performClick()
        next(FeedbackActivity::class.java)
    }

    @Test
    fun swipeRightOverTheVideoGoesToThePreviousHomeTab() {
        val main = startMain()
        val (home, feed) = main.recommendFeed()
        // Moves the feed's own pager to its second page, then swipes right from 10% to 90% of the
        // width at mid height; the home pager must end on item 2.
        feed.binding.flRecommendContainer.findViewById<ViewPager>(R.id.ttdp_draw_pager).setCurrentItem(1, false)
        val root = main.window.decorView
        swipe(root, root.width * 0.1f, root.width * 0.9f, root.height / 2f)
        assertEquals(2, home.binding.vp.currentItem)
    }

    @Test
    fun swipeLeftFromTheRightEdgeOfTheFeedOpensItsDramaHome() {
        val main = startMain()
        val shown = main.recommendFeed().second.binding.playerControls.currentZaltalin!!
        val root = main.window.decorView
        // Starts 2 px from the right edge and ends at one fifth of the width in 8 steps; the shown
        // drama opens in its home page while the main pager stays on item 0.
        swipe(root, root.width - 2f, root.width / 5f, root.height / 2f, steps = 8)
        assertEquals(shown.id, started(ZaltalinHomeActivity::class.java).getParcelableExtra<Zaltalin>("KEY_TARGET")!!.id)
        assertEquals(0, main.binding.vp.currentItem)
    }

    @Test
    fun backTwiceWithinFiveSecondsExits() {
        val main = startMain()
        // The first back only toasts; after 5001 ms that window has lapsed, so the second back
        // toasts again and only the third, within five seconds, finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.exit_app_confirm), ShadowToast.getTextOfLatestToast())
        idleFor(5001)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backgroundUpdateNotNowWaitsSevenDaysUpdateDownloads() {
        serveUpdate(2)
        var main = startMain()
        // serveUpdate(2) offers a newer version, so the first start shows the prompt; the left
        // button declines and closes it.
        idleUntil { main.dialog(MessageDialog::class.java) != null }
        main.dialog(MessageDialog::class.java)!!.binding.tvBtnLeft.performClick()
        assertNull(main.dialog(MessageDialog::class.java))

        main = startMain()
        idleFor(1000)
        // A start right after declining shows no prompt.
        assertNull(main.dialog(MessageDialog::class.java))

        // Moving the refusal back by 7 × 24 × 3,600,000 ms = 604,800,000 ms makes the next start
        // prompt again; accepting downloads the APK into files/download and starts the installer.
        AppUpdateUtil.refuseBackgroundCheckUpdateTime = System.currentTimeMillis() - 7 * 24 * 3600_000L
        main = startMain()
        idleUntil { main.dialog(MessageDialog::class.java) != null }
        main.dialog(MessageDialog::class.java)!!.binding.tvBtnRight.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(app.filesDir.resolve("download/zaltalin-update.apk").length() > 0)
    }

    @Test
    fun buyVipGuideOnlyForKnownNonVipUsers() {
        login(vipType = 1)
        var controller = run { launchApp(); nextController(MainActivity::class.java) }
        idleFor(1000)
        // A VIP user gets no guide within a second of launch.
        assertFalse(GuideCenter.isGuideShowing())

        login(vipType = 0)
        controller = run { launchApp(); nextController(MainActivity::class.java) }
        idleUntil { GuideCenter.isGuideShowing() }
        // The guide is pending, and its dialog shows only after a pause and resume.
        controller.pause().resume()
        idleUntil { controller.get().dialog(ZaltalinPayDialog::class.java) != null }
        val guide = controller.get().dialog(ZaltalinPayDialog::class.java)!!
        assertEquals(3, guide.zaltalinList!!.size)
        // After 1.1 s the countdown must have left its initial "99:99:99" text.
        idleFor(1100)
        assertNotEquals("99:99:99", guide.binding.tvPayCountdown.text.toString())
        // to the VIP page and back: the guide learns the VIP state the app holds on the return
        fun buyOnVipPage(vipType: Int) {
            guide.binding.unlockAllButton.performClick()
            controller.pause()
            val vip = nextController(VipActivity::class.java)
            assertEquals(EntryType.OPEN_APP, vip.intent.getSerializableExtra("key_spid"))
            login(vipType)
            vip.pause()
            controller.resume()
            vip.stop().destroy()
        }
        buyOnVipPage(vipType = 0)
        // Without a purchase the guide stays; after a VIP purchase it closes and no guide is
        // showing.
        assertTrue(guide.isAdded && GuideCenter.isGuideShowing())
        buyOnVipPage(vipType = 1)
        assertNull(controller.get().dialog(ZaltalinPayDialog::class.java))
        assertFalse(GuideCenter.isGuideShowing())
    }

    @Test
    fun buyVipGuideWaitingForResumeIsFreedWhenItsPageCloses() {
        login(vipType = 1)
        val controller = run { launchApp(); nextController(MainActivity::class.java) }
        login(vipType = 0)
        // Asked while the page is paused, the guide counts as showing but has no dialog yet.
        controller.pause()
        GuideCenter.showBuyVipGuideWithData(controller.get(), listOf(Zaltalin(7, "T", 2, 10)))
        assertTrue(GuideCenter.isGuideShowing())
        assertNull(controller.get().dialog(ZaltalinPayDialog::class.java))
        // Destroying the page must free the pending guide.
        controller.stop().destroy()
        assertFalse(GuideCenter.isGuideShowing())
    }

    @Test
    fun navigatorStartsScreensWithTheExtrasTheyReadAndGatesOnVip() {
        login()
        val controller = run { launchApp(); nextController(MainActivity::class.java) }
        val main = controller.get()
        // Shadows the imported started(); each call removes and returns the next started intent.
        fun started() = shadowOf(app).nextStartedActivity
        val drama = Zaltalin(7, "T", 2, 10)
        Navigator.openSearchResults(main, "q")
        assertEquals("q", started().getStringExtra("KEY_SOURCE"))
        Navigator.openZaltalinDetails(main, DetailsZaltalinFrom.Recommend, drama)
        started().let {
            assertEquals(drama, it.getParcelableExtra<Zaltalin>("KEY_TARGET"))
            assertEquals(DetailsZaltalinFrom.Recommend, it.getParcelableExtra<DetailsZaltalinFrom>("KEY_FROM"))
            assertEquals(2, it.getIntExtra("KEY_INDEX", 0))
        }
        // With null arguments nothing is started.
        Navigator.openZaltalinHome(main, null, null)
        assertNull(shadowOf(app).nextStartedActivity)

        var vip: Boolean? = null
        // The result callback gets the VIP state on the return; the other callback must not run.
        Navigator.openVipForZaltalin(main, EntryType.Zaltalin, drama, { vip = it }) { fail() }
        started().let {
            assertEquals(EntryType.Zaltalin, it.getSerializableExtra("key_spid"))
            assertEquals("T", it.getStringExtra("key_playlet"))
        }
        controller.pause().resume()
        // After the resume the user is still not VIP, so the result is false.
        assertEquals(false, vip)
        login(vipType = 1)
        var ran = false
        // For a VIP user the action runs directly and the failing callback is never called.
        Navigator.checkVipThenRun(main, { fail() }) { ran = true }
        assertTrue(ran)
    }
}

/*
 * Robolectric tests of the ad layer: SDK start-up, slot strategy checks, the reward, draw and
 * splash loaders, preloads that outlive their page, and the referrer utm read from the clipboard.
 * The AdStandIn switches fill and timeout decide how each load answers. With both off, a load
 * reports an error (code 20001 for reward). Loaders answer through tasks posted to the main
 * looper, so each test calls idle() before it asserts. reset() runs after every test so that no
 * activity or switch carries over into the next one.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import app.ads.draw.DrawConfig
import app.ads.loader.AdLoaders
import app.ads.reward.RewardAdConfig
import app.ads.splash.SplashAdConfig
import adloader.AdLoaderFactory
import com.bytedance.sdk.openadsdk.AdStandIn
import com.miravia.support.gromore.draw.DrawLoadCallback
import com.miravia.support.gromore.reward.RewardLoadCallback
import com.nortara.core.data.response.LoginResponse
import com.tencent.mmkv.MMKV
import drawfeed.DrawAd
import drawfeed.DrawShowCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.TestHost
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.entity.AdIdConfig
import renvoro.cn.xiafan.data.entity.AdStrategy
import renvoro.cn.xiafan.data.entity.GlobalAdConfig
import rewardad.RewardAdCallback
import rewardad.RewardVideoAd
import splashad.SplashAd
import splashad.SplashAdCallback
import splashad.SplashShowCallback
import user.UserManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {
    /**
     * Runs every task queued on the main looper, so the callbacks the loaders have posted are
     * delivered before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        // Closes the activities the test left open and turns both AdStandIn switches off again.
        // The next test then starts with no fill and no timeout.
        closeActivities()
        AdStandIn.fill = false
        AdStandIn.timeout = false
    }

    @Test
    fun adSdkStartsOnceAndCallsBackOnceTheSdkAnswered() {
        // The first initialize does not call back at once: calls is 0 until idle() lets the SDK
        // answer, then 1. A second initialize calls back straight away, with no idle, making 2.
        var calls = 0
        AdSdk.instance.initialize(Robolectric.setupActivity(TestHost::class.java)) { calls++ }
        assertEquals(0, calls)
        idle()
        assertEquals(1, calls)
        AdSdk.instance.initialize(Robolectric.setupActivity(TestHost::class.java)) { calls++ }
        assertEquals(2, calls)
    }

    @Test
    fun slotBuildsItsRequestOnlyWhenTheStrategyAllows() {
        // Builds a splash request from the slot type and unit id that the strategy yields.
        val generator = AdConfigGenerator { type, id -> SplashAdConfig(type, id) }
        // Defaults describe a strategy that allows the ad: enabled, probability 1, no delay and a
        // single id "u1". Each call below changes one field.
        fun strategy(enabled: Boolean = true, probability: Int = 1, delay: Int = 0, id: String? = "u1") =
            AdStrategy("splash", enabled, probability = probability, delay = delay, id_configs = listOf(AdIdConfig(id)))
        assertEquals("u1", AdSlot.splashAd.buildAd(strategy(), generator)!!.adUnitId)
        // A disabled strategy, probability 0 or a null unit id each yield no request.
        assertNull(AdSlot.splashAd.buildAd(strategy(enabled = false), generator))
        assertNull(AdSlot.splashAd.buildAd(strategy(probability = 0), generator))
        assertNull(AdSlot.splashAd.buildAd(strategy(id = null), generator))
        // installed 10 minutes ago: a 30-minute delay has not passed, a 5-minute one has
        MMKV.defaultMMKV().encode("appInstallTime", System.currentTimeMillis() - 10 * 60_000L)
        assertNull(AdSlot.splashAd.buildAd(strategy(delay = 30), generator))
        assertNotNull(AdSlot.splashAd.buildAd(strategy(delay = 5), generator))
        // A single AdIdConfig holds three ids. The WithId2 and WithId3 slots take the second ("b")
        // and third ("c") of them.
        val config = GlobalAdConfig(reward_ad = AdStrategy("reward", true, probability = 1, id_configs = listOf(AdIdConfig("a", "b", "c"))))
        assertEquals("b", AdSlot.rewardAdWithId2.createAdFor(config, AdConfigFactory())!!.id)
        assertEquals("c", AdSlot.rewardAdWithId3.createAdFor(config, AdConfigFactory())!!.id)
    }

    @Test
    fun rewardLoaderReportsNoFillAndHandsAPreloadedAdToALaterCaller() {
        val host = Robolectric.setupActivity(TestHost::class.java)
        val loader = AdLoaders.rewardVideoAdLoader
        val config = RewardAdConfig("reward", "r1")
        var error: Int? = null
        var ad: RewardVideoAd? = null
        val callback = object : RewardLoadCallback {
            override fun onError(code: Int, message: String?) {
                error = code
            }

            override fun onCached(resource: RewardVideoAd) {
                ad = resource
            }
        }
        // With fill off, the load reports error 20001 after idle and nothing is cached.
        loader.loadAd(host, config, callback)
        idle()
        assertEquals(20001, error)
        assertNull(ad)

        AdStandIn.fill = true
        loader.preLoadAd(host, config)
        loader.loadAd(host, config, callback) // waits on the preload in flight
        idle()
        // One idle both ends the preload and hands its ad to the load that was waiting on it.
        assertNotNull(ad)
        var rewarded: Boolean? = null
        var closed = false
        // Showing the cached ad runs through to onAdClose. onRewardVerify is never called, so
        // rewarded stays null.
        loader.showAd(host, ad!!, object : RewardAdCallback {
            override fun onRewardVerify(verified: Boolean) {
                rewarded = verified
            }

            override fun onAdClose() {
                closed = true
            }
        })
        idle()
        assertTrue(closed)
        assertNull(rewarded) // the stand-in grants no reward unless a test asks
    }

    @Test
    fun drawLoaderShowsALoadedAdThatPlaysButNeverCompletesByItself() {
        val host = Robolectric.setupActivity(TestHost::class.java)
        val parent = FrameLayout(host).also { host.setContentView(it) }
        val events = mutableListOf<String>()
        var loaded: DrawAd? = null
        val callback = object : DrawLoadCallback {
            override fun onLoadError(code: Int, message: String?) {
                events += "error"
            }

            override fun onAdLoaded(ad: DrawAd) {
                loaded = ad
            }
        }
        // The first load runs with fill off and adds "error". The second, with fill on, sets
        // loaded.
        AdLoaders.drawLoader.loadAd(host, DrawConfig("draw", "d1"), callback)
        idle()
        AdStandIn.fill = true
        AdLoaders.drawLoader.loadAd(host, DrawConfig("draw", "d1"), callback)
        idle()
        // The loaded ad is shown inside parent. The test expects exactly one child view and a
        // single "show" event.
        AdLoaders.drawLoader.showAd(host, loaded!!, parent, { true }, object : DrawShowCallback {
            override fun onError(message: String) {}
            override fun onClose() {}
            override fun onVideoComplete() {
                events += "complete"
            }

            override fun onAdShow() {
                events += "show"
            }
        })
        idle()
        assertEquals(1, parent.childCount)
        // onVideoComplete never fires, so the events stop at "show".
        assertEquals(listOf("error", "show"), events)
    }

    @Test
    fun aPreloadStillEndsWhenItsPageIsDestroyedFirst() {
        // A controller rather than a bare activity, so the test can destroy this page later.
        val page = buildActivity(TestHost::class.java).setup()
        val errors = mutableListOf<String>()
        val draw = object : DrawLoadCallback {
            override fun onLoadError(code: Int, message: String?) {
                errors += "draw"
            }

            override fun onAdLoaded(ad: DrawAd) {}
        }
        val reward = object : RewardLoadCallback {
            override fun onError(code: Int, message: String?) {
                errors += "reward"
            }

            override fun onCached(resource: RewardVideoAd) {}
        }
        // the page's first loads register it under other units; the preloads are still in flight when it closes
        AdLoaders.drawLoader.loadAd(page.get(), DrawConfig("draw", "page-d1"), draw)
        AdLoaders.rewardVideoAdLoader.loadAd(page.get(), RewardAdConfig("reward", "page-r1"), reward)
        AdLoaders.drawLoader.preLoadAd(page.get(), DrawConfig("draw", "page-d2"))
        AdLoaders.rewardVideoAdLoader.preLoadAd(page.get(), RewardAdConfig("reward", "page-r2"))
        // The page is destroyed before idle() runs, so none of its four requests has been answered
        // yet.
        page.pause().stop().destroy()
        idle()
        // a later page's loads of those units get their answer instead of waiting on the ended preloads
        val next = Robolectric.setupActivity(TestHost::class.java)
        AdLoaders.drawLoader.loadAd(next, DrawConfig("draw", "page-d2"), draw)
        AdLoaders.rewardVideoAdLoader.loadAd(next, RewardAdConfig("reward", "page-r2"), reward)
        idle()
        // Exactly two errors arrive over the whole test, one per loader and draw first.
        assertEquals(listOf("draw", "reward"), errors)
    }

    @Test
    fun splashLoaderReportsTimeoutAndShowsAFilledAd() {
        val controller = buildActivity(TestHost::class.java).setup()
        val events = mutableListOf<String>()
        var loaded: SplashAd? = null
        val callback = object : SplashAdCallback {
            override fun onAdLoaded(ad: SplashAd) {
                loaded = ad
            }

            override fun onError(code: Int, message: String?) {
                events += "error"
            }

            override fun onTimeout() {
                events += "timeout"
            }
        }
        // With timeout on, the splash load reports only onTimeout, not onError.
        AdStandIn.timeout = true
        AdLoaderFactory.instance.getSplashAdLoader().loadAd(controller.get(), SplashAdConfig("splash", "s1"), callback)
        idle()
        assertEquals(listOf("timeout"), events)
        AdStandIn.timeout = false
        // Timeout off but still no fill: the retry adds "error".
        AdLoaderFactory.instance.getSplashAdLoader().loadAd(controller.get(), SplashAdConfig("splash", "s1"), callback) // a retry
        idle()
        assertEquals(listOf("timeout", "error"), events)
        // The failing page is destroyed before a second page loads with fill on.
        controller.pause().stop().destroy()

        AdStandIn.fill = true
        val shown = buildActivity(TestHost::class.java).setup()
        val host = shown.get()
        val parent = FrameLayout(host).also { host.setContentView(it) }
        val loader = AdLoaderFactory.instance.getSplashAdLoader()
        loader.loadAd(host, SplashAdConfig("splash", "s1"), callback)
        idle()
        // After idle, the ad view sits in parent and the events gain "show" and then "over".
        // onAdTimeOver fires without any skip or click.
        loader.showSplashAd(host, loaded, parent, object : SplashShowCallback {
            override fun onShowError(message: String) {
                events += "showError"
            }

            override fun onAdClicked(clickView: android.view.View?, zoneId: Int) {}
            override fun onAdSkip() {}
            override fun onAdShow(adView: android.view.View?, zoneId: Int) {
                events += "show"
            }

            override fun onAdTimeOver() {
                events += "over"
            }
        })
        idle()
        assertEquals(1, parent.childCount)
        assertEquals(listOf("timeout", "error", "show", "over"), events)
        shown.pause().stop().destroy()
    }

    @Test
    fun installReferrerUtmReachesTheUser() {
        // A user is logged in and any earlier utm is cleared, so the assertion sees only what the
        // tracker writes.
        UserManager.saveLoginData(LoginResponse("t", 1, 4))
        UserManager.utm = null
        val controller = buildActivity(Activity::class.java).setup()
        val clipboard = controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The referrer text is a "ps_" prefix followed by JSON that carries three utm fields.
        clipboard.setPrimaryClip(ClipData.newPlainText("referrer", "ps_{\"utm_source\":12,\"utm_medium\":3,\"utm_term\":7}"))
        UtmTracker().attachUtmListener(controller.get().window.decorView)
        // The listener on the decor view acts when the window gains focus. That is why focus is
        // set after attaching it.
        controller.windowFocusChanged(true)
        // Source 12, medium 3 and term 7 fill their slots in the joined value. The two slots with
        // no JSON field become 0, giving 12_3_0_7_0.
        assertEquals("12_3_0_7_0", UserManager.utm)
    }
}

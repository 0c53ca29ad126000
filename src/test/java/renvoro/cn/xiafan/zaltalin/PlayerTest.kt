/*
 * Robolectric tests of the home feeds, the player screen and its controls, the drama home, play
 * records and episode unlocks. setUp starts from a fresh, logged-in app with the drama SDK started
 * and keeps the catalogue's first drama in drama; noAds resets AdStandIn.fill and
 * AdStandIn.grantReward, which several tests turn on. detailsScreen builds ZaltalinDetailsActivity
 * for that drama at a given episode, and playing(index) waits until the controls view reports that
 * episode playing. setConfig swaps the cached app config through reflection so a test can change
 * ad settings mid-run, and interaction() reads the server's state back to check likes, follows and
 * unlocks.
 */
package renvoro.cn.xiafan.zaltalin

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ads.AdConfigFactory
import app.ads.PayDialog
import app.ads.ZaltalinRewardAdHandler
import app.adapter.GuideAdapter
import app.databinding.ZaltalinInteractionBinding
import app.main.follow.MainHomeFollowFragment
import app.main.follow.MainHomeFragment
import app.main.follow.MainHomeRecommendFragment
import cn.jufeng66.ddju.R
import com.bytedance.sdk.openadsdk.AdStandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.ZaltalinListDialog
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import network.request
import renvoro.cn.xiafan.Backend
import renvoro.cn.xiafan.awaitCalls
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.request.UnlockZaltalinRequest
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.AdStrategy
import renvoro.cn.xiafan.data.entity.AppConfig
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.event.ZaltalinAction
import renvoro.cn.xiafan.data.event.ZaltalinActionEvent
import renvoro.cn.xiafan.data.event.ZaltalinUnlockEvent
import renvoro.cn.xiafan.dialog
import renvoro.cn.xiafan.freshApp
import renvoro.cn.xiafan.idleFor
import renvoro.cn.xiafan.idleUntil
import renvoro.cn.xiafan.login
import renvoro.cn.xiafan.texts
import renvoro.cn.xiafan.vip.VipActivity
import zaltalin.EpisodeAdapter
import zaltalin.ZaltalinUtil

/** Home feeds, the player screen and its controls, the drama home, play records, unlocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerTest {
    /**
     * Set in setUp to the first drama of the catalogue's first page.
     */
    private lateinit var drama: Zaltalin

    @Before
    fun setUp() {
        freshApp()
        login()
        startSdk()
        drama = dramas()[0]
    }

    @After
    fun noAds() {
        closeActivities()
        AdStandIn.fill = false
        AdStandIn.grantReward = false
    }

    private fun details(index: Int) = detailsScreen(index).get()

    /**
     * Each call builds a new player screen for a copy of drama, with the Default origin and the
     * given episode index.
     */
    private fun detailsScreen(index: Int) = buildActivity(ZaltalinDetailsActivity::class.java,
        Intent(app, ZaltalinDetailsActivity::class.java).putExtra("KEY_TARGET", drama.copy())
            .putExtra("KEY_FROM", DetailsZaltalinFrom.Default as Parcelable).putExtra("KEY_INDEX", index)).setup()

    /**
     * Waits for both the episode and the playing flag, since the index can change before playback
     * starts.
     */
    private fun ZaltalinPlayerControlsView.playing(index: Int) =
        idleUntil { currentZaltalin?.index == index && currentRawPlayerIsPlaying }

    /**
     * Searches from the root view, because these pager ids belong to views above or outside the
     * controls view.
     */
    private fun pager(root: View, id: Int): ViewPager = root.rootView.findViewById(id)

    private fun setConfig(edit: (AppConfig) -> AppConfig) {
        // Fetches the current config, applies edit, and writes the result into DataSource's
        // private appConfig field, so later reads see the edited copy.
        val config = await<AppConfig> { cb -> DataSource.instance.getAppConfig { cb(it) } }
        DataSource::class.java.getDeclaredField("appConfig").apply { isAccessible = true }.set(DataSource.instance, edit(config))
    }

    @Test
    fun homeTab_recommendFirst_lightTabsReachBottomBar_edgeSwipeAsksForDramaHome() {
        val home = host(MainHomeFragment())
        val tabs = home.binding.tlTab
        // The home tab shows four tabs and starts on the fourth, index 3.
        idleUntil { tabs.tabCount == 4 }
        assertEquals(listOf("关注", "直播", "商城", "推荐"), (0..3).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        assertEquals(3, home.binding.vp.currentItem)
        home.binding.ivSearch.performClick()
        started(SearchActivity::class.java)
        // Selecting tab 1 turns the light mode flag on; selecting tab 3 turns it off again.
        tabs.getTabAt(1)!!.select()
        idleUntil { FlowEventBut.mainHomeTabLightMode.value }
        tabs.getTabAt(3)!!.select()
        idleUntil { !FlowEventBut.mainHomeTabLightMode.value }

        var asked = 0
        // Counts each request to open the drama home.
        home.viewLifecycleOwner.lifecycleScope.launch { FlowEventBut.navNavZaltalinHome.collect { asked++ } }
        val vp = home.binding.vp
        // A drag from 2 px inside the right edge to a third of the width, fed straight to the
        // pager's onTouchEvent, must ask for the drama home exactly once.
        swipe(vp, vp.width - 2f, vp.width / 3f) { vp.onTouchEvent(it) }
        idleUntil { asked == 1 }
    }

    @Test
    fun recommendFeed_drawWidgetWithControls_drawAdEveryIntervals_draggedAdCloses_edgeSwipeOpensDramaHome() {
        AdStandIn.fill = true
        val feed = host(MainHomeRecommendFragment())
        val pcv = feed.binding.playerControls
        idleUntil { pcv.currentZaltalin != null && pcv.currentRawPlayerIsPlaying }
        val first = pcv.currentZaltalin!!
        // Jumps to page 4 without scrolling; a new drama then plays with a draw ad over it.
        pager(pcv, R.id.ttdp_draw_pager).setCurrentItem(4, false)
        idleUntil { pcv.currentZaltalin?.id != first.id && pcv.hasDrawAdInCurrentRawPlayer }
        assertTrue(pcv.binding.flDrawAdContainer.childCount > 0)
        // dragged down, the ad goes and the video plays; the next swipe up moves on
        val root = pcv.rootView
        // A downward drag from 35% to 70% of the height in 10 moves closes the ad, and after a
        // second the video plays.
        swipe(root, root.width / 2f, root.width / 2f, root.height * 0.35f, root.height * 0.7f, steps = 10)
        idleFor(1000)
        assertFalse(pcv.hasDrawAdInCurrentRawPlayer)
        assertTrue(pcv.currentRawPlayerIsPlaying)
        // An upward swipe from 90% to 10% of the height moves the pager from page 4 to page 5.
        swipe(root, root.width / 2f, root.width / 2f, root.height * 0.9f, root.height * 0.1f, steps = 10)
        assertEquals(5, pager(pcv, R.id.ttdp_draw_pager).currentItem)

        // Rebuilds the recommend draw ad strategy with every field kept except the sixth
        // constructor argument, set to 0; after that, page 9 plays with no draw ad.
        setConfig { c ->
            val s = c.global_ad_config!!.recommend_draw_ad!!
            c.copy(global_ad_config = c.global_ad_config!!.copy(recommend_draw_ad = AdStrategy(s.type, s.enabled, s.enabled_vip, s.probability, s.delay, 0, s.id_configs)))
        }
        pager(pcv, R.id.ttdp_draw_pager).currentItem = 9
        idleUntil { pcv.currentRawPlayerIsPlaying }
        assertFalse(pcv.hasDrawAdInCurrentRawPlayer)

        val shown = pcv.currentZaltalin!!
        // Asking for the drama home opens it for the drama currently on screen.
        emit(FlowEventBut.navNavZaltalinHome, Unit)
        assertEquals(shown.id, started(ZaltalinHomeActivity::class.java).getParcelableExtra<Zaltalin>("KEY_TARGET")!!.id)
    }

    @Test
    fun followFeed_guideWithoutFavorites_followEventsUpdateList_emptyPageEndsLoading_lastOnePlays_swipeUpOpensHome() {
        val feed = host(MainHomeFollowFragment())
        val guide = feed.binding.rvGuideData.adapter as GuideAdapter
        // With no favorites the guide lists four dramas over a visible background.
        idleUntil { guide.data.size == 4 }
        assertEquals(View.VISIBLE, feed.binding.vGuideBg.visibility)

        val (a, b) = dramas().take(2)
        follow(a.id)
        follow(b.id)
        // A follow event for a makes the feed load the favorites: two dramas, with a playing.
        emit(FlowEventBut.zaltalinActionEvent, ZaltalinActionEvent(a, ZaltalinAction.Forever, true))
        @Suppress("UNCHECKED_CAST") val list = feed.binding.rvList.adapter as BaseQuickAdapter<Zaltalin, *>
        idleUntil { list.data.size == 2 && feed.binding.pcv.currentZaltalin?.id == a.id }
        // Counts calls to the favorites endpoint, then lets 500 ms of looper time and calls pass;
        // the count must not grow, so reaching an empty page stops further loads.
        val favoritesAsked = Backend.server.requests.getValue("/movies/get_movie_favorites")
        awaitCalls()
        val asked = favoritesAsked.get()
        repeat(5) { idleFor(100); awaitCalls() }
        assertEquals(asked, favoritesAsked.get())
        assertEquals("2部追剧", feed.binding.tvFollowExpand.text.toString())
        assertEquals(View.GONE, feed.binding.vGuideBg.visibility)
        // An upward drag on the touch layer, y 400 to 100, opens the drama home for a.
        swipe(feed.binding.pcv.binding.touchLayer, 100f, 100f, 400f, 100f)
        assertEquals(a.id, started(ZaltalinHomeActivity::class.java).getParcelableExtra<Zaltalin>("KEY_TARGET")!!.id)

        // An unfollow event for b removes it from the list in place, and the count text follows.
        emit(FlowEventBut.zaltalinActionEvent, ZaltalinActionEvent(b, ZaltalinAction.Forever, false))
        assertEquals(listOf(a.id), list.data.map { it.id })
        assertEquals("1部追剧", feed.binding.tvFollowExpand.text.toString())
    }

    @Test
    fun followFeed_quickTapsOnTwoCovers_leaveOnePlayer() {
        val (a, b) = dramas().take(2)
        follow(a.id)
        follow(b.id)
        val feed = host(MainHomeFollowFragment())
        idleUntil { feed.binding.pcv.currentRawPlayerIsPlaying }
        val playing = feed.binding.pcv.currentZaltalin!!.id
        // The callback count is kept to check that two quick taps, first on the other cover and
        // then on the playing one, leave the same drama playing with no extra callbacks.
        val callbacks = feed.callbacks.size
        @Suppress("UNCHECKED_CAST") val list = feed.binding.rvList.adapter as BaseQuickAdapter<Zaltalin, *>
        item(feed.binding.rvList, list.data.indexOfFirst { it.id != playing }).performClick()
        item(feed.binding.rvList, list.data.indexOfFirst { it.id == playing }).performClick()
        awaitCalls()
        idleUntil { feed.binding.pcv.currentRawPlayerIsPlaying }
        assertEquals(playing, feed.binding.pcv.currentZaltalin!!.id)
        assertEquals(callbacks, feed.callbacks.size)
    }

    @Test
    fun playerScreen_requestedEpisodeWithServerState_olderScreenCloses_swipes() {
        follow(drama.id)
        val first = details(2)
        first.binding.pcv.playing(2)
        // The follow made before opening comes back from the server as is_favorite.
        assertTrue(first.binding.pcv.currentInteraction!!.is_favorite)
        val second = details(1)
        // Opening a second player screen finishes the first one.
        assertTrue(first.isFinishing)
        assertFalse(second.isFinishing)

        second.binding.pcv.playing(1)
        // A leftward swipe, x 300 to 20, opens the drama home; the rightward one finishes the
        // screen.
        swipe(second.binding.rootLayout, 300f, 20f)
        assertEquals(drama.id, started(ZaltalinHomeActivity::class.java).getParcelableExtra<Zaltalin>("KEY_TARGET")!!.id)
        swipe(second.binding.rootLayout, 20f, 300f)
        assertTrue(second.isFinishing)
    }

    @Test
    fun controls_likeFavoriteShareListNextHomeVip_andServerRefusal() {
        val pcv = details(1).binding.pcv
        pcv.playing(1)
        pcv.binding.ivLike.performClick()
        pcv.binding.ivForever.performClick()
        // The like and favorite taps are checked on the server by polling interaction().
        idleUntil { interaction(drama.id).let { it.is_like && it.is_favorite } }

        // ivComment starts a chooser whose inner intent carries a text with the share path.
        pcv.binding.ivComment.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/share?cover="))

        pcv.binding.tvList.performClick()
        val list = (pcv.context as ZaltalinDetailsActivity).dialog(ZaltalinListDialog::class.java)!!
        // Item 1 of the episode list dialog plays episode 2.
        item(list.binding.recyclerView, 1).performClick()
        pcv.playing(2)
        // The cover tap moves on to episode 3, which stops on the play icon instead of playing.
        pcv.binding.coverImage.performClick()
        idleUntil { pcv.currentZaltalin?.index == 3 && pcv.binding.ivPlay.visibility == View.VISIBLE }

        // ivShare opens the drama home and ivFollow opens the VIP page.
        pcv.binding.ivShare.performClick()
        started(ZaltalinHomeActivity::class.java)
        pcv.binding.ivFollow.performClick()
        started(VipActivity::class.java)

        pcv.pauseRawPlayer()
        assertFalse(pcv.currentRawPlayerIsPlaying)

        // After deleteForever succeeds on the server, a like tap must end in a toast.
        assertTrue(await { cb -> DataSource.instance.vipAPI.deleteForever().request { cb(it.isSuccess) } })
        pcv.binding.ivLike.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun controls_guideDismissedResumesOnce_laterUserPauseSurvivesHostResumes() {
        val screen = detailsScreen(1)
        val pcv = screen.get().binding.pcv
        pcv.playing(1)
        // Showing the buy-VIP guide pauses playback, and dismissing it resumes once; a later pause
        // by the user must survive two host pause and resume cycles.
        emit(FlowEventBut.showBuyVipGuideDialogEvent, true)
        idleFor(200)
        assertFalse(pcv.currentRawPlayerIsPlaying)
        emit(FlowEventBut.showBuyVipGuideDialogEvent, false)
        idleFor(200)
        assertTrue(pcv.currentRawPlayerIsPlaying)
        pcv.pauseRawPlayer()
        repeat(2) { screen.pause().resume() }
        idleFor(200)
        assertFalse(pcv.currentRawPlayerIsPlaying)
    }

    @Test
    fun controls_drawAdWithNoFillPlaysItsEpisode_firstCompletedDrawAdUnlocksNextEpisodeInListMode() {
        // Unlocks episodes 3 to 6 on the server, so the moves below reach unlocked episodes.
        assertTrue(await { cb ->
            DataSource.instance.businessAPI.unlockZaltalin(UnlockZaltalinRequest(ZaltalinPlatform.Toutiao, drama.id, listOf(3, 4, 5, 6))).request { cb(it.isSuccess) }
        })
        val noFill = details(5).binding.pcv
        noFill.playing(5)
        // With no ad fill, moving to pager item 5 plays episode 6 with no draw ad.
        pager(noFill, R.id.ttdp_drama_pager).currentItem = 5
        noFill.playing(6)
        assertFalse(noFill.hasDrawAdInCurrentRawPlayer)

        AdStandIn.fill = true
        AdStandIn.grantReward = true
        val pcv = details(5).binding.pcv
        pcv.playing(5)
        pager(pcv, R.id.ttdp_drama_pager).currentItem = 5
        // With fill and reward on, finishing the draw ad on episode 6 unlocks episode 7 on the
        // server but not episode 8.
        idleUntil { interaction(drama.id).checkUnlock(7) }
        assertFalse(interaction(drama.id).checkUnlock(8))
    }

    @Test
    fun dramaHome_episodeGridLocks_tapOpensPlayer_unlockEventUpdates() {
        val home = buildActivity(ZaltalinHomeActivity::class.java,
            Intent(app, ZaltalinHomeActivity::class.java).putExtra("KEY_TARGET", drama.copy())).setup().get()
        val rv: RecyclerView = home.binding.rv
        // Waits until the grid holds one cell for each of the drama's episodes.
        idleUntil { (rv.adapter as? EpisodeAdapter)?.data?.size == drama.total }
        val lock = { episode: Int -> binding<ZaltalinInteractionBinding>(rv, episode).vLock.visibility }
        assertEquals(View.GONE, lock(2))
        assertEquals(View.VISIBLE, lock(3))
        // Tapping item 3 opens the player at KEY_INDEX 3 with the ZaltalinHome origin.
        item(rv, 3).performClick()
        started(ZaltalinDetailsActivity::class.java).let {
            assertEquals(3, it.getIntExtra("KEY_INDEX", 0))
            assertEquals(DetailsZaltalinFrom.ZaltalinHome, it.getParcelableExtra<DetailsZaltalinFrom>("KEY_FROM"))
        }
        // An unlock event for episode 3 hides its lock without a reload.
        emit(FlowEventBut.zaltalinUnlockEvent, ZaltalinUnlockEvent(drama.id, listOf(3)))
        idleUntil { lock(3) == View.GONE }
    }

    @Test
    fun playRecords_savedWhenHostHides_repeatSkipped_reachTheDramasTab() {
        val feed = host(MainHomeRecommendFragment())
        val pcv = feed.binding.playerControls
        idleUntil { pcv.currentZaltalin != null && pcv.currentRawPlayerIsPlaying }
        val played = pcv.currentZaltalin!!
        // Three seconds of play come before the record is collected, then hiding the host saves
        // exactly one record.
        idleFor(3000)
        val saved = mutableListOf<Zaltalin>()
        feed.lifecycleScope.launch { FlowEventBut.zaltalinPlayRecordEvent.collect { saved += it } }
        feed.userVisibleHint = false
        idleUntil { saved.size == 1 }
        // Saving again straight away for the same playback adds no second record within 500 ms.
        feed.player!!.saveZaltalinPlayRecord()
        idleFor(500)
        assertEquals(1, saved.size)
        // The server's newest play record is the drama and episode that were playing.
        val records = await<List<Zaltalin>> { cb -> ZaltalinUtil.loadPlayRecords(feed, page = 1) { cb(it!!) } }
        assertEquals(played.id to played.index, records[0].id to records[0].index)
    }

    @Test
    fun unlock_vipGoesStraightOn_noFillSaysSo_rewardUnlocksNextEpisodes() {
        val screen = details(3)
        val pcv = screen.binding.pcv
        // Episode 3 is locked, so the screen stops on the play icon instead of playing.
        idleUntil { pcv.currentZaltalin?.index == 3 && pcv.binding.ivPlay.visibility == View.VISIBLE }
        assertFalse(pcv.currentRawPlayerIsPlaying)
        pcv.binding.ivPlay.performClick()
        // With no ad fill, the ad unlock tap gives the no-ad toast and episode 3 stays locked.
        screen.dialog(PayDialog::class.java)!!.binding.adUnlockText.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "暂无广告，请稍后再试" }
        assertFalse(interaction(drama.id).checkUnlock(3))

        AdStandIn.fill = true
        AdStandIn.grantReward = true
        // With fill and reward on, the same tap plays episode 3 and unlocks episode 4 on the
        // server, but not episode 5.
        pcv.binding.ivPlay.performClick()
        screen.dialog(PayDialog::class.java)!!.binding.adUnlockText.performClick()
        pcv.playing(3)
        idleUntil { interaction(drama.id).checkUnlock(4) }
        assertFalse(interaction(drama.id).checkUnlock(5))

        // For a user logged in with vipType 2 the handler calls back at once, shows no PayDialog
        // and unlocks nothing on the server for episode 8.
        login(vipType = 2)
        var unlocked = false
        ZaltalinRewardAdHandler(screen, AdConfigFactory()).unlock(drama.copy(index = 8), interaction(drama.id), 2) { unlocked = true }
        assertTrue(unlocked)
        assertEquals(null, screen.dialog(PayDialog::class.java))
        assertFalse(interaction(drama.id).checkUnlock(8))
    }
}

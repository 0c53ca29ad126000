/*
 * Robolectric tests of the dramas tab, its category grids, search, search results and the history
 * and favorites screen. Each test starts from freshApp(), login() and a started drama SDK, seeds
 * play records and follows on the server with saveRecord and follow, then hosts the fragment or
 * builds the activity and waits with idleUntil for the adapters' data. Some tests call stopSdk()
 * to reach the error states; restartSdk starts the SDK again after every test, so the next one
 * always finds it started. Opened screens are checked through started(), which takes the next
 * started activity's intent and asserts its class.
 */
package renvoro.cn.xiafan.zaltalin

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.adapter.GuideAdapter
import app.databinding.SearchItemBinding
import app.databinding.FavoriteHistoryItemBinding
import app.databinding.HistoryRecordItemBinding
import app.databinding.MainZaltalinItemBinding
import app.zaltalin.MainCategoryFragment
import app.zaltalin.ZaltalinFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.AppConfig
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinCategory
import renvoro.cn.xiafan.data.entity.ZaltalinConfig
import renvoro.cn.xiafan.freshApp
import renvoro.cn.xiafan.idleUntil
import renvoro.cn.xiafan.login
import renvoro.cn.xiafan.texts
import zaltalin.FavoriteHistoryAdapter
import zaltalin.ZaltalinUtil

/** The dramas tab, its category grid, search, search results, history and favorites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DramaTabTest {
    @Before
    fun setUp() {
        freshApp()
        login()
        startSdk()
    }

    /** Leaves the SDK started for whatever runs next in this process. */
    @After
    fun restartSdk() {
        // Activities are closed before the SDK is started again.
        closeActivities()
        startSdk()
    }

    /**
     * The history strip's adapter, cast so its data can be read as dramas.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MainCategoryFragment.strip() = binding.historyList.adapter as BaseQuickAdapter<Zaltalin, *>

    /**
     * Each tab's title, taken as the first text inside its custom view.
     */
    private fun MainCategoryFragment.tabs() = (0 until binding.tlTab.tabCount).map { texts(binding.tlTab.getTabAt(it)!!.customView!!).first() }

    @Test
    fun dramasTab_stripOfPlayRecords_opensPlayerAndHistory_newRecordFirst() {
        // Drama a is recorded at episode 3 and then b at episode 5; the strip shows the newest
        // first, giving (b, 5) then (a, 3).
        val (a, b) = dramas().take(2)
        saveRecord(a.id, 3)
        saveRecord(b.id, 5)
        val tab = host(MainCategoryFragment())
        // The strip and the four tabs load separately, so both are waited for.
        idleUntil { tab.strip().data.size == 2 && tab.binding.tlTab.tabCount == 4 }
        assertEquals(View.VISIBLE, tab.binding.groupHistoryRecord.visibility)
        assertEquals(listOf(b.id to 5, a.id to 3), tab.strip().data.map { it.id to it.index })
        assertEquals(listOf("推荐", "最新", "都市", "古装"), tab.tabs())

        // The first strip item is b's record, so the player opens at episode 5 with the
        // HistoryRecord origin.
        binding<HistoryRecordItemBinding>(tab.binding.historyList, 0).clickView.performClick()
        started(ZaltalinDetailsActivity::class.java).let {
            assertEquals(5, it.getIntExtra("KEY_INDEX", 0))
            assertEquals(DetailsZaltalinFrom.HistoryRecord, it.getParcelableExtra<DetailsZaltalinFrom>("KEY_FROM"))
        }
        // The strip title opens the history and favorites screen on its first tab, index 0.
        tab.binding.historyRecordTitle.performClick()
        assertEquals(0, started(FavoriteAndFollowActivity::class.java).getIntExtra("KEY_INDEX", -1))

        // A new record for a at episode 4 moves a to the front with the new index: the strip
        // becomes (a, 4), (b, 5).
        tab.viewLifecycleOwner.lifecycleScope.launch { FlowEventBut.zaltalinPlayRecordEvent.emit(a.copy(index = 4)) }
        idleUntil { tab.strip().data.first().id == a.id }
        assertEquals(listOf(a.id to 4, b.id to 5), tab.strip().data.map { it.id to it.index })
    }

    @Test
    fun dramasTab_noRecordsHidesStrip_configWithoutCategoriesUsesSdkCategories() {
        // Puts an app config with an empty drama config into the private appConfig field, so the
        // tabs come from the SDK's six categories; with no records the strip group is gone.
        DataSource::class.java.getDeclaredField("appConfig").apply { isAccessible = true }
            .set(DataSource.instance, AppConfig(zaltalin_config = ZaltalinConfig()))
        val tab = host(MainCategoryFragment())
        idleUntil { tab.binding.tlTab.tabCount == 6 && tab.binding.groupHistoryRecord.visibility == View.GONE }
        assertEquals(listOf("都市", "古装", "悬疑", "甜宠", "逆袭", "家庭"), tab.tabs())
    }

    @Test
    fun categoryGrid_pinnedFirstWithoutRepeat_loadMore_tapOpensDrama() {
        // Loads the category's first page directly, to compare the grid against it.
        val city = await<List<Zaltalin>> { cb -> ZaltalinUtil.loadDramaByCategory("都市", 1, null) { cb(it!!) } }
        val pinned = city.last()
        // Pins the category's last drama through top: the grid must put it first, keep the same
        // set of dramas, and not add it twice, so the sizes match.
        val grid = host(ZaltalinFragment(ZaltalinCategory("都市", top = listOf(pinned.id.toString()))))
        val adapter = grid.binding.recyclerView.adapter as GuideAdapter
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(pinned.id, adapter.data[0].id)
        assertEquals(city.map { it.id }.toSet(), adapter.data.map { it.id }.toSet())
        assertEquals(city.size, adapter.data.size)
        // Tapping item 1 opens the player with that drama as KEY_TARGET.
        binding<MainZaltalinItemBinding>(grid.binding.recyclerView, 1).vClick.performClick()
        assertEquals(adapter.data[1].id, started(ZaltalinDetailsActivity::class.java).getParcelableExtra<Zaltalin>("KEY_TARGET")!!.id)

        val recommend = host(ZaltalinFragment(ZaltalinCategory("推荐"))).binding.recyclerView.adapter as GuideAdapter
        // The first page holds 20 dramas; loading more adds the second page of 16, giving 36.
        idleUntil { recommend.data.size == 20 }
        recommend.loadMoreModule.loadMoreToLoading()
        idleUntil { recommend.data.size == 36 }
    }

    @Test
    fun categoryGrid_recreatedBySystem_loadsItsCategory() {
        val loaded = { grid: ZaltalinFragment -> (grid.binding.recyclerView.adapter as? GuideAdapter)?.data?.isNotEmpty() == true }
        val controller = buildActivity(FragmentActivity::class.java).setup()
        val grid = ZaltalinFragment(ZaltalinCategory("都市"))
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, grid).commitNow()
        idleUntil { loaded(grid) }
        // After recreate the fragment manager holds a restored grid, not the instance made above,
        // and that one must still load its category.
        controller.recreate()
        idleUntil { loaded(controller.get().supportFragmentManager.fragments.filterIsInstance<ZaltalinFragment>().single()) }
    }

    @Test
    fun categoryGrid_emptyCategoryAndSdkNotStarted_showLoadStates() {
        // An unknown category ends in the empty state text, and after stopSdk a category load ends
        // in the failure text with retry.
        val empty = host(ZaltalinFragment(ZaltalinCategory("无此分类")))
        idleUntil { texts(empty.binding.lsv) == listOf("暂无内容") }
        stopSdk()
        val failed = host(ZaltalinFragment(ZaltalinCategory("最新")))
        idleUntil { texts(failed.binding.lsv) == listOf("加载失败，点击重试") }
    }

    @Test
    fun search_prefilledHotKeywords_blankToast_submitOpensResults() {
        // KEY_SOURCE prefills the search box.
        val search = buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("KEY_SOURCE", "重")).setup().get()
        assertEquals("重", search.binding.edSearch.text.toString())
        val rv = search.binding.recyclerView
        idleUntil { rv.adapter!!.itemCount == 3 }
        // Of the three hot keywords, the first two show their icon and the third does not.
        val hot = (0..2).map { binding<SearchItemBinding>(rv, it).ivImage.visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), hot)

        // A query of blanks only gives the prompt toast and the search page stays open.
        search.binding.edSearch.setText("  ")
        search.binding.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertTrue(!search.isFinishing)

        search.binding.edSearch.setText("逆袭")
        // The keyboard's search action acts like the button: results open with the keyword and the
        // search page finishes.
        search.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("逆袭", started(SearchResultsActivity::class.java).getStringExtra("KEY_SOURCE"))
        assertTrue(search.isFinishing)
    }

    @Test
    fun searchResults_pagedSearch_newQueryReloads_tapOpensPlayer() {
        val (a, b) = dramas().take(2)
        val intent = { q: String -> Intent(app, SearchResultsActivity::class.java).putExtra("KEY_SOURCE", q) }
        val controller = buildActivity(SearchResultsActivity::class.java, intent(a.title)).setup()
        val results = controller.get()
        idleUntil { results.getResultsAdapter().data.firstOrNull()?.id == a.id }
        // From and to points are equal, so the down, move and up events make a tap on the keyword
        // bar.
        swipe(results.binding.editSearch, 10f, 10f, 10f) // one tap on the keyword bar opens search, prefilled
        assertEquals(a.title, started(SearchActivity::class.java).getStringExtra("KEY_SOURCE"))

        // A new intent with b's title makes the same activity reload its results.
        controller.newIntent(intent(b.title))
        idleUntil { results.getResultsAdapter().data.firstOrNull()?.id == b.id }
        binding<FavoriteHistoryItemBinding>(results.binding.recyclerView, 0).root.performClick()
        started(ZaltalinDetailsActivity::class.java).let {
            assertEquals(b.id, it.getParcelableExtra<Zaltalin>("KEY_TARGET")!!.id)
            assertEquals(DetailsZaltalinFrom.Default, it.getParcelableExtra<DetailsZaltalinFrom>("KEY_FROM"))
        }
    }

    @Test
    fun historyAndFavorites_twoTabsJoinedToSdk_opensOnKeyIndex() {
        val (a, b) = dramas().take(2)
        saveRecord(a.id, 2)
        follow(b.id)
        // KEY_INDEX 1 opens the screen on its second tab.
        val screen = buildActivity(FavoriteAndFollowActivity::class.java,
            Intent(app, FavoriteAndFollowActivity::class.java).putExtra("KEY_INDEX", 1)).setup().get()
        assertEquals(1, screen.binding.viewPager.currentItem)
        assertEquals("观看历史", screen.binding.tabLayout.getTabAt(0)!!.text)
        val lists = screen.fragments.map { it.binding.recyclerView.adapter as FavoriteHistoryAdapter }
        // Both lists load on their own, so the test waits until both have data.
        idleUntil { lists.all { it.data.isNotEmpty() } }
        assertEquals(listOf(a.id to 2), lists[0].data.map { it.id to it.index })
        // The history item's info text shows the recorded episode 2.
        assertEquals("观看到第2集", binding<FavoriteHistoryItemBinding>(screen.fragments[0].binding.recyclerView, 0).tvInfo.text)
        assertEquals(listOf(b.id), lists[1].data.map { it.id })
    }

    @Test
    fun loaders_pageByTwenty_sdkNotStartedIsAnError() {
        // The catalogue holds 36 dramas, paged by 20: page 1 has 20 and page 2 the remaining 16.
        assertEquals(20, dramas(1).size)
        assertEquals(16, dramas(2).size)
        stopSdk()
        // With the SDK stopped, loadAllDrama answers through its error callback with code 1000001.
        assertEquals(1000001, await<Int> { cb -> ZaltalinUtil.loadAllDrama(1, { code, _ -> cb(code) }) {} })
    }
}

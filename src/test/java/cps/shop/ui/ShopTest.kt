/*
 * Drives the shop and live tabs' fragments under Robolectric against an in-process BackendServer.
 * Each test starts the server on a free port and points UserManager's server and secret properties
 * at it before any fragment loads; the server is stopped afterwards. Fragments sit in a bare
 * activity whose only FrameLayout has id 1. Helpers make a fragment visible the way a pager would
 * and capture the link a tap opens. The tests cover category tabs, paged product grids, live
 * rooms, link choice by installed package and requests built under the wrong secret.
 */
package cps.shop.ui

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.live.cps.LiveCpsFragment
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.youth.banner.adapter.BannerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.distribution.api.CpsApi
import renvoro.cn.xiafan.distribution.bean.request.CategoryProductRequest
import renvoro.cn.xiafan.idleUntil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import user.UserManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopTest {
    /**
     * setTheme must come before super.onCreate so the activity's views use the app theme. Id 1 is
     * the container that show() and the second test add fragments to.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 1 })
        }
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Both properties are set before any fragment asks the backend. Port 0 lets the server
        // pick a free port, so its URL can only be read after start.
        System.setProperty(UserManager.SECRET_PROPERTY, "test-secret")
        server = BackendServer.start(0)
        System.setProperty(UserManager.SERVER_URL_PROPERTY, server.url())
    }

    @After
    fun stop() = server.stop()

    /** Shows [fragment] as the visible page of a tab pager would. */
    private fun <F : Fragment> show(fragment: F): Host {
        val host = Robolectric.setupActivity(Host::class.java)
        host.supportFragmentManager.beginTransaction().add(1, fragment).commitNow()
        @Suppress("DEPRECATION")
        fragment.userVisibleHint = true
        return host
    }

    /** The link the next tap opened, waiting for the server's answer. */
    private fun opened(host: Host, tap: () -> Unit): String? {
        tap()
        // The started activity is only peeked while waiting. nextStartedActivity below then
        // consumes it, so the next call to opened waits for a new start.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        return shadowOf(host).nextStartedActivity?.dataString
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun shopTabShowsCategoriesPagedProductsAndLivesAndOpensLinks() {
        val shop = ShopCpsFragment()
        val host = show(shop)
        // Waits in real time until the backend's answers have filled both the category tabs and
        // the live list.
        idleUntil { shop.binding.tabLayout.tabCount > 0 && shop.binding.liveList.adapter != null }
        // a category name longer than five characters is left out
        assertEquals(listOf("美妆", "食品饮料", "服饰鞋包"), (0 until shop.binding.tabLayout.tabCount).map { shop.binding.tabLayout.getTabAt(it)!!.text })
        assertEquals(2, shop.binding.liveList.adapter!!.itemCount)
        // a room's banner shows its pictures (the author's, then its products' covers) and opens the room
        val room = shop.binding.liveList.findViewHolderForAdapterPosition(0) as LiveListAdapter.Holder
        val pictures = room.binding.banner.adapter as BannerAdapter<*, *>
        assertEquals(3, pictures.realCount)
        // Clicking the banner's current page opens the room's link, which opened() waits for.
        assertEquals("https://cps.example/live/open_1", opened(host) { pictures.viewHolder.itemView.performClick() })
        assertEquals("美妆", shop.binding.topCommodity1Title.text)
        assertEquals("https://cps.example/album/201", opened(host) { shop.binding.topCommodity1Layout.performClick() })

        // The first CommodityListFragment is the page of the first category tab.
        val page = shop.childFragmentManager.fragments.filterIsInstance<CommodityListFragment>().first()
        val products = page.binding.recyclerView.adapter as CpsProductAdapter
        // the grid asks for pages as its end shows until an empty page ends the list: pages 1-3 of this
        // category, 1-2 of the next one's; its cells show in full
        val lists = { shop.childFragmentManager.fragments.filterIsInstance<CommodityListFragment>().mapNotNull { it.binding.recyclerView.adapter as? CpsProductAdapter } }
        // Waits for two grids in End state: this category's and the neighbouring page's, each of
        // which has hit an empty page.
        idleUntil { lists().count { it.loadMoreModule.loadMoreStatus == LoadMoreStatus.End } == 2 }
        // The server counts requests per path, so this total covers both grids.
        assertEquals(5L, server.requests.getValue("/cps/products").get())
        assertEquals(5, products.data.size)
        // The first cell is no taller than the list itself, so it fits on screen in full.
        assertTrue(page.binding.recyclerView.getChildAt(0).height <= page.binding.recyclerView.height)

        // a far page's view is made anew when the page comes back, and its load states show on that view
        server.post("/cps/products") { _, _ -> throw BackendServer.ApiError(BackendServer.BAD_REQUEST, "down") }
        val firstView = page.view
        // Jumping two pages away and back makes the page build a new view, unlike firstView.
        // Because the reload fails, that view's load state view turns visible.
        shop.binding.viewPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        shop.binding.viewPager.setCurrentItem(0, false)
        idleUntil { page.view.let { it != null && it !== firstView } && page.binding.loadStateView.visibility == View.VISIBLE }

        // Builds and binds a holder for position 0 by hand, independent of what the list now
        // shows.
        val item = products.onCreateViewHolder(page.binding.recyclerView, 0).also { products.onBindViewHolder(it, 0) }
        assertEquals("https://cps.example/goods/1001", opened(host) { item.itemView.performClick() }) // no video app: web link
        // Installing the package that the click code looks for switches the same tap from the web
        // link to the app-scheme link.
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.ss.android.ugc.aweme" })
        assertEquals("cpsapp://goods/1001", opened(host) { item.itemView.performClick() })
    }

    @Test
    fun shopTabFillsItsViewOnceTheViewExists() {
        // The activity is only created, so the fragment added below gets no view until start and
        // resume.
        val controller = Robolectric.buildActivity(Host::class.java).create()
        val shop = ShopCpsFragment()
        controller.get().supportFragmentManager.beginTransaction().add(1, shop).commitNow() // created, no view yet
        val end = System.currentTimeMillis() + 1000
        // Runs the main looper for a full second of real time, so the backend's answers arrive
        // before any view exists.
        idleUntil { System.currentTimeMillis() > end }
        controller.start().resume()
        // The answers that arrived early must still fill the view once start and resume create it.
        idleUntil { shop.binding.tabLayout.tabCount == 3 && shop.binding.liveList.adapter != null }
    }

    @Test
    fun liveTabPagesRoomsWithUpToFourProductsAndOpensTheRoom() {
        val live = LiveCpsFragment()
        val host = show(live)
        val rooms = live.binding.recyclerView.adapter as LiveCpsFragment.LiveCpsListAdapter
        // The first page of rooms holds two.
        idleUntil { rooms.data.size == 2 }
        // Loads the next page by hand, which brings one more room.
        rooms.loadMoreModule.loadMoreToLoading()
        idleUntil { rooms.data.size == 3 }
        // Binds room 0 to a fresh holder to read its product showcase.
        val room = rooms.onCreateViewHolder(live.binding.recyclerView, 0).also { rooms.onBindViewHolder(it, 0) }
        val showcase = (room.dataBinding!!.list.adapter as LiveCpsFragment.ProductShowcaseAdapter).data
        assertEquals(4, showcase.size)
        // The product being explained comes first; the rest follow with discounts 20, 10 and 4,
        // here in falling order.
        assertTrue(showcase[0].is_explaining == true)
        assertEquals(listOf(20L, 10L, 4L), showcase.drop(1).map { it.discount })
        // the room's badges and the explaining product's tag have their words
        val explaining = LiveCpsFragment.ProductShowcaseAdapter().run { setList(showcase); onCreateViewHolder(room.dataBinding!!.list, 0).also { onBindViewHolder(it, 0) } }
        val tags = room.dataBinding!!.run { listOf(tvLiveGiveaway, tvCpsCoupon, tvCpsDiscount, tvLuckyBag) } + explaining.dataBinding!!.tvLivingCpsShow
        assertEquals(listOf("赠品", "优惠券", "折扣", "福袋", "讲解中"), tags.map { it.text.toString() })
        assertEquals("https://cps.example/live/open_1", opened(host) { room.dataBinding!!.itemLayout.performClick() })
    }

    @Test
    fun cpsRequestsAreSignedWithTheSharedSecret() {
        // A plain Retrofit client against the server, bypassing the app's DataSource.
        val api = Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(CpsApi::class.java)
        // The request is built while another secret is set, and the shared one is restored before
        // sending. Only this request object therefore carries the wrong secret.
        System.setProperty(UserManager.SECRET_PROPERTY, "another-secret")
        val forged = CategoryProductRequest(0)
        System.setProperty(UserManager.SECRET_PROPERTY, "test-secret")
        // The server refuses it with a bad-request code in resp_common instead of data.
        assertEquals(BackendServer.BAD_REQUEST, api.categories(forged).execute().body()!!.resp_common!!.ret)
        // Built under the shared secret, the same call returns all 4 categories. The shop tab
        // shows only 3 of them, because one name is longer than five characters.
        assertEquals(4, api.categories(CategoryProductRequest(0)).execute().body()!!.data!!.category_list.size)
    }
}

/*
 * Runs the app's data layer against a real local backend server that each test starts anew and
 * publishes through UserManager.SERVER_URL_PROPERTY. DataSource and its API objects answer through
 * callbacks, and the private await helpers turn those callbacks into return values by idling the
 * Robolectric main looper until one answer arrives. Most tests log in as a tourist first, because
 * the calls under test act on the current user. The server object is also read and changed
 * directly, for example its user store, to set up or confirm what the app sees.
 */
package renvoro.cn.xiafan.data

import android.os.Looper
import com.nortara.core.base.BaseFragment
import com.nortara.core.data.entity.UserInfo
import com.nortara.core.data.response.ApiResponse
import network.request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.data.entity.AppConfig
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.request.BaseZaltalinPagerRequest
import renvoro.cn.xiafan.data.request.SaveZaltalinPlayRecordRequest
import renvoro.cn.xiafan.data.request.UnlockZaltalinRequest
import renvoro.cn.xiafan.data.request.ZaltalinIDRequest
import result.ApiResult
import retrofit2.Call
import renvoro.cn.xiafan.TestHost
import renvoro.cn.xiafan.awaitCalls
import renvoro.cn.xiafan.data.download.DownloadUtil
import server.BackendServer
import user.UserManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataSourceTest {
    private lateinit var server: BackendServer
    /**
     * The same DataSource.instance singleton serves every test; only the server behind it is new
     * each time.
     */
    private val data = DataSource.instance
    /**
     * A getter rather than a stored value, so each use reads data.businessAPI at that moment.
     */
    private val api get() = data.businessAPI

    @Before
    fun startServer() {
        awaitCalls()
        // The server must exist before its URL can be set as the property on the next line.
        server = BackendServer.start(0)
        System.setProperty(UserManager.SERVER_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so nothing after this test is pointed at a server that has stopped.
        System.clearProperty(UserManager.SERVER_URL_PROPERTY)
    }

    /** Runs block, idling the main looper until it calls back (from any thread). */
    private fun <T> await(block: ((T) -> Unit) -> Unit): T {
        // A thread-safe list, because the callback may add from a background thread while this
        // thread polls isEmpty.
        val results = CopyOnWriteArrayList<T>()
        block { results.add(it) }
        // Ten-second deadline: with no answer the loop ends and single() throws, failing the test;
        // two answers make single() throw as well.
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main thread; the short sleep gives background
            // work time between idles.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return results.single()
    }

    /**
     * Adapts a Retrofit call to await through the request extension, so a test gets the ApiResult
     * back directly.
     */
    private fun <T> Call<ApiResponse<T>>.await(): ApiResult<ApiResponse<T>, T> = await { done -> request { done(it) } }

    private fun login(): UserInfo {
        // Only the success flag is awaited; the user itself is then read from what UserManager
        // stored.
        assertTrue(await { done -> data.autoLoginAndRefreshUserInfo { success, _ -> done(success) } })
        return UserManager.getUserInfo()!!
    }

    @Test
    fun touristLoginGivesNonVipUserUntilServerSetsVip() {
        val user = login()
        assertTrue(user.isTourist)
        assertFalse(user.isVip)
        assertEquals(user.user_id, server.users.byId(user.user_id).id)
        assertEquals(user.user_id, await<UserInfo?> { done -> data.getUserInfo(cb = done) }!!.user_id)

        // VIP until one day ahead (86,400,000 ms); a fresh login must then report isVip, and an
        // expiry one second in the past must not.
        server.users.setVip(user.user_id, 1, System.currentTimeMillis() + 86_400_000L)
        login()
        assertTrue(UserManager.getUserInfo()!!.isVip())
        server.users.setVip(user.user_id, 1, System.currentTimeMillis() - 1000)
        login()
        assertFalse(UserManager.getUserInfo()!!.isVip)
    }

    @Test
    fun deletedAccountLogsInAsNewTourist() {
        val first = login()
        // After the account is deleted forever, the next login must produce a different tourist
        // id.
        assertTrue(data.vipAPI.deleteForever().await().isSuccess)
        assertTrue(first.user_id != login().user_id)
    }

    @Test
    fun favoriteSavedListedRemoved() {
        login()
        // The drama id goes in as the Long 7 but comes back in the list as the string "7".
        assertTrue(api.foreverZaltalin(ZaltalinIDRequest(ZaltalinPlatform.Toutiao, 7L)).await().isSuccess)
        val page = api.getForeverZaltalin(BaseZaltalinPagerRequest(ZaltalinPlatform.Toutiao, 1)).await().data!!
        assertEquals(1, page.count)
        assertEquals("7", page.list!!.single().movie_id)

        assertTrue(api.cancelForeverZaltalin(ZaltalinIDRequest(ZaltalinPlatform.Toutiao, 7L)).await().isSuccess)
        assertEquals(0, api.getForeverZaltalin(BaseZaltalinPagerRequest(ZaltalinPlatform.Toutiao, 1)).await().data!!.count)
    }

    @Test
    fun playRecordsSavedAndListedNewestFirst() {
        login()
        // Drama 7 is saved twice, so the list must hold one entry per drama, the newest first: 7
        // with its later index 4, then 8 with 1.
        api.saveZaltalinPlayRecord(SaveZaltalinPlayRecordRequest(ZaltalinPlatform.Toutiao, 7L, 3, 1500L)).await()
        api.saveZaltalinPlayRecord(SaveZaltalinPlayRecordRequest(ZaltalinPlatform.Toutiao, 8L, 1, 0L)).await()
        api.saveZaltalinPlayRecord(SaveZaltalinPlayRecordRequest(ZaltalinPlatform.Toutiao, 7L, 4, 200L)).await()
        val records = api.getZaltalinPlayRecord(BaseZaltalinPagerRequest(ZaltalinPlatform.Toutiao, 1)).await().data!!
        assertEquals(listOf("7" to 4, "8" to 1), records.map { it.movie_id to it.index })
    }

    /**
     * A bare BaseFragment subclass, used only as the lifecycle owner of a request.
     */
    class Page : BaseFragment()

    @Test
    fun answerForAFragmentThatIsGoneIsDropped() {
        login()
        val host = Robolectric.buildActivity(TestHost::class.java).setup()
        val page = Page()
        host.get().supportFragmentManager.beginTransaction().add(page, null).commitNow()
        var answered = false
        /**
         * The answer is bound to the fragment; closing the host destroys it before awaitCalls lets
         * the call finish, so the callback must never run.
         */
        api.getZaltalinPlayRecord(BaseZaltalinPagerRequest(ZaltalinPlatform.Toutiao, 1)).request(page) { answered = true }
        host.close()
        awaitCalls()
        assertFalse(answered)
    }

    @Test
    fun unlockRecordedAndJoinedWithFreeEpisodes() {
        login()
        assertTrue(api.unlockZaltalin(UnlockZaltalinRequest(ZaltalinPlatform.Toutiao, 7L, listOf(5, 6))).await().isSuccess)
        // The callback gives two values; they are awaited as one Pair and split here.
        val (config, interaction) = await { done -> data.getZaltalinInteraction(null, 7L, 10) { c, i -> done(c to i) } }
        // With two default free episodes plus unlocked 5 and 6, the joined list is 1, 2, 5, 6; it
        // is sorted because its order is not checked.
        assertEquals(2, config.def_unlock_count)
        assertEquals(listOf(1, 2, 5, 6), interaction.unlock_indexes!!.sorted())
    }

    @Test
    fun updateFileDownloadedWithProgress() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "download")
        val steps = CopyOnWriteArrayList<Int>()
        val file = await<File?> { done ->
            DownloadUtil.download(server.url() + "download/zaltalin-update.apk", dir.path, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) = done(file)
                override fun onDownloading(progress: Int, currentLength: Long, totalLength: Long) {
                    steps.add(progress)
                }
                override fun onDownloadFailed() = done(null)
            })
        }
        // The download must match the file that the stub server serves, read here through a path
        // relative to the working directory.
        assertEquals(File("stubs/server/data/download/zaltalin-update.apk").readText(), file!!.readText())
        // Progress reports must end at 100.
        assertEquals(100, steps.last())
    }

    @Test
    fun configFetchedThenStoppedServerStillCallsBack() {
        // First fetch comes from the running server.
        assertEquals("wx0000000000000000", await<AppConfig> { done -> data.getAppConfig(onResponse = done) }.wx_appid)

        server.stop()
        // Starting and stopping at once yields a URL with nothing serving it.
        val stopped = BackendServer.start(0).also { it.stop() }
        System.setProperty(UserManager.SERVER_URL_PROPERTY, stopped.url())
        // await still gives up after 10 seconds, so the answer has to come well before this
        // 60-second timeout.
        val config = await<AppConfig> { done -> data.getAppConfig(timeout = 60_000L, onResponse = done) }
        // The last fetched config stands in for the unreachable one.
        assertEquals("wx0000000000000000", config.wx_appid)
        // The config stored by the first fetch is still held after the failed one.
        assertNotNull(data.getLastAppConfig())
    }
}

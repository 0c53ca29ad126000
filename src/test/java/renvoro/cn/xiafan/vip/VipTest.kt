/*
 * Robolectric tests of the VIP purchase screen against a local BackendServer that serves a
 * temporary copy of stubs/server/data. start() prepares that copy, optionally rewrites the app
 * config or the product list, starts the server on a free port, points UserManager at it and logs
 * in; each test calls start() first, and stop() undoes the server, the WeChat api map and the data
 * property. open() enters the page through Navigator.openVip as the Me tab does, then builds
 * VipActivity from the intent that call started. Payment outcomes are read from the shared
 * payStatus value, which start() clears, and settle() gives pending work time before a test checks
 * that nothing happened.
 */
package renvoro.cn.xiafan.vip

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.PayDialog
import app.core.Navigator
import app.vip.EntryType
import app.vip.VipProductAdapter
import app.vip.VipProductDialog
import cn.jufeng66.ddju.R
import com.google.gson.JsonParser
import com.nortara.core.data.request.PayRequest
import com.nortara.pay.wechat.WeChatPayUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import dialog.MessageDialog
import com.nortara.pay.wechat.WeChatApiHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.TestHost
import org.robolectric.shadows.ShadowToast
import pay.PayStatus
import pay.payStatus
import renvoro.cn.xiafan.awaitCalls
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.idleUntil
import server.BackendServer
import user.UserManager
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipTest {
    /**
     * Set only by start(); stop() uses it, so a test that never calls start() fails in teardown.
     */
    private lateinit var server: BackendServer

    /** A backend whose app config and products are the stand-in's, changed by [edit]. */
    private fun start(products: String? = null, edit: (com.google.gson.JsonObject) -> Unit = {}) {
        awaitCalls()
        val dir = Files.createTempDirectory("vip")
        // The whole stub data tree is copied, so the edits below change only this test's copy and
        // never the shared files.
        File("stubs/server/data").copyRecursively(dir.toFile())
        val config = dir.resolve("config/app_config.json").toFile()
        // Parses the config, lets edit change the JsonObject in place through also, and writes it
        // back; for example an edit adding continuous_double_confirm = true turns on the double
        // confirm dialog.
        config.writeText(JsonParser.parseString(config.readText()).asJsonObject.also(edit).toString())
        // A given product list replaces vip_products.json; with null the copied file is kept as it
        // is.
        products?.let { dir.resolve("vip_products.json").toFile().writeText(it) }
        // Set before the server starts and cleared again in stop().
        System.setProperty("zaltalin.server.data", dir.toString())
        // Port 0 lets the system pick a free port; url() then gives the address the app must call.
        server = BackendServer.start(0)
        System.setProperty(UserManager.SERVER_URL_PROPERTY, server.url())
        // Drops any stored user so the auto-login below makes a fresh user on this server.
        UserManager.saveUserInfo(null)
        var done = false
        DataSource.instance.autoLoginAndRefreshUserInfo { _, _ -> done = true }
        // The callback flips done, and idleUntil runs the main looper until it has, so the test
        // goes on logged in.
        idleUntil { done }
        // payStatus is shared between tests; clearing it means a later null check or wait sees
        // only this test's payments.
        payStatus.value = null
    }

    @After
    fun stop() {
        closeActivities()
        // Removes the IWXAPI proxy a test may have registered, so it cannot answer calls in a
        // later test.
        WeChatApiHolder.apis.clear()
        System.clearProperty("zaltalin.server.data")
        server.stop()
    }

    /** Lets pending work run for a while, for checks that nothing happened. */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /** Opens the VIP page the way the Me tab's VIP card does. */
    private fun open(): VipActivity {
        val me = Robolectric.setupActivity(TestHost::class.java)
        Navigator.openVip(EntryType.MINE, container = me)
        // Building from the intent Navigator.openVip started keeps the extras the real entry path
        // put on it.
        val activity = buildActivity(VipActivity::class.java, shadowOf(me).nextStartedActivity).setup().get()
        // Either the product list fills or a toast appears; the toast is the outcome when the
        // server's list is empty.
        idleUntil { products(activity).isNotEmpty() || ShadowToast.getLatestToast() != null }
        // the terms text waits for the app config, which may still be on its way
        awaitCalls()
        return activity
    }

    private fun products(activity: VipActivity) = (activity.binding.rvProducts.adapter as VipProductAdapter).products

    /**
     * The first fragment of type T in the activity's fragment manager, or null when none is there.
     */
    private inline fun <reified T> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun screenListsTheServersOffersWithPricesAndHidesBuyOnceOffersFromVips() {
        start()
        val activity = open()
        // The server's order is kept, with the auto-renew offer first.
        assertEquals(listOf("vip_month_auto", "vip_month", "vip_year"), products(activity).map { it.product_id })
        val adapter = activity.binding.rvProducts.adapter as VipProductAdapter
        // Creates one holder and binds position 2, vip_year, to read its price text without laying
        // out the list.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, 2) }
        assertEquals("¥198", holder.binding.tvPrice.text.toString())
        // the auto-renew intro offer is shown first: renewal text, terms links and the offer countdown
        assertEquals("首月特惠后¥25/次月起25元/月，可随时取消自动续费，可随时取消", activity.binding.tvContinuous.text.toString())
        assertTrue(activity.binding.tvTerms.text.contains("《${activityString(R.string.renewal_terms)}》"))
        // One second of looper time lets the countdown tick and write its hh:mm:ss text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Regex("\\d\\d:\\d\\d:\\d\\d").matches(activity.binding.tvPayDiscount.text))

        // Makes the user VIP on the server for one day (86,400,000 ms), then refreshes the user so
        // the reopened page hides the buy-once auto-renew offer.
        server.users.setVip(UserManager.getUserId(), 1, System.currentTimeMillis() + 86_400_000L)
        var done = false
        DataSource.instance.autoLoginAndRefreshUserInfo { _, _ -> done = true }
        idleUntil { done }
        assertEquals(listOf("vip_month", "vip_year"), products(open()).map { it.product_id })
    }

    @Test
    fun introOfferAlreadyBoughtIsHidden() {
        start()
        // Places a contract order for the auto-renew offer and then marks it paid on the server;
        // the reopened list leaves that offer out.
        DataSource.instance.vipAPI.aliContractPay(PayRequest(contract_product_id = "vip_month_auto")).execute()
        server.users.setPaid(UserManager.getUserId(), "vip_month_auto")
        assertEquals(listOf("vip_month", "vip_year"), products(open()).map { it.product_id })
    }

    @Test
    fun emptyOfferListShowsTheErrorToast() {
        start(products = """{"104001": []}""")
        open()
        assertEquals(activityString(R.string.vip_request_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Reads the string from the application context, so expected texts follow the app's resources.
     */
    private fun activityString(id: Int) = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>().getString(id)

    @Test
    fun autoRenewNeedsConsentAndRefusingPaysNothing() {
        // Adds a one-element channel list holding this user's channel id, so this channel must
        // give consent before the auto-renew payment starts.
        start { it.add("continuous_manual_agree_terms_cns", JsonParser.parseString("[\"${UserManager.channelId()}\"]")) }
        val activity = open()
        activity.binding.clPay.performClick() // the auto-renew offer is selected first
        idleUntil { shown<MessageDialog>(activity) != null }
        // The left button refuses; after settling, payStatus is still null, so no payment was
        // started.
        shown<MessageDialog>(activity)!!.binding.tvBtnLeft.performClick()
        settle()
        assertNull(payStatus.value)
        activity.binding.clPay.performClick()
        // Waits for a dialog that is actually added, since the refused one may still be listed by
        // the fragment manager.
        idleUntil { shown<MessageDialog>(activity)?.isAdded == true }
        // The right button agrees, the payment goes on, and the agree box ends up selected.
        shown<MessageDialog>(activity)!!.binding.tvBtnRight.performClick()
        idleUntil { payStatus.value != null }
        assertEquals(PayStatus.FAILED, payStatus.value) // the pay SDK stand-in answers unpaid
        assertTrue(activity.binding.ivAgreeTerms.isSelected)
    }

    @Test
    fun doubleConfirmClosedPaysNothingAndBuyPays() {
        // With double confirm on, clPay shows VipProductDialog before any payment starts.
        start { it.addProperty("continuous_double_confirm", true) }
        val activity = open()
        activity.binding.clPay.performClick()
        idleUntil { shown<VipProductDialog>(activity) != null }
        // The close icon removes the dialog and no payment is made.
        shown<VipProductDialog>(activity)!!.binding.closeIcon.performClick()
        settle()
        assertNull(shown<VipProductDialog>(activity))
        assertNull(payStatus.value)
        activity.binding.clPay.performClick()
        idleUntil { shown<VipProductDialog>(activity) != null }
        // The buy button goes on to pay; the result is FAILED and the user does not become VIP.
        shown<VipProductDialog>(activity)!!.binding.buyVipText.performClick()
        idleUntil { payStatus.value != null }
        assertEquals(PayStatus.FAILED, payStatus.value)
        assertFalse(UserManager.getUserInfo()!!.isVip)
    }

    @Test
    fun paidWeChatOrderRefreshesTheUserFromTheServerAndOffersWeChatBinding() {
        start()
        val activity = open()
        // Registers a package named com.tencent.mm so the app finds WeChat installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val sent = mutableListOf<BaseReq>()
        // A dynamic proxy for IWXAPI: sendReq calls are recorded in sent, other methods returning
        // a primitive boolean answer false, and the rest answer null.
        WeChatApiHolder.apis["wx0000000000000000"] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent.add(args[0] as BaseReq) else if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IWXAPI
        activity.binding.tvWechatPay.performClick() // WeChat pays the one-off counterpart of the auto-renew offer
        activity.binding.clPay.performClick()
        // The order is in flight once a pay request has been sent through the proxy.
        idleUntil { sent.isNotEmpty() }
        WeChatPayUtil.onResp(PayResp().apply { errCode = 0 }) // the test stands in for the WeChat app
        // A second of looper time lets the success result be handled before the WeChat binding
        // prompt is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { shown<MessageDialog>(activity) != null }
        assertEquals(activityString(R.string.wechat_bind_desc), shown<MessageDialog>(activity)!!.message)
        assertFalse(UserManager.getUserInfo()!!.isVip) // VIP comes only from the server
    }

    @Test
    fun adOrVipDialogOffersBothAndTracksItsShowing() {
        start()
        val host = Robolectric.setupActivity(TestHost::class.java)
        var confirmed = false
        var buyVip = false
        // The callbacks record which button was tapped.
        PayDialog(onBuyVip = { buyVip = true }, onConfirm = { confirmed = true }).show(host.supportFragmentManager, null)
        // Waits until both button texts are filled in, the ad text holding the count 2.
        idleUntil { shown<PayDialog>(host)?.binding?.let { it.vipUnlockText.text.toString() == "开通会员 全集畅看" && it.adUnlockText.text.contains("2") } == true }
        val dialog = shown<PayDialog>(host)!!
        assertTrue(PayDialog.isShowing())
        assertTrue(dialog.binding.adUnlockText.text.contains("2"))
        dialog.binding.vipUnlockText.performClick()
        assertTrue(buyVip)
        dialog.binding.adUnlockText.performClick()
        assertTrue(confirmed)
        // Tapping the ad button both confirms and closes the dialog, so isShowing turns false.
        assertFalse(PayDialog.isShowing())
        // a tap outside the dialog closes it too
        PayDialog().show(host.supportFragmentManager, null)
        idleUntil { PayDialog.isShowing() }
        // cancel() on the underlying dialog is what a tap outside does; once the looper idles,
        // isShowing must be false.
        shown<PayDialog>(host)!!.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PayDialog.isShowing())
    }
}

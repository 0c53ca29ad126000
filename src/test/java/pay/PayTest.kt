package pay

import android.app.Application
import com.nortara.core.data.entity.VipProduct
import com.nortara.pay.wechat.WeChatPayUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.nortara.pay.wechat.WeChatApiHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.TestHost
import renvoro.cn.xiafan.awaitCalls
import renvoro.cn.xiafan.idleUntil
import org.robolectric.shadows.ShadowToast
import payment.PayRouter
import renvoro.cn.xiafan.data.DataSource
import server.BackendServer
import user.UserManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayTest {
    private lateinit var server: BackendServer
    private lateinit var host: TestHost

    @Before
    fun start() {
        // Lets calls left from an earlier test finish before the server setting changes.
        awaitCalls()
        server = BackendServer.start(0)
        System.setProperty(UserManager.SERVER_URL_PROPERTY, server.url())
        // Logs in as a tourist through the app's own API and stores the returned login data.
        UserManager.saveLoginData(DataSource.instance.vipAPI.loginWithTourist().execute().body()!!.data)
        host = Robolectric.setupActivity(TestHost::class.java)
    }

    @After
    fun stop() {
        WeChatApiHolder.apis.clear()
        server.stop()
    }

    private fun product(id: String, continuous: Boolean = false) = VipProduct().apply {
        product_id = id
        is_continuous = continuous
    }

    /**
     * paid stays null until the callback runs. If it never runs, idleUntil fails after its default
     * 10 seconds.
     */
    private fun paid(start: ((Boolean) -> Unit) -> Unit): Boolean? {
        var paid: Boolean? = null
        start { paid = it }
        idleUntil { paid != null }
        return paid
    }

    @Test
    fun failedServerOrderIsUnpaidAndShowsTheServersMessage() {
        assertEquals(false, paid { done ->
            PayRouter.startPay(host, AliPay(DataSource.instance.vipAPI), product("no_such_product"), true) { ok, _, _, _ -> done(ok) }
        })
        // The toast carries the server's error text for the unknown product id.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unknown product"))
    }

    @Test
    fun weChatPayIsUnpaidUnlessTheWeChatAppAnswersPaid() {
        // WeChat is not installed: the request cannot be sent, so the answer is unpaid
        assertEquals(false, paid { done ->
            PayRouter.startPay(host, WeChatPay(DataSource.instance.vipAPI), product("vip_month"), true) { ok, _, _, _ -> done(ok) }
        })
        // The shared payStatus records the failure as well.
        assertEquals(PayStatus.FAILED, payStatus.value)

        // the test stands in for the WeChat app: the request goes out and the app answers paid
        val appId = server.readJson("config/app_config.json").asJsonObject.get("wx_appid").asString
        val sent = mutableListOf<BaseReq>()
        // The dynamic proxy records the request and returns true for sendReq. Other methods
        // returning a primitive boolean give false, and all the rest give null.
        WeChatApiHolder.apis[appId] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent.add(args[0] as BaseReq).let { true } else if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IWXAPI
        var paid: Boolean? = null
        PayRouter.startPay(host, WeChatPay(DataSource.instance.vipAPI), product("vip_month")) { ok, _, _, _ -> paid = ok }
        idleUntil { sent.isNotEmpty() }
        // Sending the request alone does not settle the payment.
        assertEquals(null, paid)
        // errCode 0 is success. The callback has already run when paid is checked, with no looper
        // idling in between.
        WeChatPayUtil.onResp(PayResp().apply { errCode = 0 })
        assertEquals(true, paid)
    }

    @Test
    fun alipayContractSigningIsNotReportedPaid() {
        // A continuous product with client_extra.spid set in the extra block; even a finished run
        // reports false.
        assertEquals(false, paid { done ->
            PayRouter.startPay(host, AliPay(DataSource.instance.vipAPI), product("vip_month_auto", true), true,
                { client_extra.spid = "1" }) { ok, _, _, _ -> done(ok) }
        })
    }
}

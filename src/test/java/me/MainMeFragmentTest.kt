/*
 * Exercises the main screen's Me tab through the shared test kit. freshApp resets the backend and
 * the app's in-memory state before each test, and closeActivities closes what the test started.
 * Each test logs in as the device's tourist and opens the Me tab. One test changes the user's VIP
 * state on the server and waits for the page to redraw. Another taps each entry and checks which
 * screen starts. The last walks the WeChat login from the terms dialog through the SDK callback,
 * once with a refused code and once with an accepted one.
 */
package me

import android.content.pm.PackageInfo
import app.vip.EntryType
import cn.jufeng66.ddju.R
import cn.jufeng66.ddju.wxapi.WXEntryActivity
import dialog.LoginTermsDialog
import dialog.MessageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.WeChatAuth
import com.nortara.pay.wechat.WeChatApiHolder
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import renvoro.cn.xiafan.Backend
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.awaitCalls
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.closeActivities
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.dialog
import renvoro.cn.xiafan.freshApp
import renvoro.cn.xiafan.general.AboutActivity
import renvoro.cn.xiafan.general.AccountActivity
import renvoro.cn.xiafan.general.FeedbackActivity
import renvoro.cn.xiafan.idleUntil
import renvoro.cn.xiafan.login
import renvoro.cn.xiafan.makemoney.MakeMoneyActivity
import renvoro.cn.xiafan.next
import renvoro.cn.xiafan.openMe
import renvoro.cn.xiafan.settings.SettingsActivity
import renvoro.cn.xiafan.vip.VipActivity
import renvoro.cn.xiafan.zaltalin.FavoriteAndFollowActivity
import server.BackendServer
import user.UserManager
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainMeFragmentTest {
    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() = closeActivities()

    /**
     * Formats an app string resource with its arguments, so the expected text matches what the
     * page shows.
     */
    private fun str(id: Int, vararg args: Any) = app.getString(id, *args)

    @Test
    fun vipCardForNonVipVipAndDiamondUsersRedrawnOnRefreshEventAndResume() {
        login()
        val (controller, me) = openMe()
        val b = me.binding
        // After login() with its default VIP type 0, the page shows the non-VIP state.
        idleUntil { b.userTypeText.text.toString() == str(R.string.not_vip) }
        assertEquals(str(R.string.vip_buy), b.tvOpenVip.text.toString())
        assertEquals(str(R.string.click_login), b.loginText.text.toString())
        // Drains the page's outstanding backend calls before the user is changed on the server.
        awaitCalls()

        // Expiry is 40 days ahead (40 × 86,400,000 ms) and is expected below as a yyyy-MM-dd date.
        val expiry = System.currentTimeMillis() + 40L * 86_400_000
        Backend.server.users.setVip(UserManager.getUserId(), 1, expiry)
        // Here the refresh event alone triggers the redraw, with no resume.
        FlowEventBut.sendRefreshUserInfoEvent()
        idleUntil { b.userTypeText.text.toString() == str(R.string.has_vip) }
        assertEquals(str(R.string.vip_expire, SimpleDateFormat("yyyy-MM-dd").format(Date(expiry))), b.userTypeDescriptionText.text.toString())
        assertEquals(str(R.string.vip_renew), b.tvOpenVip.text.toString())

        // Type 2 with no expiry; this time the redraw comes from pausing and resuming the
        // activity.
        Backend.server.users.setVip(UserManager.getUserId(), 2, null)
        controller.pause().resume()
        idleUntil { b.userTypeDescriptionText.text.toString() == str(R.string.diamond_vip_description) }
        // For type 2 the open and renew button is hidden.
        assertEquals(android.view.View.GONE, b.tvOpenVip.visibility)
    }

    @Test
    fun eachEntryOpensItsScreen() {
        login()
        val b = openMe().second.binding
        // Each click is checked against the next activity in the application's started-activity
        // queue, which that check consumes.
        val opened = listOf(
            b.accountText to AccountActivity::class.java, b.vipBackground to VipActivity::class.java,
            b.makeMoneyText to MakeMoneyActivity::class.java, b.favoriteAndFollowText to FavoriteAndFollowActivity::class.java,
            b.feedbackText to FeedbackActivity::class.java, b.settingsText to SettingsActivity::class.java,
            b.aboutText to AboutActivity::class.java,
        ).map { (view, screen) ->
            view.performClick()
            shadowOf(app).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
        }
        // The VIP entry, index 1 in the list, passes EntryType.MINE as key_spid.
        assertEquals(EntryType.MINE, opened[1].getSerializableExtra("key_spid"))
        // The favourites entry, index 3, asks for KEY_INDEX 1.
        assertEquals(1, opened[3].getIntExtra("KEY_INDEX", 0))
    }

    @Test
    fun weChatLoginThroughTermsDialogAndTheSdkCallback() {
        login()
        val (_, me) = openMe()
        val host = me.requireActivity()
        me.binding.clMeLogin.performClick()
        // With no WeChat package installed, tapping the login block only shows the not-installed
        // toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == str(R.string.not_install_we_chat) }

        // Registers a package under WeChat's name with a signature, so the app finds WeChat
        // present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; @Suppress("DEPRECATION") signatures = arrayOf(android.content.pm.Signature("00")) })
        // answer waits until WeChatAuth holds a pending callback. It then sets up the SDK entry
        // activity while the registered APIs are taken out, puts them back and delivers an OK
        // SendAuth response carrying code.
        fun answer(code: String) {
            idleUntil { WeChatAuth.callback != null }
            // The SDK's own intent parsing is left out: WeChat's answer is handed to the page as the SDK hands it.
            val apis = HashMap(WeChatApiHolder.apis).also { WeChatApiHolder.apis.clear() }
            val entry = buildActivity(WXEntryActivity::class.java).setup().get()
            WeChatApiHolder.apis.putAll(apis)
            entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
        }
        me.binding.clMeLogin.performClick()
        var terms = host.dialog(LoginTermsDialog::class.java)!!
        terms.binding.tvLoginBtnWx.performClick()
        // Tapping WeChat login with the terms box unticked shows the check hint.
        assertEquals(android.view.View.VISIBLE, terms.binding.tvCheckHint.visibility)
        // The message dialog's right button lets this first attempt go on, since the refused code
        // below still reaches the login call.
        host.dialog(MessageDialog::class.java)!!.binding.tvBtnRight.performClick()
        // A second server refuses every WeChat code, and the server setting points at it for this
        // attempt only.
        val refusing = BackendServer.start(0)
        refusing.post("/account/login/wx_app") { _, _ -> throw BackendServer.ApiError(BackendServer.BAD_REQUEST, "bad code") }
        System.setProperty(UserManager.SERVER_URL_PROPERTY, refusing.url())
        answer("refused")
        idleUntil { ShadowToast.getTextOfLatestToast() == str(R.string.login_fail) }
        refusing.stop()
        // Switches back to the shared server for the accepted login.
        Backend.use()

        me.binding.clMeLogin.performClick()
        terms = host.dialog(LoginTermsDialog::class.java)!!
        terms.binding.cbLogin.isChecked = true
        terms.binding.tvLoginBtnWx.performClick()
        answer("wx-code-1")
        // Waits until the saved user has login_frm 1 and the page shows that user's nickname.
        idleUntil { UserManager.getUserInfo()?.login_frm == 1 }
        idleUntil { me.binding.loginText.text.toString() == UserManager.getUserInfo()!!.nickname }
        me.binding.clMeLogin.performClick()
        // Once the user is logged in, the same block opens the account screen.
        assertNotNull(next(AccountActivity::class.java))
    }
}

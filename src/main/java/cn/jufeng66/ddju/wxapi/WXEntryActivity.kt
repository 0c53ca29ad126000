/*
 * Receives intents sent back by the WeChat app, dispatches them and closes at once. Incoming
 * requests are ignored, and responses go to WeChatAuth. onNewIntent replaces the stored intent
 * before handling it.
 */
package cn.jufeng66.ddju.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.nortara.pay.wechat.WeChatApiHolder
import pay.WeChatAuth

/** The WeChat app calls this page back with the login (auth) answer; it goes to WeChatAuth. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // Only the first registered API is used. If none is registered, nothing is dispatched, but
        // the page still finishes.
        WeChatApiHolder.apis.values.firstOrNull()?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        WeChatAuth.onResp(resp)
    }
}

/*
 * Receives the WeChat app's pay callback intent and lets the first registered WeChat API dispatch
 * it to onResp. Requests are ignored, and the page finishes at once.
 */
package cn.jufeng66.ddju.wxapi

import android.app.Activity
import android.os.Bundle
import com.nortara.pay.wechat.WeChatPayUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.nortara.pay.wechat.WeChatApiHolder

/** Receives the WeChat app's pay result and hands it to WeChatPayUtil. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no API is registered, the result is dropped and the page simply closes.
        WeChatApiHolder.apis.values.firstOrNull()?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        WeChatPayUtil.onResp(resp)
    }
}

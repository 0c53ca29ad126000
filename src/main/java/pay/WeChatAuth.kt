/*
 * Runs WeChat login authorization. authorize keeps the caller's callback in a shared field and
 * sends a SendAuth request, and onResp, given the SDK response, reports the code and clears that
 * field. Only one request can be pending at a time, because a second authorize replaces the first
 * callback.
 */
package pay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.nortara.pay.wechat.WeChatApiHolder

object WeChatAuth {

    @JvmField
    var callback: ((Boolean, String) -> Unit)? = null

    /** 外部触发授权 */
    fun authorize(weChatId: String?, callback: (Boolean, String) -> Unit) {
        if (weChatId.isNullOrBlank()) {
            callback.invoke(false, "")
            return
        }

        this.callback = callback

        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "xiafan"
        }

        WeChatApiHolder.getApi(weChatId)?.sendReq(req)
    }

    /** 回调统一处理入口 */
    fun onResp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = (resp as SendAuth.Resp).code
            if (code.isNullOrBlank()) {
                callback?.invoke(false, "")
            } else {
                callback?.invoke(true, code)
            }
        } else {
            callback?.invoke(false, "")
        }
        // Clearing the field after each response means a stored callback fires at most once.
        callback = null
    }
}

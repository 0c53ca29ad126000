package com.nortara.pay.wechat

import androidx.fragment.app.FragmentActivity
import com.nortara.core.data.response.WxPayData
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * Asks the WeChat app to pay a prepay order. Only the WeChat app's answer (delivered to
 * WXPayEntryActivity, which calls [onResp]) can report paid; when the request cannot be sent the
 * answer is unpaid at once.
 */
object WeChatPayUtil {
    private var pending: ((Boolean, BaseResp?) -> Unit)? = null

    fun pay(activity: FragmentActivity, weChatPayData: WxPayData, callback: (Boolean, BaseResp?) -> Unit) {
        val req = PayReq().apply {
            appId = weChatPayData.appid
            partnerId = weChatPayData.partnerid
            prepayId = weChatPayData.prepayid
            packageValue = weChatPayData.packageValue
            nonceStr = weChatPayData.noncestr
            timeStamp = weChatPayData.timestamp
            sign = weChatPayData.sign
        }
        val api = weChatPayData.appid?.let { WeChatApiHolder.getApi(it) }
        pending = callback
        if (api == null || !api.sendReq(req)) {
            pending = null
            callback(false, PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        }
    }

    /** The WeChat app's answer to the last pay request; errCode 0 means paid. */
    fun onResp(resp: BaseResp) {
        val callback = pending ?: return
        pending = null
        callback(resp.errCode == BaseResp.ErrCode.ERR_OK, resp)
    }
}

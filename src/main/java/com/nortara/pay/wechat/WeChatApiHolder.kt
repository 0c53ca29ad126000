package com.nortara.pay.wechat

import com.arc.fast.core.ContextHolder
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** One registered WeChat OpenSDK handle per app id. */
object WeChatApiHolder {
    val apis = HashMap<String, IWXAPI>()

    fun getApi(appId: String): IWXAPI? = apis.getOrPut(appId) {
        WXAPIFactory.createWXAPI(ContextHolder.context, appId, true).apply { registerApp(appId) }
    }
}

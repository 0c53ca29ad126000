/*
 * Starts a WeChat Pay purchase for a VIP product. The server creates an order from product_id, and
 * the wx_resp payload it returns is passed to WeChatPayUtil, which launches the WeChat client.
 * requestBuilder may change the PayRequest before it is sent. callback receives the success flag,
 * the server result and the client's BaseResp, and with notify set, client outcomes update the pay
 * status and server errors are shown as a toast.
 */
package pay

import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.VipProduct
import com.nortara.core.data.request.PayRequest
import com.nortara.core.data.response.WeChatPayResponse
import com.nortara.pay.wechat.WeChatPayUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import dialog.RequestOptions
import result.ApiResult
import network.handleRequest

class WeChatPay(
    payApi: WeChatPayApi
) : PayHandler<
    WeChatPayApi,
    PayRequest,
    ApiResult<WeChatPayResponse, WeChatPayResponse>,
    BaseResp>(payApi) {

    override fun pay(
        coreContainer: CoreContainer,
        product: VipProduct,
        notify: Boolean,
        requestBuilder: ((PayRequest) -> Unit)?,
        callback: ((Boolean, ApiResult<WeChatPayResponse, WeChatPayResponse>, BaseResp?) -> Unit)?
    ) {
        val request = PayRequest(product_id = product.product_id)
        requestBuilder?.invoke(request)
        val api = api().weChatPay(request)

        api.handleRequest(coreContainer, RequestOptions()) { result ->
            if (result.isSuccess) {
                // A missing host activity or a missing wx_resp ends the call before the client is
                // launched, with false and a null BaseResp.
                WeChatPayUtil.pay(
                    activity = coreContainer.hostActivity ?: return@handleRequest callback?.invoke(false, result, null) ?: Unit,
                    weChatPayData = result.data?.wx_resp ?: return@handleRequest callback?.invoke(false, result, null) ?: Unit
                ) { success, resp ->
                    callback?.invoke(success, result, resp)
                    if (notify) {
                        coreContainer.updatePayStatus(
                            if (success) PayStatus.SUCCESS
                            else PayStatus.FAILED
                        )
                    }
                }
            } else {
                callback?.invoke(false, result, null)
                if (notify) {
                    coreContainer.showShortToast(result.message)
                }
            }
        }
    }
}

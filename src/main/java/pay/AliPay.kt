/*
 * Starts an Alipay purchase for a VIP product. The server is first asked to create an order, and
 * the URL it returns is handed to AliPayUtil, which opens the Alipay client from the host
 * activity. pay uses the contract-signing endpoint for continuous products and the plain order
 * endpoint for all others, and both paths follow the same steps. requestBuilder may edit the
 * PayRequest before it is sent. callback receives the success flag, the server result and the
 * client's result map, and with notify set, client outcomes update the pay status and server
 * failures show a toast.
 */
package pay

import com.nortara.core.base.CoreContainer
import com.nortara.core.data.request.PayRequest
import com.nortara.core.data.response.AlipayResponse
import com.nortara.core.data.entity.VipProduct
import dialog.RequestOptions
import result.ApiResult
import network.handleRequest
import com.nortara.pay.alipay.AliPayUtil

/**
 * The client-side result is a String-to-String map, so the callback's third argument is that map,
 * or null when the client was never opened.
 */
class AliPay(
    payApi: AliPayApi
) : PayHandler<
    AliPayApi,
    PayRequest,
    ApiResult<AlipayResponse, AlipayResponse>,
    Map<String, String>
    >(payApi) {

    override fun pay(
        coreContainer: CoreContainer,
        product: VipProduct,
        notify: Boolean,
        requestBuilder: ((PayRequest) -> Unit)?,
        callback: ((Boolean, ApiResult<AlipayResponse, AlipayResponse>, Map<String, String>?) -> Unit)?
    ) {
        // Continuous products are paid through the contract signing flow
        if (product.is_continuous) {
            continuousPay(coreContainer, product, notify, requestBuilder, callback)
        } else {
            singlePay(coreContainer, product, notify, requestBuilder, callback)
        }
    }

    /**
     * In the contract flow the product id goes into contract_product_id rather than product_id,
     * and the client opens ali_resp.sign_url rather than pay_url.
     */
    fun continuousPay(
        coreContainer: CoreContainer,
        product: VipProduct,
        notify: Boolean,
        requestBuilder: ((PayRequest) -> Unit)?,
        callback: ((Boolean, ApiResult<AlipayResponse, AlipayResponse>, Map<String, String>?) -> Unit)?
    ) {
        val request = PayRequest(contract_product_id = product.product_id)
        // The builder runs after the id is set, so it can add fields and can also overwrite the
        // id.
        requestBuilder?.invoke(request)
        val api = api().aliContractPay(request)

        api.handleRequest(coreContainer, RequestOptions()) { result ->
            if (result.isSuccess) {
                // Without a host activity the client cannot be opened, so the callback gets false,
                // the server result and a null map, and the lambda returns without updating the
                // pay status.
                AliPayUtil.pay(
                    activity = coreContainer.hostActivity ?: return@handleRequest callback?.invoke(false, result, null) ?: Unit,
                    url = result.data?.ali_resp?.sign_url
                ) { success, payMap ->
                    callback?.invoke(success, result, payMap)
                    if (notify) {
                        coreContainer.updatePayStatus(
                            if (success) PayStatus.SUCCESS
                            else PayStatus.FAILED
                        )
                    }
                }
            } else {
                // On a server failure the client is never launched, so no result map exists and
                // the callback gets null.
                callback?.invoke(false, result, null)
                if (notify) {
                    coreContainer.showShortToast(result.message)
                }
            }
        }
    }

    fun singlePay(
        coreContainer: CoreContainer,
        product: VipProduct,
        notify: Boolean,
        requestBuilder: ((PayRequest) -> Unit)?,
        callback: ((Boolean, ApiResult<AlipayResponse, AlipayResponse>, Map<String, String>?) -> Unit)?
    ) {
        // A single purchase follows the same steps as continuousPay, but the id goes into
        // product_id and the client opens pay_url.
        val request = PayRequest(product_id = product.product_id)
        requestBuilder?.invoke(request)
        val api = api().aliPay(request)

        api.handleRequest(coreContainer, RequestOptions()) { result ->
            if (result.isSuccess) {
                AliPayUtil.pay(
                    activity = coreContainer.hostActivity ?: return@handleRequest callback?.invoke(false, result, null) ?: Unit,
                    url = result.data?.pay_url
                ) { success, payMap ->
                    callback?.invoke(success, result, payMap)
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

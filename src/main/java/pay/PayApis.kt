package pay

import com.nortara.core.base.CoreContainer
import com.nortara.core.data.request.PayRequest
import com.nortara.core.data.response.AlipayResponse
import com.nortara.core.data.response.WeChatPayResponse
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call

/** Server orders for Alipay; VipAPI binds them to its paths. */
interface AliPayApi {
    fun aliContractPay(payRequest: PayRequest): Call<AlipayResponse>
    fun aliPay(payRequest: PayRequest): Call<AlipayResponse>
}

/** Server order for WeChat Pay; VipAPI binds it to its path. */
interface WeChatPayApi {
    fun weChatPay(payRequest: PayRequest): Call<WeChatPayResponse>
}

interface PayAPI : AliPayApi

interface PayServiceAPI : WeChatPayApi

/** The last payment result of the app, as the pay channels publish it. */
val payStatus = MutableStateFlow<PayStatus?>(null)

fun CoreContainer.updatePayStatus(status: PayStatus) {
    payStatus.value = status
}

package payment

import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.VipProduct
import pay.PayHandler

/** Starts a payment through the given channel and reports back with the product paid for. */
object PayRouter {
    fun <A, Req, Res, Raw> startPay(
        container: CoreContainer,
        handler: PayHandler<A, Req, Res, Raw>,
        product: VipProduct,
        notify: Boolean = false,
        configRequest: (Req.() -> Unit)? = null,
        callback: (success: Boolean, product: VipProduct, result: Res?, raw: Raw?) -> Unit
    ) {
        handler.pay(container, product, notify, configRequest) { ok, res, raw -> callback(ok, product, res, raw) }
    }
}

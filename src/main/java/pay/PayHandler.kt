package pay

import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.VipProduct

/** One payment channel: creates the server order through [api] and asks the pay SDK. */
abstract class PayHandler<Api, Req, Res, Raw>(private val api: Api) {
    fun api(): Api = api

    abstract fun pay(
        coreContainer: CoreContainer,
        product: VipProduct,
        notify: Boolean,
        requestBuilder: ((Req) -> Unit)?,
        callback: ((Boolean, Res, Raw?) -> Unit)?
    )
}

enum class PayStatus { SUCCESS, FAILED }

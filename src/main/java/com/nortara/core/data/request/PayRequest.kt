package com.nortara.core.data.request

/** Pay and order queries: a one-off product, a contract product, or the number of orders wanted. */
class PayRequest(
    var product_id: String? = null,
    var contract_product_id: String? = null,
    var size: Int? = null,
    val client_extra: ClientExtra = ClientExtra(),
) : ApiRequest()

/** spid: the entry point the purchase started from. */
class ClientExtra(var spid: String? = null)

package com.nortara.core.data.response

/** Not wrapped in ApiResponse: carries its own resp_common. */
class AlipayResponse(
    override val resp_common: RespCommon? = null,
    val pay_url: String? = null,
    val ali_resp: AliResp? = null,
) : BaseResponse

/** sign_url: the contract-signing order string. */
class AliResp(val sign_url: String? = null)

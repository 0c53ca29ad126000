package com.nortara.core.data.response

import com.google.gson.annotations.SerializedName

/** Not wrapped in ApiResponse: carries its own resp_common. */
class WeChatPayResponse(override val resp_common: RespCommon? = null, val wx_resp: WxPayData? = null) : BaseResponse

/** The fields of a WeChat APP-pay request. */
class WxPayData(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    @SerializedName("package") val packageValue: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null,
)

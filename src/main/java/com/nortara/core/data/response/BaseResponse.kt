package com.nortara.core.data.response

/** A body that carries the server's verdict; resp_common.ret == 0 means success. */
interface BaseResponse {
    val resp_common: RespCommon?
}

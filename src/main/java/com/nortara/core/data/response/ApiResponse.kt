package com.nortara.core.data.response

/** The envelope of every answer; resp_common.ret == 0 means success. */
class ApiResponse<T>(override val resp_common: RespCommon? = null, val data: T? = null) : BaseResponse

class RespCommon(val ret: Int = 0, val msg: String? = null)

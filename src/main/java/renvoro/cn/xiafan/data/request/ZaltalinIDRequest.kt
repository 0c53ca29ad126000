package renvoro.cn.xiafan.data.request

import com.nortara.core.data.request.ApiRequest
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform

/** One drama of a platform. */
open class ZaltalinIDRequest(val platform: ZaltalinPlatform, val movie_id: Long) : ApiRequest()

package renvoro.cn.xiafan.data.request

import com.nortara.core.data.request.ApiRequest
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform

/** A 1-based page of a platform's list. */
class BaseZaltalinPagerRequest(val platform: ZaltalinPlatform, val page: Int) : ApiRequest()

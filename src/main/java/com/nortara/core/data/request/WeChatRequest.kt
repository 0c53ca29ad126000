package com.nortara.core.data.request

/** WeChat login with the code the WeChat app returned. */
class WeChatRequest(val code: String) : ApiRequest()

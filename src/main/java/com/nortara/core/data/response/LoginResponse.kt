package com.nortara.core.data.response

/** A session: token sent back in the "token" header; login_type 1 = WeChat, 6 = tourist. */
class LoginResponse(val token: String? = null, val user_id: Long = 0, val login_type: Int = 0)

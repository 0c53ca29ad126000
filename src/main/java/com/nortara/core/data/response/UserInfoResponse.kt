package com.nortara.core.data.response

import com.nortara.core.data.entity.UserInfo

class UserInfoResponse(val user_info: UserInfo? = null)

package com.nortara.core.data.request

import user.UserManager

/** Fields every request body carries; the user's token travels in a header (see DataSource). */
open class ApiRequest {
    val app_id: String? = UserManager.appId()
    val device_id: String = UserManager.devId()
    val channel: String = UserManager.channel()
    val version_code: Long = UserManager.getVersionCode()
}

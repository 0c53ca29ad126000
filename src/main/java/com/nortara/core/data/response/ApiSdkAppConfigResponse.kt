/*
 * The fields default to empty strings when the object is constructed without arguments.
 */
package com.nortara.core.data.response

/** Customer-service settings. */
class ApiSdkAppConfigResponse(val vip_phone_kefu: VipPhoneKefu = VipPhoneKefu(), val online_kefu_url: String = "")

class VipPhoneKefu(val phone: String = "", val worktime: String = "")

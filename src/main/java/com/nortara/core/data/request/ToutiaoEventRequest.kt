package com.nortara.core.data.request

/** An ad-attribution event: "active" (first start) or "active_register" (first login). */
class ToutiaoEventRequest(val event_type: String) : ApiRequest()

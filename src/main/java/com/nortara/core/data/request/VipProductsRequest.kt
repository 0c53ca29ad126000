package com.nortara.core.data.request

/** The pay groups to list, with their page details or without. */
class VipProductsRequest(val group_ids: List<String>, val with_detail: Boolean) : ApiRequest()

package com.nortara.core.data.response

import com.nortara.core.data.entity.VipProduct

class VipProductsResponse(val pay_groups: List<PayGroup>? = null)

class PayGroup(val pay_packages: List<VipProduct>? = null)

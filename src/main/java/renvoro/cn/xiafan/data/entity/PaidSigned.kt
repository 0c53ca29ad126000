package renvoro.cn.xiafan.data.entity

/** A signed auto-renew contract. */
class PaidSigned(val contract_id: String? = null, val product_id: String? = null, val status: Int = 0)

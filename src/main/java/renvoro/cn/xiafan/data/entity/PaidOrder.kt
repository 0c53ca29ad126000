package renvoro.cn.xiafan.data.entity

/** A paid order; only its product is read. */
class PaidOrder(val product_id: String? = null)

package renvoro.cn.xiafan.data.entity

/** A paid order; pay_time in epoch ms. */
class PaidOrder(val order_id: String? = null, val product_id: String? = null, val pay_time: Long = 0)

package com.nortara.core.data.entity

/** Pay platforms; value is what page_detail.pay_platforms lists. */
enum class PayType(val value: String) {
    AliPay("alipay"),
    WeChatPay("wxpay"),
}

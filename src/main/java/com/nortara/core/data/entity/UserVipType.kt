package com.nortara.core.data.entity

/** The server's vip_type values. */
enum class UserVipType(@JvmField val value: Int) {
    Normal(1),
    Diamond(2),
}

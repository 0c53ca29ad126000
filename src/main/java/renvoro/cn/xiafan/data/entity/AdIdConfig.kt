package renvoro.cn.xiafan.data.entity

/** Ad unit ids of one slot; hours: from how many hours after the slot's first show it applies. */
class AdIdConfig(
    val id: String? = null,
    val id2: String? = null,
    val id3: String? = null,
    val hours: Int = 0,
)

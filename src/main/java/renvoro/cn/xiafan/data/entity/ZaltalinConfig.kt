/*
 * Holds categories, hot searches and unlock counts, which default to 2, 2 and 1.
 */
package renvoro.cn.xiafan.data.entity

data class ZaltalinConfig(
    val categorys: List<ZaltalinCategory>? = null,
    val def_unlock_count: Int = 2,
    val ad_unlock_count: Int = 2,
    val draw_ad_unlock_count: Int = 1,
    val hot_search: List<ZaltalinSearch>? = null
)

package renvoro.cn.xiafan.data.entity

/** A hot-search entry of the config, or a search-history entry. */
data class ZaltalinSearch(val keywords: String, val is_hot: Boolean? = null)

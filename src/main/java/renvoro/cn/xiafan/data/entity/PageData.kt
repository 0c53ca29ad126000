package renvoro.cn.xiafan.data.entity

/** One page of a list; count is the total over all pages. */
class PageData<T>(val count: Int = 0, val list: List<T>? = null)

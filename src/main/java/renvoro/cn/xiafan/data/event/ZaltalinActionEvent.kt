package renvoro.cn.xiafan.data.event

import renvoro.cn.xiafan.data.entity.Zaltalin

/** A like or favorite of a drama set (value true) or cleared. */
class ZaltalinActionEvent(val zaltalin: Zaltalin, val action: ZaltalinAction, val value: Boolean)

enum class ZaltalinAction {
    Like,
    Forever,
}

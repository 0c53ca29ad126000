package apphooks

import com.arc.fast.core.ContextHolder
import renvoro.cn.xiafan.ZaltalinApp

/** Hands the application to the UI library, whose helpers read it through ContextHolder. */
class AppHook {
    fun install() = ContextHolder.init(ZaltalinApp.instance)
}

package renvoro.cn.xiafan.view

import android.view.View

/** The click listener currently set on this view, or null (read from the view's listener info). */
fun View.clickListener(): View.OnClickListener? = try {
    val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(this)
        ?: return null
    info.javaClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }.get(info) as? View.OnClickListener
} catch (e: ReflectiveOperationException) {
    null
}

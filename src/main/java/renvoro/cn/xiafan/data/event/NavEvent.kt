package renvoro.cn.xiafan.data.event

import android.app.Activity
import renvoro.cn.xiafan.data.FastEvent

/** Posted when a drama page opens, so an older page of the same kind can close itself. */
class NavEvent(val activity: Activity) : FastEvent {
    /** True for another instance of the poster's Activity class, never for the poster itself. */
    fun checkRepeat(activity: Activity): Boolean =
        activity !== this.activity && activity.javaClass == this.activity.javaClass
}

package renvoro.cn.xiafan.data

import org.greenrobot.eventbus.EventBus

/**
 * Only subscribers registered on the default EventBus receive this event.
 */
inline fun FastEvent.post() {
    EventBus.getDefault().post(this)
}

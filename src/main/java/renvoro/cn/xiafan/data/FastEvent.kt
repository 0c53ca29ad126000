package renvoro.cn.xiafan.data

import org.greenrobot.eventbus.EventBus

/** An event sent over the default EventBus (see post). */
interface FastEvent

/**
 * Only subscribers registered on the default EventBus receive this event.
 */
inline fun FastEvent.post() {
    EventBus.getDefault().post(this)
}

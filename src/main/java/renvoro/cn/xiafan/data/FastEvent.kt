package renvoro.cn.xiafan.data

/** An event sent over the default EventBus (see FastEventKt.post). */
interface FastEvent

package renvoro.cn.xiafan.data.event

/** Episodes of drama id just unlocked. */
class ZaltalinUnlockEvent(val id: Long, val unlockIndexs: List<Int>)

package renvoro.cn.xiafan.data.request

import renvoro.cn.xiafan.data.entity.ZaltalinPlatform

/** Episodes unlocked on the client, to add to the user's unlocked set. */
class UnlockZaltalinRequest(platform: ZaltalinPlatform, movie_id: Long, val unlock_indexes: List<Int>) :
    ZaltalinIDRequest(platform, movie_id)

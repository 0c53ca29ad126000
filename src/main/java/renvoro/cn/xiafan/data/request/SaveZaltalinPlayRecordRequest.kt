package renvoro.cn.xiafan.data.request

import renvoro.cn.xiafan.data.entity.ZaltalinPlatform

/** The episode watched and the position in it (ms). */
class SaveZaltalinPlayRecordRequest(platform: ZaltalinPlatform, movie_id: Long, val index: Int, val duration: Long) :
    ZaltalinIDRequest(platform, movie_id)

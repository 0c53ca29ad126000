package renvoro.cn.xiafan.data.entity

/** The content platform a drama id belongs to. */
enum class ZaltalinPlatform {
    Toutiao,
}

/*
 * Shows a red dot until it has been cleared as many times as the app config allows, counting
 * clears across runs in MMKV. clearedFlags holds per-run state: showIfNeeded sets it to true when
 * it shows the dot. markCleared acts only after that, setting it to false and adding one to the
 * stored count, which blocks further shows in this run.
 */
package app.core

import com.tencent.mmkv.MMKV
import renvoro.cn.xiafan.data.DataSource

/**
 * 小红点
 */
object RedDotManager {

    enum class RedDotType {
        MainTabZaltalin,
    }

    val clearedFlags by lazy { hashMapOf<RedDotType, Boolean>() }

    /**
     * 是否需要显示某个类型的小红点
     */
    fun showIfNeeded(type: RedDotType, onShow: () -> Unit) {
        if (clearedFlags[type] == false) return //本次运行中已消除过，不再显示
        DataSource.instance.getAppConfig { config ->
            when (type) {
                RedDotType.MainTabZaltalin -> {
                    if (getClearCount(type) < config.main_tab_zaltalin_red_dot_count) {
                        clearedFlags[type] = true
                        onShow?.invoke()
                    }
                }
            }
        }
    }

    /**
     * 标记为已消除，并累加缓存中的消除次数
     */
    fun markCleared(type: RedDotType) {
        if (clearedFlags[type] != true) return
        clearedFlags[type] = false
        saveClearCount(type, getClearCount(type) + 1)
    }

    fun getClearCount(type: RedDotType): Int {
        return MMKV.defaultMMKV().getInt("redDotClearCount_" + type.name, 0)
    }

    fun saveClearCount(type: RedDotType, count: Int) {
        MMKV.defaultMMKV().encode("redDotClearCount_" + type.name, count)
    }
}

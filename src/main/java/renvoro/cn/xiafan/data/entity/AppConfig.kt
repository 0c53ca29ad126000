/*
 * Holds app configuration values with defaults and keeps one timestamp per ad position type in the
 * default MMKV store, under the key adFirstTime_ plus the type. saveAdFirstTime writes that
 * timestamp once, and the two difference functions read it back as whole hours or minutes, so both
 * return 0 until a save has happened.
 */
package renvoro.cn.xiafan.data.entity

import com.tencent.mmkv.MMKV
import user.UserManager

data class AppConfig(
    val wx_appid: String? = null,

    val business_mode: Int = 1, // 内容模式
    val reward_ad_priority_vip_max: Int = 3, // 会员优先激励数量

    val continuous_order_report_rate: Int = 50, // 订单报告比率（百分比）
    val share_url: String? = null,
    val main_tab_zaltalin_red_dot_count: Int = 3, // 首页 Tab 小剧红点数量
    val continuous_double_confirm: Boolean = false,  // 双重确认按钮是否出现
    val dialog_buy_vip_button: String? = null, // 购买会员按钮文案

    val global_ad_config: GlobalAdConfig? = null, // 广告相关配置
    val continuous_manual_agree_terms_cns: List<String>? = null, // 需手动勾选条款的渠道
    val zaltalin_config: ZaltalinConfig? = null, // 小剧配置

    val cps_config: CpsConfig? = null,
) {
    /**
     * True only when the list holds this install's channel; a null list gives false.
     */
    val isNeedManualAgreeTerms: Boolean
        get() = continuous_manual_agree_terms_cns?.firstOrNull { it == UserManager.channelId() } != null
    /**
     * Falls back to a ZaltalinConfig built from its defaults, so callers never handle null.
     */
    val requireZaltalinConfig: ZaltalinConfig
        get() = zaltalin_config ?: ZaltalinConfig()

    /**
     * When no entry's value equals business_mode, AdUnlock is returned instead.
     */
    val rawBusinessMode: BusinessMode?
        get() = BusinessMode.entries.firstOrNull { it.value == business_mode }?: BusinessMode.AdUnlock
}

fun getAdFirstTime(type: String): Long {
    return MMKV.defaultMMKV().getLong("adFirstTime_" + type, 0L)
}

fun getHourDifferSinceAdFirstTime(adPositionType: String?): Long {
    if (adPositionType == null) return 0
    // Returns 0 when nothing is stored or the stored time is not in the past; elapsed time is
    // truncated, so 90 minutes gives 1.
    return getAdFirstTime(adPositionType).let { if (it <= 0L) return 0 else it }.let {
        val now = System.currentTimeMillis()
        if (now > it) {
            java.util.concurrent.TimeUnit.MILLISECONDS.toHours(now - it).coerceAtLeast(0)
        } else 0
    }
}

fun getMinutesDifferSinceAdFirstTime(adPositionType: String?): Long {
    if (adPositionType == null) return 0
    return getAdFirstTime(adPositionType).let { if (it <= 0L) return 0 else it }.let {
        val now = System.currentTimeMillis()
        if (now > it) {
            java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(now - it).coerceAtLeast(0)
        } else 0
    }
}

/**
 * Null or blank types are skipped, and a stored positive timestamp is never overwritten, so only
 * the first call per type counts.
 */
fun saveAdFirstTime(adPositionType: String?) {
    if (adPositionType.isNullOrBlank()) return
    if (getAdFirstTime(adPositionType) > 0L) return
    MMKV.defaultMMKV().encode("adFirstTime_$adPositionType", System.currentTimeMillis())
}

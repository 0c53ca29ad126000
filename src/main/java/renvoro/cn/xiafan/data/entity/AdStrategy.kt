package renvoro.cn.xiafan.data.entity

/**
 * One ad slot's rules: type names the slot; probability 0 is off; delay is minutes after install;
 * intervals: one ad every that many items; enabled_vip: VIPs see it too.
 */
class AdStrategy(
    val type: String? = null,
    val enabled: Boolean = false,
    val enabled_vip: Boolean? = null,
    val probability: Int = 0,
    val delay: Int = 0,
    val intervals: Int? = null,
    val id_configs: List<AdIdConfig>? = null,
) {
    /** The id config for the hours since this slot first showed an ad: the last one whose hours have passed. */
    val currentIdConfig: AdIdConfig?
        get() {
            val hours = getHourDifferSinceAdFirstTime(type)
            return id_configs?.lastOrNull { it.hours <= hours } ?: id_configs?.firstOrNull()
        }
}

/*
 * Maps the config's business_mode number to a named mode.
 */
package renvoro.cn.xiafan.data.entity

/** AppConfig.business_mode values. */
enum class BusinessMode(val value: Int) {
    AdUnlock(1),
}

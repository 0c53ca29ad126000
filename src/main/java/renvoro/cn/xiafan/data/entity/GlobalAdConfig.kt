package renvoro.cn.xiafan.data.entity

/**
 * Every strategy is optional; a null field leaves that ad slot without one.
 */
data class GlobalAdConfig(
    val splash_ad: AdStrategy? = null, // 开屏广告
    val reward_ad: AdStrategy? = null, // 激励广告
    val fixed_ad: AdStrategy? = null, // 固定位广告
    val scan_dialog_ad: AdStrategy? = null, // 浏览弹窗广告
    val main_dialog_ad: AdStrategy? = null, // 主页弹窗广告
    val recommend_draw_ad: AdStrategy? = null, // 推荐页 Draw 广告
    val details_draw_ad: AdStrategy? = null, // 详情页 Draw 广告
)

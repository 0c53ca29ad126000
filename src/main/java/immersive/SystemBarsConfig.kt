package immersive

import android.graphics.Color

/**
 * How a page shows its system bars (status and navigation bar): drawn over the content
 * ([isImmersive]), their colour and whether their icons are light. A null [isLightForegroundColor]
 * leaves the icons as the theme has them.
 */
data class SystemBarsConfig(
    var isImmersive: Boolean = true,
    var color: Int = Color.TRANSPARENT,
    var isLightForegroundColor: Boolean? = null
) {
    companion object {
        fun defaultConfig() = SystemBarsConfig()
    }
}

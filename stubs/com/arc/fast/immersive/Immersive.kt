// Stand-in for the system-bar ("immersive") functions of the arc-fast UI library (com.arc.fast.immersive),
// which no reachable registry serves; the code imports them under their minified single-letter names.
package com.arc.fast.immersive

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import immersive.SystemBarsConfig

private fun View.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

private fun Activity.setLightBars(lightStatus: Boolean, lightNavigation: Boolean) {
    val decor = window.decorView
    var flags = decor.systemUiVisibility
    // "light foreground" means light icons, i.e. without the LIGHT_*_BAR (dark icon) flags
    flags = if (lightStatus) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    if (Build.VERSION.SDK_INT >= 26) {
        flags = if (lightNavigation) flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        else flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    decor.systemUiVisibility = flags
}

/** Applies [custom] (or else [default]) to the activity's status and navigation bars. */
fun v(activity: Activity, custom: SystemBarsConfig?, default: SystemBarsConfig, isFirstSet: Boolean) {
    val config = custom ?: default
    val window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = config.color
    window.navigationBarColor = config.color
    val decor = window.decorView
    decor.systemUiVisibility = if (config.isImmersive) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
    }
    config.isLightForegroundColor?.let { activity.setLightBars(it, it) }
}

/** Sets whether the status-bar and navigation-bar icons are light. */
fun Activity.x(isLightStatusBarForegroundColor: Boolean, isLightNavigationBarForegroundColor: Boolean) =
    setLightBars(isLightStatusBarForegroundColor, isLightNavigationBarForegroundColor)

/** Sets whether the status-bar icons are light. */
fun Activity.y(isLightStatusBarForegroundColor: Boolean) {
    val decor = window.decorView
    val lightNavigation = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR == 0
    setLightBars(isLightStatusBarForegroundColor, lightNavigation)
}

/** Hands the status-bar height to [handler] once the window is laid out. */
fun Activity.j(handler: (Int) -> Unit) {
    val decor = window.decorView
    decor.post { handler(decor.statusBarHeight()) }
}

@JvmName("statusBarHeightOf")
fun j(activity: Activity, handler: (Int) -> Unit) = activity.j(handler)

/** Adds the status-bar height to this view's top margin. */
fun View.u() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin += statusBarHeight()
    layoutParams = params
}

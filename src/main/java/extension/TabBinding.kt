package extension

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * Calls [onBindViewHolder] whenever a tab is selected (true) or unselected (false), with the
 * tab's custom view bound through [tabViewBinder] (null for a tab without one).
 */
fun <VB : ViewBinding> TabLayout.bindTabs(
    tabViewBinder: (View) -> VB,
    onBindViewHolder: (TabLayout.Tab, VB?, Boolean) -> Unit
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onBindViewHolder(tab, tab.customView?.let(tabViewBinder), true)

        override fun onTabUnselected(tab: TabLayout.Tab) = onBindViewHolder(tab, tab.customView?.let(tabViewBinder), false)

        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/** Runs [action] on back presses instead of the default (closing the page). */
fun ComponentActivity.onBackPress(action: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    })
}

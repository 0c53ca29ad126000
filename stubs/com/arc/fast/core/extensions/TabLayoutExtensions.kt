// Stand-in for the arc-fast UI library's TabLayout + ViewPager2 binder (com.arc.fast.core.extensions,
// not served by any reachable registry), imported by its minified name `e`.
package com.arc.fast.core.extensions

import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Pages [viewPager2] through one fragment per item of [tabs] (made by [selectedFragment]) and makes a
 * tab for each, set up by [onBindTab]. The selected tab's text grows by [selectedFontSizeStep] sp;
 * with [offscreenPageLimit], every page is kept alive.
 */
fun <T> TabLayout.e(
    viewLifecycleOwner: Fragment,
    viewPager2: ViewPager2,
    tabs: List<T>,
    onBindTab: (TabLayout.Tab, T, Int) -> Unit,
    selectedFragment: (Int, T) -> Fragment,
    selectedFontSizeStep: Int = 0,
    offscreenPageLimit: Boolean = false
) {
    if (offscreenPageLimit && tabs.isNotEmpty()) viewPager2.offscreenPageLimit = tabs.size
    viewPager2.adapter = object : FragmentStateAdapter(viewLifecycleOwner) {
        override fun getItemCount() = tabs.size
        override fun createFragment(position: Int) = selectedFragment(position, tabs[position])
    }
    if (selectedFontSizeStep != 0) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private fun TabLayout.Tab.resize(step: Int) {
                (customView as? TextView ?: customView?.findViewById<TextView?>(android.R.id.text1))?.let {
                    val sp = it.textSize / it.resources.displayMetrics.scaledDensity
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp + step)
                }
            }
            override fun onTabSelected(tab: TabLayout.Tab) = tab.resize(selectedFontSizeStep)
            override fun onTabUnselected(tab: TabLayout.Tab) = tab.resize(-selectedFontSizeStep)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    TabLayoutMediator(this, viewPager2) { tab, position -> onBindTab(tab, tabs[position], position) }.attach()
}

package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.arc.fast.core.extensions.FastViewPager
import com.google.android.material.tabs.TabLayout
import pager.CurrentFragmentPagerAdapter

fun TabLayout.forEachTab(action: (TabLayout.Tab) -> Unit) {
    for (i in 0 until tabCount) getTabAt(i)?.let(action)
}

/**
 * Fills this tab bar with one tab per item, each set up by [configure] before any is selected, and
 * pages [viewPager] through fragments from [factory]; tab and page follow each other. The tab
 * titled [selectedTitle] (else the first) is selected last, so select listeners see the tab views.
 */
fun <T> TabLayout.bindViewPager(
    fragmentManager: FragmentManager,
    viewPager: ViewPager,
    data: List<TabItemImpl<T>>,
    configure: (TabLayout.Tab, TabItemImpl<T>, Int) -> Unit,
    offscreenPageLimit: Int,
    selectedTitle: String? = null,
    factory: (Int, TabItemImpl<T>) -> Fragment
) {
    viewPager.offscreenPageLimit = offscreenPageLimit.coerceAtLeast(1)
    viewPager.adapter = CurrentFragmentPagerAdapter(fragmentManager, data.map { it.title }) { factory(it, data[it]) }
    removeAllTabs()
    data.forEachIndexed { index, item ->
        val tab = newTab().setText(item.title)
        configure(tab, item, index)
        addTab(tab, false)
    }
    viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this))
    addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
    val selected = data.indexOfFirst { it.title == selectedTitle }.coerceAtLeast(0)
    viewPager.currentItem = selected
    getTabAt(selected)?.select()
}

/** [bindViewPager] for an activity's pages; [expandTabLabels] (isEnableScrollPage) false stops swiping between them. */
fun <T> TabLayout.bind(
    activity: FragmentActivity,
    viewPager: ViewPager,
    data: List<TabItemImpl<T>>,
    tabConfigurationStrategy: (TabLayout.Tab, TabItemImpl<T>, Int) -> Unit,
    offscreenPageLimit: Int,
    expandTabLabels: Boolean = false,
    fragmentFactory: (Int, TabItemImpl<T>) -> Fragment
) = bindViewPager(activity.supportFragmentManager, viewPager, data, tabConfigurationStrategy,
    offscreenPageLimit, null, fragmentFactory).also { (viewPager as? FastViewPager)?.setScrollable(expandTabLabels) }

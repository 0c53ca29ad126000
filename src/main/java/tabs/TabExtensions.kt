package tabs

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import util.TabItemImpl
import util.bindViewPager

/** [bindViewPager] for a fragment's pages; [primaryViewIdNeeded] is accepted and not used. */
fun <T> TabLayout.setupViewPager(
    hostFragment: Fragment,
    vp: ViewPager,
    data: List<TabItemImpl<T>>,
    tabLayoutSetup: (TabLayout.Tab, TabItemImpl<T>, Int) -> Unit,
    defaultSelectedTitle: String? = null,
    offscreenPageLimit: Int,
    primaryViewIdNeeded: Boolean = false,
    factory: (Int, TabItemImpl<T>) -> Fragment
) = bindViewPager(hostFragment.childFragmentManager, vp, data, tabLayoutSetup, offscreenPageLimit,
    defaultSelectedTitle, factory)

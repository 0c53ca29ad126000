package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup

/**
 * A pager adapter that knows its current page. It hands the pages the user-visible hint
 * (setUserVisibleHint), which BaseFragment.onFirstResumeInViewPage waits for.
 */
@Suppress("DEPRECATION")
open class CurrentFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: List<CharSequence?>,
    private val factory: (Int) -> Fragment
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    private var current: Fragment? = null

    fun currentFragment(): Fragment? = current

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment = factory(position)

    override fun getPageTitle(position: Int) = titles[position]

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        current = `object` as? Fragment
    }
}

/*
 * Serves prebuilt CommodityListFragment pages by position and titles each tab from the Category at
 * the same index, so both lists must have matching length and order.
 */
package cps.shop.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import renvoro.cn.xiafan.distribution.bean.response.Category

class CommodityPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<CommodityListFragment>,
    private val categoryList: List<Category>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        // Returns the caller's instance instead of creating one.
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categoryList[position].name
    }
}

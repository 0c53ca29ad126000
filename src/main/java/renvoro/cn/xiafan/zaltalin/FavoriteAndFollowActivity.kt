/*
 * Hosts two FavoriteFollowFragment pages, made with newInstance(0) and newInstance(1), in a view
 * pager linked to a tab layout titled with the history and favourite strings. The intent extra
 * KEY_INDEX picks the page shown first and is read on the first call to getInitialIndex.
 * TabPagerAdapter looks up the titles and the fragments by the same position, so both lists must
 * keep the same order and length.
 */
package renvoro.cn.xiafan.zaltalin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import base.BaseActivity
import cn.jufeng66.ddju.R
import databinding.FavoriteAndFollowBinding
import favorite.FavoriteFollowFragment
import store.DataStore
import util.DimenUtil

/**
 * 历史记录，我的追剧
 */
class FavoriteAndFollowActivity : BaseActivity<FavoriteAndFollowBinding>() {

    /**
     * This defaults to 0, the first tab, when the extra is missing, and lazy reads it only once.
     */
    private val initialIndexLazy: Lazy<Int> = lazy {
        return@lazy intent.getIntExtra("KEY_INDEX", 0)
    }
    @JvmField
    var fragments = ArrayList<FavoriteFollowFragment>()
    private val tabTitles: ArrayList<String> =
        arrayListOf(DimenUtil.getString(R.string.history_record), DimenUtil.getString(R.string.favorite_and_follow))
    private val dataStore = DataStore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(FavoriteFollowFragment.newInstance(0))
        fragments.add(FavoriteFollowFragment.newInstance(1))
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, tabTitles, fragments)
        // The pager page is set before the tab layout is attached, so the tabs take the pager's
        // current page; the index is not range-checked here.
        binding.viewPager.currentItem = getInitialIndex()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun getDataStore(): DataStore = dataStore

    override val backView: View get() {
        return binding.ivBack
    }

    override fun createBinding(): FavoriteAndFollowBinding =
        FavoriteAndFollowBinding.inflate(layoutInflater)

    @JvmName("getInitialIndex")
    fun getInitialIndex(): Int {
        return initialIndexLazy.value
    }

    class TabPagerAdapter(
        fm: FragmentManager,
        private val tabTitles: ArrayList<String>,
        private val fragments: ArrayList<FavoriteFollowFragment>
    ) :
        FragmentStatePagerAdapter(fm) {

        /**
         * The page count comes only from the fragment list, so tabTitles needs at least as many
         * entries or getPageTitle throws.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

    }

}

/*
 * Hosts a four-page swipeable pager with a tab strip and a search button, all wired up in
 * onFirstResumeInViewPage. Each tab comes from a MainTab entry, which supplies its title and
 * builds its page. Selecting a tab whose entry sets lightMode switches the tab text, indicator and
 * search icon to black, and selection events publish that mode on
 * FlowEventBut.mainHomeTabLightMode. The fragment forwards visibility hints and drag starts to
 * whichever page is current.
 */
package app.main.follow

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.core.Navigator
import app.databinding.HomeTabsBinding
import app.databinding.MainTabItemBinding
import app.live.cps.LiveCpsFragment
import viewmodel.CategoryViewModel
import com.arc.fast.immersive.x
import com.nortara.core.base.BaseViewBindingFragment
import cps.shop.ui.ShopCpsFragment
import extension.bindTabs
import kotlinx.coroutines.launch
import renvoro.cn.xiafan.data.FlowEventBut
import util.TabItemImpl
import pager.CurrentFragmentPagerAdapter
import util.forEachTab
import tabs.setupViewPager

class MainHomeFragment : BaseViewBindingFragment<HomeTabsBinding>() {
    private val viewModel by activityViewModels<CategoryViewModel>()

    /**
     * Enum declaration order fixes tab positions, so tabs[tab.position] maps a tab index back to
     * its MainTab entry.
     */
    private val tabs by lazy {
        MainTab.values().toList()
    }

    override fun createBinding(inflater: LayoutInflater): HomeTabsBinding {
        return HomeTabsBinding.inflate(inflater).apply {
            setViewModel(this@MainHomeFragment.viewModel)
        }
    }

    override fun onFirstResumeInViewPage() {
        super.onFirstResumeInViewPage()
        binding.ivSearch.setOnClickListener {
            Navigator.openSearch(this)
        }
        binding.tlTab.bindTabs(MainTabItemBinding::bind) { tab, item, select ->
            val lightMode = select && tabs[tab.position].lightMode
            requireActivity().x(!lightMode, !lightMode)
            item?.tvText?.setTextMediumBold(select)
            binding.ivSearch.isSelected = lightMode
            binding.tlTab.setSelectedTabIndicatorColor(if (lightMode) Color.BLACK else Color.WHITE)
            // Every tab's text is recolored, not only the selected one, so the whole strip shares
            // one color.
            binding.tlTab.forEachTab {
                it.customView?.let { view ->
                    MainTabItemBinding.bind(view).tvText.setTextColor(if (lightMode) Color.BLACK else Color.WHITE)
                }
            }
            // Only selection events emit, so the mode is not published from the callback for a tab
            // losing selection.
            if (select) {
                lifecycleOwner.lifecycleScope.launch {
                    FlowEventBut.mainHomeTabLightMode.emit(lightMode)
                }
            }
        }
        // Opens on Recommend, and offscreenPageLimit equals the tab count, so pages the pager has
        // created are not destroyed by swiping. The factory relies on holder.value being the
        // MainTab passed as TabItemImpl's third argument.
        binding.tlTab.setupViewPager(
            hostFragment = this,
            vp = binding.vp,
            data = tabs.map { tab ->
                TabItemImpl(tab.title, tab.title, tab)
            },
            tabLayoutSetup = { tab, holder, position ->
                val tabItem = MainTabItemBinding.inflate(layoutInflater).apply {
                    tvText.text = holder.title
                    root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                tab.customView = tabItem.root
            }, defaultSelectedTitle = MainTab.Recommend.title, offscreenPageLimit = tabs.size,
            primaryViewIdNeeded = true,
            factory = { _, holder ->
                holder.value!!.factory()
            })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // A drag start is forwarded to the current page; the recommend page uses it to
                    // reset its progress bar.
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        getCurrentPage()?.onPageDragStart()
                    }
                }
            }

        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Keeps the current child's hint in step with the host; nothing happens when
        // getCurrentPage returns null.
        getCurrentPage()?.userVisibleHint = isVisibleToUser
    }

    /**
     * Returns null before a binding exists, when the adapter is not a CurrentFragmentPagerAdapter,
     * or when the current page is not a BindingFragment.
     */
    private fun getCurrentPage(): BindingFragment<*>? {
        return if (hasBinding) {
            (binding.vp.adapter as? CurrentFragmentPagerAdapter)?.currentFragment() as? BindingFragment<*>
        } else {
            null
        }
    }

    /**
     * lightMode defaults to false; only Live and Shop set it, giving black text and indicator and
     * a selected search icon.
     */
    enum class MainTab(
        val title: String, val factory: () -> Fragment,
        val lightMode: Boolean = false,
    ) {
        Follow("关注", factory = {
            MainHomeFollowFragment()
        }),
        Live("直播", factory = {
            LiveCpsFragment()
        }, lightMode = true),
        Shop("商城", factory = {
            ShopCpsFragment()
        }, lightMode = true),
        Recommend("推荐", factory = {
            MainHomeRecommendFragment()
        })
    }

}

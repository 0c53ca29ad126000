/*
 * Hosts the main screen: a tab bar bound to a view pager with one page per MainTab entry, plus a
 * floating view and an update prompt. onCreate wires these up in order: a two-press exit handler,
 * a collector for the home light-mode flow, the per-tab selection binder, the pager binding, a
 * background update check, and margin setup once the tab bar is laid out. Both tab selection and
 * the light-mode flow call updateTabBarStyle, so the bar's colors follow whichever of them ran
 * last. Tab creation may show the Zaltalin red dot through RedDotManager, and selecting that tab
 * clears it.
 */
package renvoro.cn.xiafan.main

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import viewmodel.CategoryViewModel
import config.PageConfig
import app.core.GuideCenter
import app.core.Navigator
import app.core.RedDotManager
import app.databinding.MainActivityBinding
import app.databinding.MainTabItemBinding
import app.main.follow.MainHomeFragment
import me.MainMeFragment
import app.zaltalin.MainCategoryFragment
import extension.bindTabs
import extensions.collectIn
import extension.onBackPress
import util.DimenUtil
import util.TabItemImpl
import util.bind
import util.forEachTab
import cn.jufeng66.ddju.R
import com.arc.fast.immersive.j
import com.arc.fast.immersive.x
import com.nortara.core.extensions.runWhenReady
import com.nortara.core.update.AppUpdateUtil
import dialog.MessageDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut

class MainActivity : BaseActivity<MainActivityBinding>() {

    /**
     * Created through viewModels(), so it is scoped to this activity; createBinding hands this
     * same instance to the layout binding.
     */
    val viewModel: CategoryViewModel by viewModels()

    override fun createPageConfig(): PageConfig = PageConfig.createDefault()

    override fun initViews() {
        super.initViews()

        // The guide call is deferred through runWhenReady on the root view instead of running
        // directly inside initViews.
        binding.root.runWhenReady {
            GuideCenter.showBuyVipGuide(this)
        }
    }

    override fun createBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater).apply {
            this@apply.viewModel = this@MainActivity.viewModel
        }
    }

    /**
     * Recolors the whole bar, not just the selected tab: a white background and the light text
     * selector when isLightMode is true, black and the default selector otherwise. Only tabs that
     * already have a custom view are touched, because each one is rebound from that view.
     */
    fun updateTabBarStyle(isLightMode: Boolean) {
        binding.tlTab.run {
            setBackgroundColor(if (isLightMode) Color.WHITE else Color.BLACK)
            forEachTab {
                it.customView?.run {
                    MainTabItemBinding.bind(this).tvText.setTextColor(
                        ContextCompat.getColorStateList(
                            this@MainActivity,
                            if (isLightMode) R.color.color_main_tab_text_light_selector else R.color.color_main_tab_text_selector
                        )
                    )
                }
            }
        }
    }

    /**
     * Declaration order fixes the tab positions. The selection code indexes values() by
     * tab.position, so reordering the entries changes which fragment and which light-mode rule
     * each position gets.
     */
    enum class MainTab(
        val title: String,
        val fragmentFactory: () -> Fragment,
        val lightModeProvider: () -> Boolean
    ) {
        Hot("首页", { MainHomeFragment() }, { FlowEventBut.mainHomeTabLightMode.value }),
        Zaltalin("短剧", { MainCategoryFragment() }, { true }),
        Me("我", { MainMeFragment() }, { true });

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var backPressCount = 0
        onBackPress {
            backPressCount++
            when {
                // The first press shows a hint and starts a 5-second timer that resets the
                // counter. Presses at 0 s and 3 s therefore exit the app, while a press at 6 s
                // counts as a first press again.
                backPressCount == 1 -> {
                    showShortToastResource(R.string.exit_app_confirm)
                    lifecycleScope.launch {
                        delay(5 * 1000L)
                        backPressCount = 0
                    }
                }

                backPressCount >= 2 -> {
                    finishAndKillProcess()
                }
            }
        }

        // Every emitted value restyles the bar through updateTabBarStyle, whichever tab is
        // currently selected.
        FlowEventBut.mainHomeTabLightMode.collectIn(this) { updateTabBarStyle(it) }

        binding.tlTab.bindTabs(
            tabViewBinder = { MainTabItemBinding.bind(it) },
            onBindViewHolder = { tab, tabViewHolder, selected ->
                binding.run {
                    // The floating view is hidden on the first tab (position 0) and shown on every
                    // other tab.
                    fvCs.visibility =
                        if (tab.position != 0) View.VISIBLE else View.GONE
                    // Light mode applies only to the selected tab whose provider returns true. Hot
                    // follows the flag's current value, while Zaltalin and Me always return true.
                    val lightMode = selected && MainTab.values()[tab.position].lightModeProvider.invoke()
                    // Both arguments receive the inverse of lightMode.
                    this@MainActivity.x(!lightMode, !lightMode)

                    updateTabBarStyle(lightMode)

                    tabViewHolder?.tvText?.run {
                        setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                        isSelected = selected
                    }
                    // 红点管理
                    if (selected && MainTab.values().getOrNull(tab.position) == MainTab.Zaltalin) {
                        // Selecting Zaltalin clears the dot in the manager as well as hiding this
                        // view.
                        RedDotManager.markCleared(RedDotManager.RedDotType.MainTabZaltalin)
                        tabViewHolder?.vRedDot?.visibility = View.GONE
                    }
                }
            }
        )

        binding.tlTab.bind(
            activity = this,
            viewPager = binding.vp,
            data = MainTab.values().map {
                // Each tab item keeps its MainTab as the value, which the red-dot check and
                // fragmentFactory below read back.
                TabItemImpl(it.title, it.title, it)
            },
            tabConfigurationStrategy = { tab, tabItem, position ->
                MainTabItemBinding.inflate(layoutInflater).apply {
                    this.tvText.text = tabItem.title
                    this.tvText.setTextColor(
                        ContextCompat.getColorStateList(
                            this@MainActivity, R.color.color_main_tab_text_selector
                        )
                    )
                    this.root.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // 红点
                    if (tabItem.value == MainTab.Zaltalin) {
                        // Only the Zaltalin tab can show a red dot, and only when the manager's
                        // callback runs.
                        RedDotManager.showIfNeeded(RedDotManager.RedDotType.MainTabZaltalin) {
                            vRedDot.visibility = View.VISIBLE
                        }
                    }
                }.also {
                    // Installing the inflated view as customView is what lets updateTabBarStyle
                    // and onBindViewHolder find this tab's text and dot later.
                    tab.customView = it.root
                }
            },
            offscreenPageLimit = MainTab.values().size,
            expandTabLabels = false,
            fragmentFactory = { _, item ->
                item.value!!.fragmentFactory.invoke()
            },
        )

        // The dialog appears only when the background check returns data, and tapping outside it
        // does not dismiss it. Declining calls refuseBackgroundCheck, and accepting starts the
        // download with the same data.
        AppUpdateUtil.backgroundUpdate(DataSource.instance.businessAPI, this) { data ->
            showDialogFragment(
                MessageDialog(
                    message = data.update_content,
                    title = DimenUtil.getString(R.string.new_version_found),
                    cancelOnTouchOutside = false,
                    leftText = DimenUtil.getString(R.string.not_updated),
                    leftCallback = {
                        AppUpdateUtil.refuseBackgroundCheck()
                    },
                    rightText = DimenUtil.getString(R.string.update_app_now),
                    rightCallback = {
                        AppUpdateUtil.startDownload(this@MainActivity, data)
                    }
                )
            )
        }

        // Waits for the tab bar's pre-draw so its height has been measured. The bottom margin
        // equals that height, and the top margin is the value passed to the j callback plus 30dp
        // converted to pixels.
        binding.tlTab.doOnPreDraw {
            j {
                binding.fvCs.setMargins(
                    bottom = binding.tlTab.height.toFloat(),
                    top = (it + DimenUtil.dp2px(30f)).toFloat()
                )
            }
        }

        // The floating view is shown on every tab except the first, and tapping it opens the
        // feedback screen.
        binding.fvCs.setOnClickListener {
            Navigator.openFeedback(this)
        }
    }


}

/*
 * Uses a themed inflater for two checks. The first walks a table that pairs each data-binding
 * layout with the class DataBindingUtil must return for it. The second inflates each class in a
 * list of view bindings through its static inflate(LayoutInflater) method, found by reflection.
 * Both paths then run assertViewsBound, which walks the binding's class chain and checks every
 * public View field. A new binding layout or binding class has to be added to one of the lists to
 * be covered.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import cn.jufeng66.ddju.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every binding layout the way the app does (DataBindingUtil through the mappers, or a
 * ViewBinding's inflate) and checks that each yields its binding class with every view field bound:
 * a wrong root tag, a view of the wrong class or a missing id or tag fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    /**
     * Wraps the application context in the app's theme, so layouts that use theme attributes
     * inflate as they do in the app.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    /**
     * Each pair is a layout resource and the generated class it must inflate to. A few classes
     * come from the databinding package rather than this one.
     */
    private val dataBindings = listOf(
        R.layout.activity_about to AboutActivityBindingImpl::class.java,
        R.layout.activity_account to AccountInfoBindingImpl::class.java,
        R.layout.activity_favorite_and_follow to databinding.ActivityFavoriteAndFollowBindingImpl::class.java,
        R.layout.activity_feedback to FeedbackBinding::class.java,
        R.layout.activity_login to RootOnlyBindingImpl::class.java,
        R.layout.activity_main to MainActivityBindingImpl::class.java,
        R.layout.activity_make_money to ConstraintRootBindingImpl::class.java,
        R.layout.activity_search to ActivitySearchBindingImpl::class.java,
        R.layout.activity_search_results to SearchResultBinding::class.java,
        R.layout.activity_settings to SettingsImplBinding::class.java,
        R.layout.activity_zaltalin_details to ZaltalinPlayerBinding::class.java,
        R.layout.activity_zaltalin_home to ZaltalinHomeBindingImpl::class.java,
        R.layout.activity_start_page to databinding.ActivityStartPageBindingImpl::class.java,
        R.layout.activity_web_view to ToolbarProgressBindingImpl::class.java,
        R.layout.dialog_agree_terms to databinding.DialogAgreeTermsBindingImpl::class.java,
        R.layout.fragment_live_cps to LiveListBinding::class.java,
        R.layout.fragment_main_category to MainTabBinding::class.java,
        R.layout.fragment_main_category_zaltalin to ListStateBinding::class.java,
        R.layout.fragment_main_home to HomeSearchBinding::class.java,
        R.layout.fragment_main_home_follow to databinding.FragmentMainHomeFollowBindingImpl::class.java,
        R.layout.fragment_main_home_recommend to FragmentMainHomeRecommendBindingImpl::class.java,
        R.layout.fragment_main_me to FragmentMainMeBindingImpl::class.java,
        R.layout.fragment_shop_cps to databinding.FragmentShopCpsBindingImpl::class.java,
        R.layout.item_dialog_viewpager_view to ZaltalinItemBindingImpl::class.java,
        R.layout.item_favorite_history_record_zaltalin to SkitItemBindingImpl::class.java,
        R.layout.item_live_cps_item_product_showcase to LiveProductBindingImpl::class.java,
        R.layout.item_live_cps_shopping_new to LiveInfoBindingImpl::class.java,
        R.layout.item_live_cps_viewpager_view to LiveCpsImageBindingImpl::class.java,
        R.layout.item_live_shopping_cps_view to LiveCpsItemBinding::class.java,
        R.layout.item_main_history_record_zaltalin to ZaltalinItemViewBinding::class.java,
        R.layout.item_main_home_follow_zaltalin to ZaltalinTitleBinding::class.java,
        R.layout.item_main_zaltalin to ZaltalinRedEnvelopeBinding::class.java,
        R.layout.item_search_history_record to databinding.ItemSearchHistoryRecordBindingImpl::class.java,
        R.layout.item_zaltalin_home_episode to databinding.ItemSkitsHomeEpisodeBindingImpl::class.java,
        R.layout.item_zaltalin_home_header to ItemZaltalinHomeHeaderBindingImpl::class.java,
        R.layout.layout_zaltalin_player_controls to SkitPlayerBindingImpl::class.java,
        R.layout.layout_state to StateLayoutBindingImpl::class.java,
    )

    /**
     * Each class here is inflated through a static one-argument inflate(LayoutInflater). A class
     * without that method makes getMethod throw and fails the test.
     */
    private val viewBindings = listOf(
        ActivityTestBinding::class.java, ActivityVipBinding::class.java, CategoryTabBinding::class.java,
        DialogAlertBinding::class.java, DownloadDialogBinding::class.java, FragmentCommodityListBinding::class.java,
        FragmentFavoriteListBinding::class.java, ItemVipProductBinding::class.java,
        LimitedUnlockDialogBinding::class.java, MainTabItemBinding::class.java, RewardAdConfirmBinding::class.java,
        SubscribeRulesDialogBinding::class.java, WxLoginDialogBinding::class.java, ZaltalinListDialogBinding::class.java,
    )

    /** Every public View field declared by the binding class or its binding bases is set. */
    private fun assertViewsBound(binding: Any, name: String) {
        // Climbs from the binding class toward its bases and stops at ViewDataBinding or Object. A
        // plain ViewBinding class therefore checks only its own level.
        var c: Class<*>? = binding.javaClass
        while (c != null && c != ViewDataBinding::class.java && c != Any::class.java) {
            // getFields also returns inherited public fields, so a base's fields are checked again
            // at each level. The failure message names the binding and the field.
            c.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                assertNotNull("$name.${it.name}", it.get(binding))
            }
            c = c.superclass
        }
    }

    @Test
    fun everyBindingLayoutInflatesToItsBindingWithItsViews() {
        for ((layout, impl) in dataBindings) {
            // The layout's entry name becomes the assertion message, so a failure says which
            // layout broke.
            val name = ApplicationProvider.getApplicationContext<Application>().resources.getResourceEntryName(layout)
            val parent = FrameLayout(inflater.context)
            // The parent supplies layout params, but the root is not attached to it
            // (attachToParent is false).
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertEquals(name, impl, binding.javaClass)
            // Adapters bind an inflated item view: its root tag must lead back to the layout.
            assertEquals(name, impl, DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(layout, parent, false))!!.javaClass)
            // The root must lead back to this very binding object, not just to one of the same
            // class.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            assertViewsBound(binding, name)
            // Runs every binding expression once with no variables set. An expression that throws
            // in that state fails here.
            binding.executePendingBindings()
        }
        for (cls in viewBindings) {
            // The target is null because inflate is static. The result is cast to ViewBinding for
            // the field walk.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertViewsBound(binding, cls.simpleName)
        }
    }
}

/*
 * Shows the episode grid for one Zaltalin, with a header of its details, and opens the detail
 * player for a tapped episode number. The interaction comes from the intent when the caller
 * supplied it, otherwise from DataSource, and setupUi runs only once it is set. setupUi wires the
 * scroll-driven bar mode, the spacing decoration, the header and the list of numbers 1..total. It
 * also starts two collectors that redraw the grid on unlock or user-info events. NavEvent handling
 * mirrors the detail screen: post first, then register, then finish on a repeat.
 */
package renvoro.cn.xiafan.zaltalin

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.arc.fast.immersive.u
import com.arc.fast.immersive.y
import extensions.collectIn
import com.nortara.core.extensions.onLightContentScroll
import zaltalin.EpisodeAdapter
import app.databinding.ItemZaltalinHomeHeaderBinding
import app.databinding.ZaltalinHomeBinding
import gesture.TouchGestureHelper
import immersive.SystemBarsConfig
import app.core.Navigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.event.NavEvent
import util.DimenUtil

/**
 * 剧集列表页
 */
class ZaltalinHomeActivity : BaseActivity<ZaltalinHomeBinding>() {
    private val zaltalin by lazy { intent.getParcelableExtra<Zaltalin?>(EXTRA_TARGET) }

    private var interaction: ZaltalinInteraction? = null
    /**
     * Remembers the last applied mode, so y is only called when the scroll value crosses the
     * threshold and not on every scroll tick.
     */
    private var lightMode = false
    /**
     * Stays true unless onCreate had to fetch the interaction; setupUi branches on it.
     */
    private var interactionPassedIn = true
    override val isFullscreen: Boolean = true
    override val defaultImmersiveConfig: SystemBarsConfig
        get() = SystemBarsConfig.defaultConfig()
    /**
     * Being lazy, the adapter is first built inside setupUi, after interaction has been assigned,
     * so it receives that value rather than null. A tap passes the tapped episode number through
     * as index.
     */
    private val adapter by lazy {
        EpisodeAdapter(this, zaltalin, interaction) { index ->
            Navigator.openZaltalinDetails(
                this,
                DetailsZaltalinFrom.ZaltalinHome,
                zaltalin,
                index = index
            )
        }
    }

    override fun createBinding(): ZaltalinHomeBinding {
        return ZaltalinHomeBinding.inflate(layoutInflater)
    }

    override val backView: ImageView get() {
        return binding.ivBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (zaltalin == null) {
            finish()
            return
        }
        // Set before the null check so the branch below can decide between using the passed value
        // and fetching it.
        interaction = intent.getParcelableExtra(EXTRA_DATA)
        if (interaction == null) {
            ///未查询到数据进行填充
            interactionPassedIn = false
            // The config argument is ignored here; only the interaction is kept before the UI is
            // built.
            DataSource.instance
                .getZaltalinInteraction(this, zaltalin!!.id, zaltalin!!.total) { _, zaltalinInteraction ->
                    interaction = zaltalinInteraction
                    setupUi()
                }
        } else {
            setupUi()

        }
        // Posted before register so this screen does not close itself on its own event.
        EventBus
            .getDefault()
            .post(NavEvent(this))
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavEvent(event: NavEvent) {
        if (event.checkRepeat(this)) {
            finish()
        }
    }

    private fun setupUi() {
        // Only for a fetched interaction: zaltalin.index is reset to 0 here and the header
        // description is expanded below.
        if (!interactionPassedIn) {
            zaltalin?.index = 0
        }
        // Only a right swipe is handled here, mapped to back.
        binding.touchLayout.setChecker(TouchGestureHelper(this, onSwipeRight = {
            onBackPressed()
        }))
        binding.zaltalin = zaltalin
        binding.tvTitle.u()
        // Example: when scrollY goes to 0.7 with lightMode false, lightMode becomes true and
        // y(false) is called. When it drops back to 0.3, y(true) is called. Further values on the
        // same side of 0.5 change nothing.
        binding.rv.onLightContentScroll(
            arrayOf<View>(
                binding.tvTitle, 
                binding.ivLightBack
            ),
            callback = { scrollY ->
                if (scrollY > 0.5f && !lightMode) {
                    lightMode = true
                    y(!lightMode)
                } else if (scrollY <= 0.5f && lightMode) {
                    lightMode = false
                    y(!lightMode)
                }
            }
        )
        binding.rv.addItemDecoration(ItemSpacingDecoration())
        // The header is added before setList, so adapter position 0 is the header;
        // ItemSpacingDecoration subtracts 1 for this reason.
        binding.rv.adapter = adapter.apply {
            addHeaderView(
                ItemZaltalinHomeHeaderBinding.inflate(layoutInflater, null, false).apply {
                    zaltalin = this@ZaltalinHomeActivity.zaltalin
                    interaction = this@ZaltalinHomeActivity.interaction
                    this.tvDesc.setContent(this@ZaltalinHomeActivity.zaltalin?.desc)
                    if (!interactionPassedIn) {
                        this.tvDesc.expand()
                    }
                }.root
            )
            // For example, a total of 5 gives items 1 to 5, and a total of 0 gives an empty list,
            // leaving only the header.
            setList((1..zaltalin!!.total).toList())
        }
        FlowEventBut.zaltalinUnlockEvent
            .collectIn(this) { event ->
                if (zaltalin == null || interaction == null) {
                    return@collectIn
                }
                // Only events for this zaltalin id touch the list; a match merges the indexes and
                // redraws every item.
                if (event.id == zaltalin?.id) {
                    interaction?.addUnlockIndexes(event.unlockIndexs)
                    adapter.notifyDataSetChanged()
                }
            }
        // The rv.adapter check skips redraws before the adapter is attached. Otherwise user info
        // is fetched again and the whole grid is redrawn when it returns.
        FlowEventBut.refreshUserInfoEvent
            .collectIn(this) {
                if (binding.rv.adapter != null) {
                    DataSource
                        .instance
                        .getUserInfo {
                            adapter.notifyDataSetChanged()
                        }
                }
            }
    }

    /**
     * Lays out three columns by item index modulo 3, changing only left and right insets. Example:
     * adapter position 5 gives index 4, then 4 % 3 = 1, so 8dp is added on both sides.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Converted once per decoration instance and reused for every item.
         */
        private val spacing = DimenUtil.dp2px(8)
        private val doubleSpacing = spacing * 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view) - 1 // 前置Header头部
            if (position < 0) {
                return
            }

            when (position % 3) {
                0 -> {
                    // 第一位：左侧16
                    outRect.left = doubleSpacing
                }

                1 -> {
                    // 第二位：水平8，垂直0
                    outRect.left = spacing
                    outRect.right = spacing
                }

                2 -> {
                    // 第三位：右侧16
                    outRect.right = doubleSpacing
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TARGET: String = "KEY_TARGET"
        private const val EXTRA_DATA: String = "KEY_DATA"
    }
}

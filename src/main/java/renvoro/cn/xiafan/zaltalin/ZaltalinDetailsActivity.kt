/*
 * Hosts the player screen for one Zaltalin, with its source, starting index and swipe gestures all
 * taken from the launching intent. onCreate first checks the target extra and sets up gestures on
 * the root layout. It then asks DataSource for the config and interaction and only builds and
 * starts DramaDetailPlayer inside that callback. A NavEvent is posted to other registered screens
 * before this one registers, and user-info refresh emissions refresh the player view for as long
 * as the activity is alive.
 */
package renvoro.cn.xiafan.zaltalin

import android.os.Bundle
import android.view.View
import app.ads.AdConfigFactory
import app.ads.ZaltalinRewardAdHandler
import base.BaseActivity
import extensions.collectIn
import zaltalin.DramaDetailPlayer
import app.databinding.ZaltalinDetailsBinding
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

class ZaltalinDetailsActivity : BaseActivity<ZaltalinDetailsBinding>() {
    /**
     * Each extra is read lazily, on first access, after the intent is available; later reads
     * return the cached value.
     */
    private val zaltalin by lazy { intent.getParcelableExtra<Zaltalin>(EXTRA_TARGET) }
    private val from by lazy { intent.getParcelableExtra<DetailsZaltalinFrom>(EXTRA_FROM) }
    /**
     * Falls back to 1 when the caller put no index extra.
     */
    private val index by lazy { intent.getIntExtra(EXTRA_INDEX, 1) }

    private var interaction: ZaltalinInteraction? = null
    /**
     * Built on first access, which happens inside the data callback when the player is
     * constructed.
     */
    private val rewardAdHandler by lazy { ZaltalinRewardAdHandler(this, AdConfigFactory()) }

    override val isFullscreen: Boolean = true
    override val defaultImmersiveConfig: SystemBarsConfig
        get() = SystemBarsConfig.defaultConfig()


    override fun createBinding(): ZaltalinDetailsBinding {
        return ZaltalinDetailsBinding.inflate(layoutInflater)
    }

    override val backView: View get() {
        return binding.ivBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Later steps dereference zaltalin with !!, so a missing extra finishes the screen here
        // before any of them run.
        if (zaltalin == null) {
            finish()
            return
        }
        val filterViews = listOf(
            binding.pcv.binding.clDrawAdLayout,
            binding.pcv.binding.tvList,
            binding.pcv.binding.vProgressBar,
            binding.pcv.binding.tvDesc,
            binding.pcv.binding.tvTitle
        )
        binding.rootLayout.setFilterViews(filterViews)
        // A right swipe behaves like back. A left swipe opens the episode list with whatever the
        // player view currently holds, and does nothing if either value is still null.
        binding.rootLayout.setChecker(TouchGestureHelper(this, onSwipeRight = {
            this.onBackPressed()
        }, onSwipeLeft = {
            if (binding.pcv.currentZaltalin != null && binding.pcv.currentInteraction != null) {
                Navigator.openZaltalinHome(
                    this,
                    binding.pcv.currentZaltalin,
                    binding.pcv.currentInteraction
                )
            }
        }))
        // The callback runs later, so the player is only created once both the config and the
        // interaction have arrived; until then the container stays empty.
        DataSource.instance.getZaltalinInteraction(this, zaltalin!!.id, zaltalin!!.total) { zaltalinConfig, zaltalinInteraction ->
            interaction = zaltalinInteraction
            DramaDetailPlayer(
                this,
                binding.flContainer,
                binding.pcv,
                from,
                zaltalinConfig,
                rewardAdHandler,
                zaltalin!!.id,
                zaltalinInteraction,
                index
            ).start()
        }
        // Posting before register means this instance never receives its own NavEvent, while other
        // registered screens do.
        EventBus.getDefault().post(NavEvent(this@ZaltalinDetailsActivity))
        EventBus.getDefault().register(this)
        // Re-runs refreshZaltalin on the player view each time a UserInfo refresh is emitted.
        FlowEventBut.refreshUserInfoEvent.collectIn(this) {
            binding.pcv.refreshZaltalin()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Any NavEvent for which checkRepeat(this) returns true closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavEvent(event: NavEvent) {
        if (event.checkRepeat(this)) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_TARGET: String = "KEY_TARGET"
        private const val EXTRA_FROM: String = "KEY_FROM"
        private const val EXTRA_INDEX: String = "KEY_INDEX"
    }
}

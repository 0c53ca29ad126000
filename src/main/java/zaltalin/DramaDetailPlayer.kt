package zaltalin

import android.widget.FrameLayout
import app.ads.ZaltalinRewardAdHandler
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.nortara.core.base.BaseFragment
import com.nortara.core.base.CoreContainer
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinConfig
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.zaltalin.DetailsZaltalinFrom
import renvoro.cn.xiafan.zaltalin.ZaltalinPlayer
import renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView
import user.UserManager

/**
 * One drama's episodes in the SDK's detail widget, starting at [index], with the episode list
 * bar. A locked episode stays blocked behind the unlock offer until the user is VIP or it is
 * unlocked.
 */
class DramaDetailPlayer(
    coreContainer: CoreContainer,
    playerContainer: FrameLayout,
    controls: ZaltalinPlayerControlsView,
    from: DetailsZaltalinFrom?,
    private val config: ZaltalinConfig,
    private val adHandler: ZaltalinRewardAdHandler,
    private val dramaId: Long,
    private val interaction: ZaltalinInteraction,
    private val index: Int = interaction.play_duration?.index ?: 1
) : ZaltalinPlayer(coreContainer, playerContainer, controls, isHostVisible(coreContainer), null) {

    private fun isLocked(episode: Int): Boolean =
        UserManager.getUserInfo()?.isVip() != true && !interaction.checkUnlock(episode)

    fun start(): ZaltalinPlayer {
        controlsView?.setListVisible(true)
        widget = DPSdk.factory().createDramaDetail(
            DPWidgetDramaDetailParams.obtain(dramaId, index).listener(object : PlayerEvents(this, interaction) {
                override fun isNeedBlock(index: Int, map: Map<String, Any>?): Boolean {
                    if (!isLocked(index)) return false
                    val zaltalin = show(map) ?: return true
                    controlsView?.showUnlockOverlay { offerUnlock(zaltalin) }
                    return true
                }
            })
        )
        // Made on a hidden page (the follow tab's), it starts when that page shows.
        if (!visible) (coreContainer as? BaseFragment)?.runWhenVisible { widget?.fragment?.userVisibleHint = true }
        return showWidgetFragment()
    }

    private fun offerUnlock(zaltalin: Zaltalin) {
        val play: () -> Unit = {
            controlsView?.hidePlayIcon()
            widget?.setCurrentDramaIndex(zaltalin.index)
        }
        if (!isLocked(zaltalin.index)) play()
        else adHandler.unlock(zaltalin, interaction, config.ad_unlock_count, play)
    }
}

package zaltalin

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.nortara.core.base.CoreContainer
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.zaltalin.ZaltalinPlayer
import renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView

/**
 * The recommend feed: the SDK's draw widget, one drama per page, under the player controls.
 */
class DrawPlayer(
    coreContainer: CoreContainer,
    playerContainer: FrameLayout,
    controls: ZaltalinPlayerControlsView
) : ZaltalinPlayer(coreContainer, playerContainer, controls, isHostVisible(coreContainer), null) {
    init {
        widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain().listener(PlayerEvents(this)))
    }
}

internal fun isHostVisible(coreContainer: CoreContainer): Boolean =
    (coreContainer as? Fragment)?.userVisibleHint ?: true

/**
 * Hands the SDK's page and video events on to a [ZaltalinPlayer]: each video start binds the
 * current page and its drama to the controls.
 */
internal open class PlayerEvents(
    private val player: ZaltalinPlayer,
    private val interaction: ZaltalinInteraction? = null
) : IDPDramaListener() {
    private var page = 0

    override fun onDPPageChange(position: Int, map: Map<String, Any>?) {
        page = position
    }

    /**
     * Binds the current page and its drama to the player.
     */
    protected fun show(map: Map<String, Any>?): Zaltalin? {
        val zaltalin = Zaltalin.create(map) ?: return null
        player.onPlayerPageChange(page)
        player.onPlayerZaltalinChange(zaltalin, interaction)
        return zaltalin
    }

    override fun onDPVideoPlay(map: Map<String, Any>?) {
        show(map)?.let { player.onZaltalinPlay(it) }
    }

    override fun onDPVideoPause(map: Map<String, Any>?) {
        player.onZaltalinPause()
    }

    override fun onDPVideoContinue(map: Map<String, Any>?) {
        player.onZaltalinResume()
    }

    override fun onDPVideoProgress(position: Long, map: Map<String, Any>?) {
        player.updatePlayPosition(position)
    }
}

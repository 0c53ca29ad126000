package app.ads

import android.view.ViewGroup
import app.ads.draw.DrawConfig
import app.ads.loader.AdLoaders
import app.core.Navigator
import app.vip.EntryType
import cn.jufeng66.ddju.R
import com.miravia.support.gromore.draw.DrawLoadCallback
import com.miravia.support.gromore.reward.RewardLoadCallback
import com.nortara.core.base.CoreContainer
import drawfeed.DrawAd
import drawfeed.DrawShowCallback
import provider.ValueProvider
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import rewardad.RewardAdCallback
import rewardad.RewardVideoAd
import user.UserManager
import zaltalin.ZaltalinUtil

/**
 * The ads of the drama screens: draw ads inside the feeds, and the reward ad that unlocks
 * episodes. A player host also keeps the next draw ad preloaded.
 */
class ZaltalinRewardAdHandler(
    private val container: CoreContainer,
    private val factory: AdConfigFactory,
    private val preloadDraw: Boolean = false
) {

    /**
     * Loads and shows the slot's draw ad in [parent] while [stillCurrent] holds; a slot the
     * strategy rules out, or no fill, ends in [DrawShowCallback.onError].
     */
    fun showDrawAd(slot: AdSlot<DrawConfig>, parent: ViewGroup, stillCurrent: () -> Boolean, callback: DrawShowCallback) {
        DataSource.instance.getAppConfig { appConfig ->
            val config = slot.createAdFor(appConfig.global_ad_config, factory)
            if (config == null) {
                callback.onError("no draw ad")
                return@getAppConfig
            }
            val loader = AdLoaders.drawLoader
            loader.loadAd(container, config, object : DrawLoadCallback {
                override fun onLoadError(code: Int, message: String?) {
                    callback.onError(message ?: code.toString())
                }

                override fun onAdLoaded(ad: DrawAd) {
                    if (!stillCurrent()) return
                    loader.showAd(container, ad, parent, ValueProvider { stillCurrent() }, callback)
                    if (preloadDraw) loader.preLoadAd(container, config)
                }
            })
        }
    }

    /**
     * The unlock offer for a locked episode: VIP users go straight on; others choose between a
     * reward ad, whose reward unlocks the next [unlockCount] episodes from zaltalin.index, and the
     * VIP page.
     */
    fun unlock(zaltalin: Zaltalin, interaction: ZaltalinInteraction, unlockCount: Int, onUnlocked: () -> Unit) {
        if (UserManager.getUserInfo()?.isVip() == true) {
            onUnlocked()
            return
        }
        container.showDialog(PayDialog(
            onBuyVip = {
                Navigator.openVip(EntryType.Zaltalin, zaltalin.title, container) { vip ->
                    if (vip) {
                        dismiss()
                        onUnlocked()
                    }
                }
            },
            onConfirm = { showRewardAd(zaltalin, interaction, unlockCount, onUnlocked) }
        ))
    }

    private fun showRewardAd(zaltalin: Zaltalin, interaction: ZaltalinInteraction, unlockCount: Int, onUnlocked: () -> Unit) {
        DataSource.instance.getAppConfig { appConfig ->
            val config = AdSlot.rewardAd.createAdFor(appConfig.global_ad_config, factory)
            if (config == null) {
                container.showShortToastResource(R.string.ad_no_fill)
                return@getAppConfig
            }
            val loader = AdLoaders.rewardVideoAdLoader
            loader.loadAd(container, config, object : RewardLoadCallback {
                override fun onError(code: Int, message: String?) {
                    container.showShortToastResource(R.string.ad_no_fill)
                }

                override fun onCached(ad: RewardVideoAd) {
                    loader.showAd(container, ad, object : RewardAdCallback {
                        override fun onRewardVerify(verified: Boolean) {
                            if (!verified) return
                            ZaltalinUtil.unlockZaltalin2(container, unlockCount, zaltalin, interaction)
                            onUnlocked()
                        }
                    })
                }
            })
        }
    }
}

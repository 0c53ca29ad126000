package rewardad

import android.os.Bundle
import adcore.CacheEntry
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.nortara.core.base.CoreContainer

/** A loaded reward video of one unit; it can be shown once. */
class RewardVideoAd(val adUnitId: String, private val ad: TTRewardVideoAd) : CacheEntry<RewardVideoAd> {
    private var shown = false

    override fun isReady() = !shown

    fun show(container: CoreContainer, callback: RewardAdCallback) {
        val activity = container.hostActivity
        if (activity == null || container.isDestroyedOrFinishing()) return
        shown = true
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {}
            override fun onAdVideoBarClick() {}
            override fun onAdClose() = callback.onAdClose()
            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) = callback.onRewardVerify(isRewardValid)
            override fun onSkippedVideo() {}
        })
        ad.showRewardVideoAd(activity)
    }
}

/** Events of a shown reward video; the reward counts only when the SDK verifies it. */
fun interface RewardAdCallback {
    fun onRewardVerify(verified: Boolean)

    fun onAdClose() {}
}

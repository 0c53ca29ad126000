// Stand-in for the ad SDK's reward video ad (com.bytedance.sdk.openadsdk; an ad service, not
// rebuilt): showing it reports show and close on the main looper; the video completes and the
// reward arrives only when a test turned AdStandIn.grantReward on.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdStandIn.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            l.onAdShow();
            if (AdStandIn.grantReward) {
                l.onVideoComplete();
                l.onRewardArrived(true, 0, new Bundle());
            } else {
                l.onSkippedVideo();
            }
            l.onAdClose();
        });
    }
}

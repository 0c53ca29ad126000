// Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk; an ad service, not rebuilt): its
// view is a plain "AD" panel; once the view is on screen its video starts, and it plays to the end
// only when a test turned AdStandIn.grantReward on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTFeedAd {
    public interface VideoAdListener {
        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdComplete(TTFeedAd ad);
    }

    private final TextView view;
    private VideoAdListener videoListener;

    TTFeedAd(Context context) {
        view = AdStandIn.adPanel(context, () -> {
            if (videoListener == null) return;
            videoListener.onVideoAdStartPlay(this);
            if (AdStandIn.grantReward) videoListener.onVideoAdComplete(this);
        });
    }

    public View getAdView() {
        return view;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoListener = listener;
    }
}

// Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk; an ad service, not rebuilt): its
// view is a plain "AD" panel; once the view is on screen its video starts, and it plays to the end
// only when a test turned AdStandIn.grantReward on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
        view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF37474F);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                AdStandIn.post(() -> {
                    if (videoListener == null) return;
                    videoListener.onVideoAdStartPlay(TTFeedAd.this);
                    if (AdStandIn.grantReward) videoListener.onVideoAdComplete(TTFeedAd.this);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoListener = listener;
    }
}

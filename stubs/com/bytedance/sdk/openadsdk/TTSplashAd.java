// Stand-in for the ad SDK's splash ad (com.bytedance.sdk.openadsdk; an ad service, not rebuilt): its
// view is a plain "AD" panel; once the view is on screen the ad reports show, then time-over (closed).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final TextView view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = AdStandIn.adPanel(context, () -> {
            if (listener == null) return;
            listener.onAdShow(getSplashView(), 0);
            listener.onAdTimeOver();
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the ad SDK's loader (com.bytedance.sdk.openadsdk; Pangle/GroMore, an ad service that
// is not rebuilt). Every load answers asynchronously on the main looper: "no fill" (code 20001)
// unless a test turned AdStandIn.fill on, then one ad of the kind asked for (a splash load answers
// with a timeout while a test holds AdStandIn.timeout on).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers each load from the AdStandIn switches without any network request and ignores the
 * AdSlot, which the real SDK uses to choose the ad unit and the requested size and count of ads.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.timeout) listener.onTimeout();
            else if (!AdStandIn.fill) listener.onError(AdStandIn.NO_FILL, "no fill");
            else listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.fill) {
                listener.onError(AdStandIn.NO_FILL, "no fill");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.fill) {
                listener.onError(AdStandIn.NO_FILL, "no fill");
                return;
            }
            List<TTDrawFeedAd> ads = new ArrayList<>();
            ads.add(new TTDrawFeedAd(context));
            listener.onDrawFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.fill) {
                listener.onError(AdStandIn.NO_FILL, "no fill");
                return;
            }
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.fill) {
                listener.onError(AdStandIn.NO_FILL, "no fill");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            ads.add(new TTFeedAd(context));
            listener.onFeedAdLoad(ads);
        });
    }
}

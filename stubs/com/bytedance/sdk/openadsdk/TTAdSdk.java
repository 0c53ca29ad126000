// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk; Pangle/GroMore, an ad service
// that is not rebuilt): init keeps the settings, start answers success asynchronously on the main
// looper, and the manager's loads answer "no fill" unless a test turns AdStandIn.fill on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return context != null && adConfig != null;
    }

    public static void start(Callback callback) {
        AdStandIn.post(() -> {
            if (config == null) {
                callback.fail(4000, "TTAdSdk.init was not called");
                return;
            }
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

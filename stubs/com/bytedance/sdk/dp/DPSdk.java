// Stand-in for the drama-content SDK's entry point (com.bytedance.sdk.dp, not served by any registry):
// init keeps the context; start reads the drama catalogue (dramas.json beside these classes) and
// answers on the main looper; the factory answers from that catalogue and makes plain player widgets.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static Context context;
    private static volatile DramaCatalogue catalogue;
    private static final IDPWidgetFactory FACTORY = new DramaFactory();

    private DPSdk() {
    }

    public static void init(Context context, String settingsName, DPSdkConfig config) {
        DPSdk.context = context.getApplicationContext();
    }

    public static void start(StartListener listener) {
        post(() -> {
            if (context == null) {
                listener.onStartComplete(false, "DPSdk.init was not called");
                return;
            }
            try {
                catalogue = DramaCatalogue.load();
            } catch (Exception e) {
                listener.onStartComplete(false, "catalogue: " + e.getMessage());
                return;
            }
            listener.onStartComplete(true, "success");
        });
    }

    public static boolean isStartSuccess() {
        return catalogue != null;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static DramaCatalogue catalogue() {
        return catalogue;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

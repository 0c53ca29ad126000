// Part of the stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), an ad service
// that is not rebuilt: the switches only a test's own call may turn on. By default every load
// answers "no fill" and no shown ad grants a reward or completes its video. They are static: a
// test that turns one on turns it off again.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStandIn {
    /** Loads answer with an ad instead of "no fill". */
    public static volatile boolean fill;
    /** A shown reward ad grants its reward, and a draw ad plays its video to the end. */
    public static volatile boolean grantReward;
    /** Splash loads answer with a timeout (before fill is looked at). */
    public static volatile boolean timeout;

    static final int NO_FILL = 20001;

    private AdStandIn() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A plain "AD" panel that posts onShown the first time it is attached to a window. */
    static TextView adPanel(Context context, Runnable onShown) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF37474F);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                post(onShown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}

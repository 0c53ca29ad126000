// Stand-in for the drama-content SDK's drama-home widget options (com.bytedance.sdk.dp, not served by any registry).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    boolean showBackBtn = true;
    IDPDramaListener listener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        this.showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}

// Stand-in for the drama-content SDK's drama-detail widget options (com.bytedance.sdk.dp, not served by any registry).
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    final long id;
    final int index;
    IDPDramaListener listener;

    private DPWidgetDramaDetailParams(long id, int index) {
        this.id = id;
        this.index = index;
    }

    public static DPWidgetDramaDetailParams obtain(long id, int index) {
        return new DPWidgetDramaDetailParams(id, index);
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}

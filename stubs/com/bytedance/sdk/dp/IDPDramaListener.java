// Stand-in for the drama-content SDK's drama-player listener (com.bytedance.sdk.dp, not served by any registry).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener extends IDPDrawListener {
    /** Asked before episode index plays; true keeps it paused until setCurrentDramaIndex asks again. */
    public boolean isNeedBlock(int index, Map<String, Object> map) {
        return false;
    }
}

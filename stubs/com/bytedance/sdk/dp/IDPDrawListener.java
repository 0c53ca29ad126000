// Stand-in for the drama-content SDK's player-event listener (com.bytedance.sdk.dp, not served by any
// registry). Each map describes the page's drama: drama_id (Long), title, index (Integer, the
// episode), total (Integer), desc, cover_image, status (Integer, 0 = finished).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoProgress(long position, Map<String, Object> map) {
    }
}

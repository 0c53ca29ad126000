// Stand-in for the ad SDK's draw (in-stream video) ad (com.bytedance.sdk.openadsdk; an ad service,
// not rebuilt): a feed ad shown full screen between the videos.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context) {
        super(context);
    }
}

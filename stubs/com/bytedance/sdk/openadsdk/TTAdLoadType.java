// Stand-in for the ad SDK's load kinds (com.bytedance.sdk.openadsdk; an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD, LOAD
}

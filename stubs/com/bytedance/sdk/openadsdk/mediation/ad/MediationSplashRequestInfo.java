// Stand-in for the ad SDK's fallback splash source (com.bytedance.sdk.openadsdk; an ad service, not
// rebuilt): the app only passes one on.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
}

// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): not the real SDK.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Told when the privacy consent changes.
package com.zenvitec.buzzad.benefit.privacy;

public interface PrivacyPolicyEventListener {
    void onUpdated(boolean isAgreed);
}

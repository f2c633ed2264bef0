// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Whether the user has consented to the SDK's use of personal data; kept in memory.
package com.zenvitec.buzzad.benefit.privacy;

public class PrivacyPolicyManager {
    private boolean consentGranted;

    public PrivacyPolicyManager() {
    }

    public void grantConsent() {
        consentGranted = true;
    }

    public void revokeConsent() {
        consentGranted = false;
    }

    public boolean isConsentGranted() {
        return consentGranted;
    }
}

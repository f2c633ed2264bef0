// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Whether the user has consented to the SDK's use of personal data; kept in memory. Granting or
// revoking tells the listeners registered with its grant use case.
package com.zenvitec.buzzad.benefit.privacy;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyManager {
    private boolean consentGranted;
    private final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase = new PrivacyPolicyGrantUseCase();

    public PrivacyPolicyManager() {
    }

    public void grantConsent() {
        consentGranted = true;
        privacyPolicyGrantUseCase.notifyUpdated(true);
    }

    public void revokeConsent() {
        consentGranted = false;
        privacyPolicyGrantUseCase.notifyUpdated(false);
    }

    public boolean isConsentGranted() {
        return consentGranted;
    }

    /** Ads may be given only with the consent. */
    public boolean canAllocateAd() {
        return consentGranted;
    }

    public PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase() {
        return privacyPolicyGrantUseCase;
    }

    public static class PrivacyPolicyGrantUseCase {
        private final List<PrivacyPolicyEventListener> listeners = new ArrayList<>();

        public void registerPrivacyPolicyUpdateListener(PrivacyPolicyEventListener listener) {
            listeners.add(listener);
        }

        public void unregisterPrivacyPolicyUpdateListener(PrivacyPolicyEventListener listener) {
            listeners.remove(listener);
        }

        void notifyUpdated(boolean isAgreed) {
            for (PrivacyPolicyEventListener listener : new ArrayList<>(listeners)) {
                listener.onUpdated(isAgreed);
            }
        }
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Whether the user has consented to the SDK's use of personal data; kept in memory. Granting or
// revoking tells the listeners registered with its grant use case. showConsentUI asks the user in the
// SDK's consent sheet (PrivacyPolicyConsentDialog).
package com.zenvitec.buzzad.benefit.privacy;

import android.content.Context;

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

    /** Shows the consent sheet; the listener is told the consent when it closes. */
    public void showConsentUI(Context context, PrivacyPolicyEventListener listener) {
        PrivacyPolicyConsentDialog.show(context, this, listener);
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

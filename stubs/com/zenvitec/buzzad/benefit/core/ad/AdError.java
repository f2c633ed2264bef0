// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Why no ad was given.
package com.zenvitec.buzzad.benefit.core.ad;

public class AdError extends Exception {
    private final AdErrorType adErrorType;

    public AdError(AdErrorType adErrorType) {
        super(adErrorType.name());
        this.adErrorType = adErrorType;
    }

    public AdErrorType getAdErrorType() {
        return adErrorType;
    }

    public enum AdErrorType {
        /** There was no ad to give. */
        EMPTY_RESPONSE,
    }
}

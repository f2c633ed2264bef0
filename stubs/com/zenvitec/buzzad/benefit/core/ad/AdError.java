// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Why no ad was given.
package com.zenvitec.buzzad.benefit.core.ad;

public class AdError extends Exception {
    private final AdErrorType adErrorType;

    public AdError(AdErrorType adErrorType) {
        super(adErrorType.name());
        this.adErrorType = adErrorType;
    }

    public AdError(Throwable cause) {
        super(cause instanceof AdError ? cause.getMessage() : String.valueOf(cause), cause);
        this.adErrorType = cause instanceof AdError ? ((AdError) cause).adErrorType : AdErrorType.UNKNOWN;
    }

    public AdErrorType getAdErrorType() {
        return adErrorType;
    }

    public enum AdErrorType {
        CONNECTION_TIMEOUT,
        /** There was no ad to give. */
        EMPTY_RESPONSE,
        GOOGLE_AGE_POLICY,
        INVALID_PARAMETERS,
        NOT_INITIALIZED,
        PRIVACY_POLICY_NOT_ALLOWED,
        SERVER_ERROR,
        UNKNOWN,
        WAITING_FOR_RESPONSE,
    }
}

// Stand-in for the AppLovin MAX SDK (com.applovin.mediation, not served): not the real SDK.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// A rewarded interstitial ad; the stand-in has none (see core.Drariria).
package com.fendabex.drariria.rewardedinterstitial;

public interface RewardedInterstitialAd {
}

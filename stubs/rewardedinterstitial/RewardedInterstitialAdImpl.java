// Stand-in for the rewarded interstitial ad of the Drariria mediation SDK (com.fendabex.drariria,
// not served): not the real SDK. The object DraririaManager hands out and resets when the user
// changes; this build has no rewarded-interstitial mediator, so it loads nothing.
package rewardedinterstitial;

import android.app.Activity;

import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;

public class RewardedInterstitialAdImpl implements RewardedInterstitialAd {
    private final Activity activity;

    public RewardedInterstitialAdImpl(Activity activity) {
        this.activity = activity;
    }

    /** Forgets what was loaded for the previous user (nothing here). */
    public void reset() {
    }
}

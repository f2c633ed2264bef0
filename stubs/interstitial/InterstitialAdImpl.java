// Stand-in for the interstitial ad of the Drariria mediation SDK (com.fendabex.drariria, not
// served): not the real SDK. The object DraririaManager hands out; this build has no interstitial
// mediator, so it loads nothing.
package interstitial;

import android.app.Activity;

import com.fendabex.drariria.interstitial.InterstitialAd;

public class InterstitialAdImpl implements InterstitialAd {
    private final Activity activity;

    public InterstitialAdImpl(Activity activity) {
        this.activity = activity;
    }
}

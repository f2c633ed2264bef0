// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// A network adapter's interstitial side.
package com.fendabex.drariria.mediation.interstitial;

import android.app.Activity;
import android.os.Bundle;

import com.fendabex.drariria.core.model.InterstitialInfo;
import com.fendabex.drariria.mediation.IMediationAdapter;

public interface MediationInterstitialAdAdapter extends IMediationAdapter {
    String getInterstitialPlacementId();

    void initializeInterstitial(Activity activity, MediationInterstitialAdListener listener, Bundle serverParameters);

    boolean isInitializedInterstitial();

    boolean isLoadedInterstitial(InterstitialInfo.InstanceMeta instanceMeta);

    void loadInterstitial(InterstitialInfo.InstanceMeta instanceMeta);

    void showInterstitial(String unitId, InterstitialInfo.InstanceMeta instanceMeta);

    void loadInterstitialCancel(InterstitialInfo.InstanceMeta instanceMeta);
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// What a network adapter's interstitial side tells its mediator.
package com.fendabex.drariria.mediation.interstitial;

import android.os.Bundle;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.InterstitialInfo;

public interface MediationInterstitialAdListener {
    void onInitializationSucceeded(MediationInterstitialAdAdapter adapter, InterstitialInfo.InstanceMeta instanceMeta);

    void onInitializationFailed(MediationInterstitialAdAdapter adapter, DraririaError error, InterstitialInfo.InstanceMeta instanceMeta);

    void onAdLoaded(InterstitialInfo.InstanceMeta instanceMeta);

    void onAdFailedToLoad(InterstitialInfo.InstanceMeta instanceMeta, DraririaError error, Bundle bundle);

    void onAdOpened(InterstitialInfo.InstanceMeta instanceMeta);

    void onAdClosed(InterstitialInfo.InstanceMeta instanceMeta);

    void onAdFailedToShow(InterstitialInfo.InstanceMeta instanceMeta, DraririaError error, Bundle bundle);
}

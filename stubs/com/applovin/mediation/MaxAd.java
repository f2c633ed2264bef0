// Stand-in for the AppLovin MAX SDK (com.applovin.mediation, not served): not the real SDK.
// A loaded ad: its MAX ad unit, the network that filled it, and its placement there.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getCreativeId();

    String getNetworkName();

    double getRevenue();

    String getNetworkPlacement();

    String getRevenuePrecision();
}

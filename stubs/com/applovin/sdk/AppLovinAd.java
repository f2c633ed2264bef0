// Stand-in for the AppLovin SDK (com.applovin, not served): not the real SDK.
// An ad of the network.
package com.applovin.sdk;

public interface AppLovinAd {
    String getZoneId();
}

// Stand-in for the AppLovin SDK (com.applovin, not served): not the real SDK.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}

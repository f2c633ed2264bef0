// Stand-in for the AppLovin SDK (com.applovin, not served): not the real SDK.
package com.applovin.sdk;

public final class AppLovinErrorCodes {
    public static final int NO_FILL = 204;

    private AppLovinErrorCodes() {
    }
}

// Stand-in for the AppLovin SDK (com.applovin, not served): not the real SDK.
// What the SDK tells when it has initialized.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

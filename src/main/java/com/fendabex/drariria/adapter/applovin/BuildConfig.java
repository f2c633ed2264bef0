// What the Android build generates for the applovin adapter module (its BuildConfig); AdapterLoader reads
// VERSION_NAME.
package com.fendabex.drariria.adapter.applovin;

public final class BuildConfig {
    public static final String VERSION_NAME = "12.1.0.1";
}

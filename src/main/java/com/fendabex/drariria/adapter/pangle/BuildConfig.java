// What the Android build generates for the pangle adapter module (its BuildConfig); AdapterLoader reads
// VERSION_NAME.
package com.fendabex.drariria.adapter.pangle;

public final class BuildConfig {
    public static final String VERSION_NAME = "5.6.0.3.0";
}

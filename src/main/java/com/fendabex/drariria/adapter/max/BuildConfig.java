// What the Android build generates for the max adapter module (its BuildConfig); AdapterLoader reads
// VERSION_NAME.
package com.fendabex.drariria.adapter.max;

public final class BuildConfig {
    public static final String VERSION_NAME = "12.1.0.4";
}

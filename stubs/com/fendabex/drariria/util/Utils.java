// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// Small helpers: the SDK's version, numbers from text, longs kept in the SDK's preferences, and
// opening a web address.
package com.fendabex.drariria.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Utils {
    private static final String SDK_VERSION = "stand-in";
    private static final String PREFERENCES = "drariria";

    private Utils() {
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** The number the text holds, or 0. */
    public static int convertStringToInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The long kept under the key, or 0. */
    public static long loadLong(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static void saveLong(Context context, String key, long value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /** Opens the address with the app that handles it; false when none does. */
    public static boolean openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

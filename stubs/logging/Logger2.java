// Stand-in for the logger of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. Writes to the Android log under the tag "Drariria".
package logging;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Drariria";

    private Logger2() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}

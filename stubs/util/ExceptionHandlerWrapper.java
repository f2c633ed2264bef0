// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. Wraps the app's uncaught-exception handler: a crash whose trace passes through the SDK
// is logged to the SDK's analytics ("sdkCrash") before the wrapped handler gets it.
package util;

import android.os.Bundle;

import analytics.Analytics;

public final class ExceptionHandlerWrapper {
    private ExceptionHandlerWrapper() {
    }

    public static Thread.UncaughtExceptionHandler wrap(final Thread.UncaughtExceptionHandler handler) {
        return (thread, throwable) -> {
            for (StackTraceElement element : throwable.getStackTrace()) {
                if (element.getClassName().startsWith("com.fendabex.drariria") || element.getClassName().startsWith("rewardvideo.")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exception", String.valueOf(throwable));
                    Analytics.getInstance().logEvent("sdkCrash", bundle);
                    break;
                }
            }
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
        };
    }
}

/*
 * Contract for an offerwall controller: queries for readiness, debug mode, excluded types and
 * settings, and setters for types, callback, handler, adapter and display, sound, logging and
 * retry flags. The nested Checks class adds static helpers that read flags from getSettings.
 */
package app.offerwall;

import java.util.Set;

public interface OfferwallController {

    boolean isReady();

    Set getExcludedTypes();

    Settings getSettings();

    void setExcludedTypes(Set excluded);

    void setAllowedTypes(Set allowedTypes);

    void setCallback(Callback2 callback);

    void setAutoClose(boolean b);

    boolean getDebugMode();

    void setSoundEnabled(boolean soundEnabled);

    void setHandler(Listener handler);

    void setVisible(boolean visible);

    void setLoggingEnabled(boolean loggingEnabled);

    void setRetryEnabled(boolean retryEnabled);

    void setAdapter(Adapter adapter);

    void setFullScreen(boolean fullScreen);

    void setDebugMode(boolean debugMode);

    abstract class Checks {

        /**
         * Both helpers call getSettings on the given controller, so an implementation must return
         * non-null settings.
         */
        public static boolean isAllowed(OfferwallController $this$isAllowed) {
            return $this$isAllowed.getSettings().isAllowed();
        }

        public static boolean isEnabled(OfferwallController $this$isEnabled) {
            return $this$isEnabled.getSettings().isEnabled();
        }
    }
}

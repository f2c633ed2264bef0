// Stand-in for the adapter check of the Drariria mediation SDK (com.fendabex.drariria, not served):
// not the real SDK. An adapter is taken only for a supported network and with a version name of
// numbers and dots.
package integrity;

import drariria.bridge.AdapterLoader;

public final class IntegrityChecker {
    private IntegrityChecker() {
    }

    public static class IntegrityException extends Exception {
        public IntegrityException(String message) {
            super(message);
        }
    }

    public static void check(String version, String prefix) throws IntegrityException {
        if (!AdapterLoader.supportedAdapters.contains(prefix)) {
            throw new IntegrityException("unsupported adapter: " + prefix);
        }
        if (version == null || !version.matches("\\d+(\\.\\d+)*")) {
            throw new IntegrityException("invalid adapter version of " + prefix + ": " + version);
        }
    }
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The result code of a network's load, as the adapters put it under "result" in their bundles.
package com.fendabex.drariria;

public final class DraririaNetworkResult {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_COMMON_FAIL = 2;
    public static final int RESULT_NO_FILL = 3;
    public static final int RESULT_TIME_OUT = 4;
    public static final int RESULT_NOT_FOUND_ADAPTER = 5;

    private DraririaNetworkResult() {
    }
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
package com.fendabex.drariria.listener;

public interface DraririaInitializeListener {
    void onInitialized(boolean success);
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// A network adapter, known by its network name.
package com.fendabex.drariria.mediation;

public interface IMediationAdapter {
    String getName();
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The state of an ad unit; the stand-in knows none.
package com.fendabex.drariria.model;

public class UnitStatus {
    public UnitStatus() {
    }
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// Told the state of an ad unit, or the error that kept it from being read.
package com.fendabex.drariria.model;

import com.fendabex.drariria.DraririaError;

public interface IUnitStatus {
    void onResult(DraririaError error, UnitStatus status);
}

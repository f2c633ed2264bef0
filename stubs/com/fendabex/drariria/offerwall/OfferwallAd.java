// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// An offerwall; the stand-in has none (see core.Drariria).
package com.fendabex.drariria.offerwall;

public interface OfferwallAd {
}

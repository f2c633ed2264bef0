// Stand-in for the support-library copy bundled in the Drariria mediation SDK
// (com.fendabex.drariria, not served): not the real SDK. The copy's Fragment is AndroidX's.
package com.fendabex.drariria.core.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}

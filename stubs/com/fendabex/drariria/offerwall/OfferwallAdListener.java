// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// What the offerwall tells the app: its screen opened or closed, or it could not be shown.
package com.fendabex.drariria.offerwall;

import com.fendabex.drariria.DraririaError;

public interface OfferwallAdListener {
    void onOfferwallAdOpened(String unitId);

    void onOfferwallAdClosed(String unitId);

    void onOfferwallAdFailedToShow(String unitId, DraririaError error);
}

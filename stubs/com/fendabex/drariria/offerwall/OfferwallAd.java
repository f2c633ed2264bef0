// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The offerwall ad's public interface (implemented by app.emulator.OfferwallAdImpl): show the
// unit's offerwall, less the excluded ad types (CPS, CPI, CPE, CPA), optionally opening one
// sponsorship's detail, or from a deep link "/sdkpid/unitId/excludeBits/sponsorshipId".
package com.fendabex.drariria.offerwall;

import android.app.Activity;

public interface OfferwallAd {
    boolean show(Activity activity, String unitId, String[] excludeAdTypes);

    boolean showDetail(Activity activity, String unitId, String[] excludedAdTypes, int sponsorshipId);

    boolean showDetail(Activity activity, String deepLinkUri);

    void setOfferwallAdListener(OfferwallAdListener listener);
}

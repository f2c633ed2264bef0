// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// One sub-menu of the offerwall unit (name RECOMMEND, CPI, CPE, CPA or CPS) and whether it opens first.
package com.fendabex.drariria.core.model.adv;

import java.io.Serializable;

public class OfferwallDefaultConfig implements Serializable {
    private String name;
    private Boolean defaultTab;

    public String getName() {
        return name;
    }

    public Boolean getDefaultTab() {
        return defaultTab == null ? Boolean.FALSE : defaultTab;
    }
}

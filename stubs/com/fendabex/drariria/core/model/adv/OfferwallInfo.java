// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The offerwall's campaign list (getOfferwallList).
package com.fendabex.drariria.core.model.adv;

import java.util.List;

public class OfferwallInfo {
    private List<OfferwallItem> campaignList;

    public List<OfferwallItem> getCampaignList() {
        return campaignList;
    }

    public void setCampaignList(List<OfferwallItem> campaignList) {
        this.campaignList = campaignList;
    }
}

// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The user's offerwall history (getUserHistory): campaigns joined and campaigns completed.
package com.fendabex.drariria.core.model.adv;

import java.util.List;

public class UserHistory {
    private List<CampaignDone> attendOfferwallList;
    private List<CampaignDone> doneOfferwallList;

    public List<CampaignDone> getAttendOfferwallList() {
        return attendOfferwallList;
    }

    public void setAttendOfferwallList(List<CampaignDone> attendOfferwallList) {
        this.attendOfferwallList = attendOfferwallList;
    }

    public List<CampaignDone> getDoneOfferwallList() {
        return doneOfferwallList;
    }

    public void setDoneOfferwallList(List<CampaignDone> doneOfferwallList) {
        this.doneOfferwallList = doneOfferwallList;
    }
}

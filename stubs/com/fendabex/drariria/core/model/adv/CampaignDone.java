// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// One entry of the user's offerwall history (getUserHistory): a campaign or sponsorship the user
// joined (attendTime) or completed (doneTime, epoch milliseconds), with its progress status
// (1 participating, 2 rewarded, 3-5 closed) and its valid status (0 while it is still offered).
package com.fendabex.drariria.core.model.adv;

import java.io.Serializable;

public class CampaignDone implements Serializable {
    private int groupId;
    private String campaignKey;
    private String adType;
    private String title;
    private String network;
    private long rewardAmount;
    private String rewardUnit;
    private boolean rejoinable;
    private long attendTime;
    private long doneTime;
    private int status;
    private int validStatus;
    private SponsorshipItem sponsorshipItem;

    public int getGroupId() {
        return groupId;
    }

    public String getCampaignKey() {
        return campaignKey;
    }

    public String getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNetwork() {
        return network;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public boolean isRejoinable() {
        return rejoinable;
    }

    public long getAttendTime() {
        return attendTime;
    }

    public long getDoneTime() {
        return doneTime;
    }

    public int getStatus() {
        return status;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public SponsorshipItem getSponsorshipItem() {
        return sponsorshipItem;
    }
}

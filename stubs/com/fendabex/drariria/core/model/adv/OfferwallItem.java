// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// An offerwall campaign (getOfferwallList), or a sponsorship shown in the offerwall's lists.
package com.fendabex.drariria.core.model.adv;

import java.io.Serializable;

public class OfferwallItem implements Serializable {
    private int groupId;
    private String campaignKey;
    private String adType;
    private String title;
    private String description;
    private String iconUrl;
    private String network;
    private String packageName;
    private long rewardAmount;
    private String rewardUnit;
    private boolean rejoinable;
    private boolean topPlace;
    private SponsorshipItem sponsorshipItem;

    public OfferwallItem() {
    }

    /** The sponsorship as a list entry: its type, title, reward, and whether it can be taken again. */
    public OfferwallItem(SponsorshipItem sponsorshipItem) {
        this.sponsorshipItem = sponsorshipItem;
        this.adType = sponsorshipItem.getAdType();
        this.title = sponsorshipItem.getTitle();
        this.description = sponsorshipItem.getDescription();
        this.iconUrl = sponsorshipItem.getImageUrl();
        this.rewardAmount = sponsorshipItem.getRewardAmount();
        this.rewardUnit = sponsorshipItem.getRewardUnit();
        this.rejoinable = sponsorshipItem.isReAttendAvailable();
    }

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

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNetwork() {
        return network;
    }

    public String getPackageName() {
        return packageName;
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

    public boolean isTopPlace() {
        return topPlace;
    }

    public SponsorshipItem getSponsorshipItem() {
        return sponsorshipItem;
    }
}

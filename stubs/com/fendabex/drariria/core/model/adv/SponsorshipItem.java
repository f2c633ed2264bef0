// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// A sponsorship (the media's own campaign, ad type SP_CPA, SP_CPCA or SP_CPS) of the sponsorship list.
package com.fendabex.drariria.core.model.adv;

import java.io.Serializable;

public class SponsorshipItem implements Serializable {
    private int itemId;
    private String adType;
    private String advertiserName;
    private String title;
    private String description;
    private String imageUrl;
    private long rewardAmount;
    private long clickRewardAmount;
    private String rewardUnit;
    private String rewardText;
    private String prefixReward;
    private boolean reAttendAvailable;
    private boolean hideBigBanner;

    public int getItemId() {
        return itemId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public long getClickRewardAmount() {
        return clickRewardAmount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getRewardText() {
        return rewardText;
    }

    public String getPrefixReward() {
        return prefixReward;
    }

    public boolean isReAttendAvailable() {
        return reAttendAvailable;
    }

    public boolean isHideBigBanner() {
        return hideBigBanner;
    }
}

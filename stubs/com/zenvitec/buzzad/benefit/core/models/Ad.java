// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One ad as the ad service describes it (read from the ad data file by ZenvitecAdSource).
package com.zenvitec.buzzad.benefit.core.models;

public class Ad {
    private final String id;
    private final String title;
    private final String description;
    private final String iconUrl;
    private final String imageUrl;
    private final String landingUrl;
    private final String callToAction;
    private final int reward;
    private final String revenueType;
    private final Product product;
    private final Creative creative;

    public Ad(String id, String title, String description, String iconUrl, String imageUrl, String landingUrl,
              String callToAction, int reward, String revenueType, Product product) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.landingUrl = landingUrl;
        this.callToAction = callToAction;
        this.reward = reward;
        this.revenueType = revenueType;
        this.product = product;
        this.creative = new Creative(Creative.Type.IMAGE, imageUrl);
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getIconUrl() { return iconUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getLandingUrl() { return landingUrl; }
    public String getCallToAction() { return callToAction; }
    public int getReward() { return reward; }
    public String getRevenueType() { return revenueType; }
    public Product getProduct() { return product; }
    public Creative getCreative() { return creative; }

    /** Whether the client (not the ad's landing page) carries out the action: none here. */
    public boolean isActionTypeForClient() { return false; }
}

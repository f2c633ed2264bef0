// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The roulette module's notification settings.
package com.zenvitec.buzzroulette;

public class BuzzRouletteNotificationServiceConfig {
    private String channelName;
    private int largeIconResourceId;
    private int smallIconResourceId;
    private String text;
    private String title;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setLargeIconResourceId(int largeIconResourceId) {
        this.largeIconResourceId = largeIconResourceId;
    }

    public void setSmallIconResourceId(int smallIconResourceId) {
        this.smallIconResourceId = smallIconResourceId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

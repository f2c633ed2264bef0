// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The app id and the feed settings the SDK starts with.
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

public class BuzzAdBenefitConfig {
    private final String appId;
    private final FeedConfig defaultFeedConfig;

    private BuzzAdBenefitConfig(Builder builder) {
        this.appId = builder.appId;
        this.defaultFeedConfig = builder.defaultFeedConfig;
    }

    public String getAppId() {
        return appId;
    }

    public FeedConfig getDefaultFeedConfig() {
        return defaultFeedConfig;
    }

    /** The settings of a unit type (e.g. the lock screen's); none is set in this app. */
    public <T> T getUnitConfig(Class<? extends T> unitConfigClass) {
        return null;
    }

    public static class Builder {
        private final String appId;
        private FeedConfig defaultFeedConfig;

        public Builder(String appId) {
            this.appId = appId;
        }

        public Builder setDefaultFeedConfig(FeedConfig feedConfig) {
            this.defaultFeedConfig = feedConfig;
            return this;
        }

        public BuzzAdBenefitConfig build() {
            return new BuzzAdBenefitConfig(this);
        }
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The feed's unit id and the adapter class that draws each ad row of the feed.
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter;

public class FeedConfig {
    private final String unitId;
    private final Class<? extends BenefitHubAdViewAdapter> benefitHubAdViewAdapterClass;

    private FeedConfig(Builder builder) {
        this.unitId = builder.unitId;
        this.benefitHubAdViewAdapterClass = builder.benefitHubAdViewAdapterClass;
    }

    public String getUnitId() {
        return unitId;
    }

    public Class<? extends BenefitHubAdViewAdapter> getBenefitHubAdViewAdapterClass() {
        return benefitHubAdViewAdapterClass;
    }

    public static class Builder {
        private final String unitId;
        private Class<? extends BenefitHubAdViewAdapter> benefitHubAdViewAdapterClass;

        public Builder(String unitId) {
            this.unitId = unitId;
        }

        public Builder benefitHubAdViewAdapterClass(Class<? extends BenefitHubAdViewAdapter> adapterClass) {
            this.benefitHubAdViewAdapterClass = adapterClass;
            return this;
        }

        public FeedConfig build() {
            return new FeedConfig(this);
        }
    }
}

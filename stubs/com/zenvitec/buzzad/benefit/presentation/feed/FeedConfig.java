// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A feed unit's settings: its unit id, the adapter class that draws each ad row (or none: the SDK's
// default row), the header adapter class, the launcher of landing pages and what the feed opens first.
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;

import java.io.Serializable;

public class FeedConfig implements Serializable {
    private final String unitId;
    private final Class<? extends BenefitHubAdViewAdapter> benefitHubAdViewAdapterClass;
    private final Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass;
    private final boolean navigationBarVisibility;
    private final FeedInitialNavigationPage initialNavigationPage;
    private final String initialSelectedFilterName;

    private FeedConfig(Builder builder) {
        this.unitId = builder.unitId;
        this.benefitHubAdViewAdapterClass = builder.benefitHubAdViewAdapterClass;
        this.feedHeaderViewAdapterClass = builder.feedHeaderViewAdapterClass;
        this.navigationBarVisibility = builder.navigationBarVisibility;
        this.initialNavigationPage = builder.initialNavigationPage;
        this.initialSelectedFilterName = builder.initialSelectedFilterName;
    }

    public String getUnitId() {
        return unitId;
    }

    public Class<? extends BenefitHubAdViewAdapter> getBenefitHubAdViewAdapterClass() {
        return benefitHubAdViewAdapterClass;
    }

    /** The launcher of landing pages: the one set with BuzzAdBenefit.setLauncher. */
    public Launcher getLauncher() {
        return BuzzAdBenefit.getLauncher();
    }

    public boolean getNavigationBarVisibility() {
        return navigationBarVisibility;
    }

    public FeedInitialNavigationPage getInitialNavigationPage() {
        return initialNavigationPage;
    }

    public String getInitialSelectedFilterName() {
        return initialSelectedFilterName;
    }

    /** A new row adapter of the configured class, or null for the SDK's default row. */
    public BenefitHubAdViewAdapter buildBenefitHubAdViewAdapter() {
        return newInstance(benefitHubAdViewAdapterClass);
    }

    public FeedHeaderViewAdapter buildHeaderViewAdapter() {
        return newInstance(feedHeaderViewAdapterClass);
    }

    private static <T> T newInstance(Class<? extends T> type) {
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    public static class Builder {
        private final String unitId;
        private Class<? extends BenefitHubAdViewAdapter> benefitHubAdViewAdapterClass;
        private Class<? extends FeedHeaderViewAdapter> feedHeaderViewAdapterClass;
        private boolean navigationBarVisibility = true;
        private FeedInitialNavigationPage initialNavigationPage;
        private String initialSelectedFilterName;

        public Builder(String unitId) {
            this.unitId = unitId;
        }

        public Builder benefitHubAdViewAdapterClass(Class<? extends BenefitHubAdViewAdapter> adapterClass) {
            this.benefitHubAdViewAdapterClass = adapterClass;
            return this;
        }

        public Builder feedHeaderViewAdapterClass(Class<? extends FeedHeaderViewAdapter> adapterClass) {
            this.feedHeaderViewAdapterClass = adapterClass;
            return this;
        }

        public Builder navigationBarVisibility(boolean visible) {
            this.navigationBarVisibility = visible;
            return this;
        }

        public Builder initialNavigationPage(FeedInitialNavigationPage page) {
            this.initialNavigationPage = page;
            return this;
        }

        public Builder initialSelectedFilterName(String filterName) {
            this.initialSelectedFilterName = filterName;
            return this;
        }

        public FeedConfig build() {
            return new FeedConfig(this);
        }
    }
}

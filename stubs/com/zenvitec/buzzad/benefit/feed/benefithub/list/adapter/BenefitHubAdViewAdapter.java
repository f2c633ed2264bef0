// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Draws one ad row of the feed: the app may set its own class in FeedConfig.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

public interface BenefitHubAdViewAdapter {
    View onCreateView(Context context, ViewGroup parent);

    NativeAdView getNativeAdView();

    void onBindView(NativeAd nativeAd);

    void onDestroyView();
}

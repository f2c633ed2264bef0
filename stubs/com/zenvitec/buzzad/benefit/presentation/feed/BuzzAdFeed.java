// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The ad feed screen of the default feed config (BuzzAdBenefitConfig): load loads its unit's ads from
// the ad data file (AdsLoader) and tells its listener on the main thread (EMPTY_RESPONSE without ads);
// show opens the feed's screen (BuzzAdFeedActivity, the benefit hub).
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget;

public class BuzzAdFeed {
    private static BuzzAdFeedTheme defaultTheme = BuzzAdFeedTheme.getDefault();

    private BuzzAdFeed() {
    }

    public static void setDefaultTheme(BuzzAdFeedTheme theme) {
        defaultTheme = theme;
    }

    public static BuzzAdFeedTheme getDefaultTheme() {
        return defaultTheme;
    }

    private FeedConfig getFeedConfig() {
        return BuzzAdBenefit.getConfig().getDefaultFeedConfig();
    }

    public void load(final FeedLoadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new AdsLoader(getFeedConfig().getUnitId()).load(new AdRequestConfig.Builder().build(), RequestTarget.V3_ADS).subscribe(
                ads -> handler.post(() -> {
                    if (ads.isEmpty()) {
                        listener.onError(new AdError(AdError.AdErrorType.EMPTY_RESPONSE));
                    } else {
                        listener.onSuccess();
                    }
                }),
                error -> handler.post(() -> listener.onError(new AdError(error))));
    }

    /** Opens the feed's screen. */
    public void show(Context context) {
        BuzzAdFeedActivity.start(context, getFeedConfig());
    }

    public interface FeedLoadListener {
        void onSuccess();

        void onError(AdError adError);
    }

    public static class Builder {
        public Builder() {
        }

        public BuzzAdFeed build() {
            return new BuzzAdFeed();
        }
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The ad feed screen. Without the ad service there are no ads, so load reports
// AdError(EMPTY_RESPONSE) to its listener on the main thread after it returns.
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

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

    public void load(final FeedLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(AdError.AdErrorType.EMPTY_RESPONSE));
            }
        });
    }

    /** Shows a loaded feed; load never succeeds here, so there is never one to show. */
    public void show(Context context) {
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

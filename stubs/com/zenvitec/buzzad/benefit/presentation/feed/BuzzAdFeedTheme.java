// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// How the feed screen looks: the title of its navigation bar. Kept; this stand-in shows no feed.
package com.zenvitec.buzzad.benefit.presentation.feed;

public class BuzzAdFeedTheme {
    private int navigationBarTitle;

    private BuzzAdFeedTheme() {
    }

    public static BuzzAdFeedTheme getDefault() {
        return new BuzzAdFeedTheme();
    }

    public BuzzAdFeedTheme navigationBarTitle(int titleResId) {
        this.navigationBarTitle = titleResId;
        return this;
    }
}

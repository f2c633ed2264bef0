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

    /** The title and text of the feed's server error screen. */
    public int getServerErrorTitle() {
        return com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_server_error_title;
    }

    public int getServerErrorDescription() {
        return com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_server_error_description;
    }

    public int getNavigationBarTitle() {
        return navigationBarTitle;
    }

    public BuzzAdFeedTheme navigationBarTitle(int titleResId) {
        this.navigationBarTitle = titleResId;
        return this;
    }
}

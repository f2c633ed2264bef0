// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The in-app browser for ad landing pages: hands out a BuzzAdBrowserFragment for a URL and tells
// the listeners added here when a page opens a deep link in another app or the browser closes; opens
// other pages (privacy policy, inquiry) in the device's browser.
package com.zenvitec.buzzad.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class BuzzAdBrowser {
    private static BuzzAdBrowser instance;

    private final List<OnBrowserEventListener> listeners = new ArrayList<>();

    private final Context context;

    private BuzzAdBrowser(Context context) {
        this.context = context;
    }

    public static synchronized BuzzAdBrowser getInstance(Context context) {
        if (instance == null) {
            instance = new BuzzAdBrowser(context.getApplicationContext());
        }
        return instance;
    }

    /** Opens a page (privacy policy, inquiry) outside the app, in the device's browser. */
    public void open(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public BuzzAdBrowserFragment getFragment(String url) {
        return BuzzAdBrowserFragment.newInstance(url);
    }

    public void addBrowserEventListener(OnBrowserEventListener listener) {
        listeners.add(listener);
    }

    public void removeBrowserEventListener(OnBrowserEventListener listener) {
        listeners.remove(listener);
    }

    void notifyBrowserClosed() {
        for (OnBrowserEventListener listener : new ArrayList<>(listeners)) {
            listener.onBrowserClosed();
        }
    }

    void notifyDeepLinkOpened() {
        for (OnBrowserEventListener listener : new ArrayList<>(listeners)) {
            listener.onDeepLinkOpened();
        }
    }

    public abstract static class OnBrowserEventListener {
        public void onBrowserClosed() {
        }

        public void onDeepLinkOpened() {
        }
    }
}

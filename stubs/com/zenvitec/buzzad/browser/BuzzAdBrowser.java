// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The in-app browser for ad landing pages: hands out a BuzzAdBrowserFragment for a URL and tells
// the listeners added here when a page opens a deep link in another app or the browser closes.
package com.zenvitec.buzzad.browser;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BuzzAdBrowser {
    private static BuzzAdBrowser instance;

    private final List<OnBrowserEventListener> listeners = new ArrayList<>();

    private BuzzAdBrowser() {
    }

    public static synchronized BuzzAdBrowser getInstance(Context context) {
        if (instance == null) {
            instance = new BuzzAdBrowser();
        }
        return instance;
    }

    public BuzzAdBrowserFragment getFragment(String url) {
        return BuzzAdBrowserFragment.newInstance(url);
    }

    public void addBrowserEventListener(OnBrowserEventListener listener) {
        listeners.add(listener);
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

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A WebView that shows the landing page. http and https links load in it; any other link (a deep
// link such as market: or intent:) is handed to the app that handles it, and the browser's
// listeners are told. Closing the fragment tells them the browser closed.
package com.zenvitec.buzzad.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

public class BuzzAdBrowserFragment extends Fragment {
    private static final String ARG_URL = "url";

    private WebView webView;

    static BuzzAdBrowserFragment newInstance(String url) {
        BuzzAdBrowserFragment fragment = new BuzzAdBrowserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** Null before the fragment's view is made and after it is destroyed. */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openOutside(request.getUrl());
            }
        });
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BuzzAdBrowser.getInstance(requireContext()).notifyBrowserClosed();
    }

    /** Returns false for a web link, which the WebView loads itself. */
    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = "intent".equalsIgnoreCase(scheme)
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            BuzzAdBrowser.getInstance(requireContext()).notifyDeepLinkOpened();
        } catch (URISyntaxException | ActivityNotFoundException e) {
            // No app handles the link: the page stays as it is.
        }
        return true;
    }
}

package com.bririria.playgeto

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView with postUrl as a device's: the page at the URL is loaded with the posted
 * body, which the host sends on with the page's form (AppHost.submitPage). A page that it loads
 * finishes loading (the client hears onPageStarted and onPageFinished), as on a device.
 */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    init {
        performSuccessfulPageLoadClientCallbacks()
    }

    var postData: ByteArray? = null
        private set

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        this.postData = postData
        loadUrl(url)
    }
}

/*
 * A WebView client whose request interception hands every call to the default WebViewClient
 * behaviour, so responses load unchanged.
 */
package com.bririria.playgeto.qr

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class EpayWebViewClient : WebViewClient() {
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }
}

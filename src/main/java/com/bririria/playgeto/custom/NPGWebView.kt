/*
 * Web view that, on creation, enables JavaScript and built-in zoom with hidden on-screen controls,
 * loads pages in overview mode with text autosizing, allows mixed content in compatibility mode
 * and hides scroll bars; its touch handling then swallows drag moves.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * webView customizing을 위한 클래스
 */
class NPGWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WebView(context, attrs, defStyle) {

    init {
        webChromeClient = WebChromeClient()
        overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        settings.javaScriptEnabled = true
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Move events are consumed here and never reach WebView, so dragging does not scroll the
        // page; down, up and other actions still go to WebView, so taps work.
        return if (event?.action == MotionEvent.ACTION_MOVE) {
            true
        } else super.onTouchEvent(event)
    }

}

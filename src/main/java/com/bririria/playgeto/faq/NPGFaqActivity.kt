/*
 * Full-screen help page that shows a web FAQ in a WebView. onCreate configures the WebView through
 * initView before load fetches the fixed FAQ address, so the JavaScript, zoom and layout settings
 * already apply to the first page, and then it logs a screen view. start is the entry point other
 * screens use to open it, and the toolbar's back button logs a separate event before closing.
 */
package com.bririria.playgeto.faq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityFaqBinding

class NPGFaqActivity : BaseActivity<ActivityFaqBinding>(ActivityFaqBinding::inflate) {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, NPGFaqActivity::class.java)
            ActivityLauncher.launch(activity, intent)
        }
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        binding.apply {
            vwWebView.apply {
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to an external browser.
                webViewClient = WebViewClient()
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                webChromeClient = WebChromeClient()
                overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

                settings.apply {
                    // Javascript
                    javaScriptEnabled = true
                    useWideViewPort = false
                    loadWithOverviewMode = true

                    // false: WebView can be zoomed using multi-touch
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false

                    // Block http scripts inside https pages
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                }
            }
        }
    }

    /**
     * Expects initView to have run first so the WebView settings are already in place.
     */
    fun load(url: String) {
        binding.vwWebView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        load("https://service.example/app/faq.php")
        AnalyticsLogger.create().logScreenView("faq_view")
    }
}

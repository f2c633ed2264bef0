/*
 * Shows a BuzzAd browser fragment for the URL passed under KEY_URL and lets back presses walk its
 * WebView history before closing. onCreate sets the layout, registers the back callback, creates
 * the fragment and places it in fragment_container, then registers a browser event listener that
 * onDestroy later removes. A deep link opened from the browser finishes the activity.
 */
package com.bririria.playgeto.point.station

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzad.browser.BuzzAdBrowserFragment
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R

class NPGBuzzAdCustomBrowserActivity : AppCompatActivity() {

    companion object {
        const val KEY_URL =
            "com.bririria.playgeto.KEY_URL"
    }

    private lateinit var fragment: BuzzAdBrowserFragment

    private lateinit var browserEventListener: BuzzAdBrowser.OnBrowserEventListener

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Back goes to the previous page while the WebView has history; with no WebView or no
            // history left, it closes the activity.
            val webView: WebView? = fragment.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_browser)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        fragment = BuzzAdBrowser.getInstance(this)
            .getFragment(intent.getStringExtra(KEY_URL))

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment).commit()

        // The listener is also stored in browserEventListener so that onDestroy removes this exact
        // instance.
        BuzzAdBrowser.getInstance(this)
            .addBrowserEventListener(object : BuzzAdBrowser.OnBrowserEventListener() {
                override fun onBrowserClosed() {
                    super.onBrowserClosed()
                    // Clears the application's landing-deferred flag once the browser closes.
                    NPGApplication.sInstance.isLandingDeferred = false
                }

                override fun onDeepLinkOpened() {
                    super.onDeepLinkOpened()
                    this@NPGBuzzAdCustomBrowserActivity.finish()
                }
            }.also { browserEventListener = it }
            )
    }

    override fun onDestroy() {
        // The fragment, destroyed in super.onDestroy, still tells the listener that the browser closed.
        super.onDestroy()
        // The check avoids an uninitialized-property exception if onCreate stopped before the
        // listener was stored; removal comes after super.onDestroy so the close event can still
        // reach the listener.
        if (::browserEventListener.isInitialized) {
            BuzzAdBrowser.getInstance(this).removeBrowserEventListener(browserEventListener)
        }
    }
}

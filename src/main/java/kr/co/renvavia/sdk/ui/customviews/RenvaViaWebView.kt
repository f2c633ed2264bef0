/*
 * Drives the main WebView of a screen and the popups its page opens. initContentView finds the
 * view, applies the shared settings and a ChromeClient, then loads the link with the app id and
 * token added. The ChromeClient turns each new window into a full-size WebView in webview_frame,
 * closes it when the page asks, and on a file request keeps the callback and passes the image
 * permission to the activity's checkRequiredPermission. destroy releases the popup, any pending
 * callback and the main view, in that order.
 */
package kr.co.renvavia.sdk.ui.customviews

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.common.IntentData
import kr.co.renvavia.sdk.common.utils.Logger
import kr.co.renvavia.sdk.common.utils.Utility
import kr.co.renvavia.sdk.ui.activity.webview.WebViewActivity

/**
 * The web view of a RenvaVia screen (the layout's "webview" under [parent]): loads the service's
 * page, opens the page's popup windows over it (mWebViewPop) and answers the page's file chooser
 * with the gallery, after the image permission.
 */
class RenvaViaWebView(private val activity: WebViewActivity, private val parent: View) {
    var webView: WebView? = null
        private set
    var mWebViewPop: WebView? = null
        private set
    /**
     * Pending file-chooser answer from the page; WebView expects one onReceiveValue per request,
     * where null means cancelled.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initContentView(link: String, inData: IntentData) {
        val view = parent.findViewById<WebView>(R.id.webview)
        webView = view
        setUp(view)
        view.webViewClient = WebViewClient()
        view.webChromeClient = ChromeClient()
        // aniType is only logged here; it does not change the load.
        Logger.log(Logger.LogState.D, "RenvaViaWebView load: $link (aniType ${inData.aniType})")
        view.loadUrl(Utility.getSdkTargetUrl(activity, link))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUp(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        // With these two settings a window.open from the page reaches onCreateWindow instead of
        // loading in this view.
        view.settings.javaScriptCanOpenWindowsAutomatically = true
        view.settings.setSupportMultipleWindows(true)
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val popup = WebView(activity)
            setUp(popup)
            popup.webViewClient = WebViewClient()
            popup.webChromeClient = this
            popup.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parent.findViewById<FrameLayout>(R.id.webview_frame).addView(popup)
            // Only the latest popup is tracked for closing.
            mWebViewPop = popup
            (resultMsg.obj as WebView.WebViewTransport).webView = popup
            // Putting the popup into the transport and sending the message makes WebView load the
            // new window there; returning true reports that a window was made.
            resultMsg.sendToTarget()
            return true
        }

        override fun onCloseWindow(window: WebView) {
            closePopup()
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // A request still waiting is first answered null, as cancelled.
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = filePathCallback
            activity.checkRequiredPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            return true
        }
    }

    private fun closePopup() {
        val popup = mWebViewPop ?: return
        (popup.parent as? ViewGroup)?.removeView(popup)
        popup.destroy()
        mWebViewPop = null
    }

    fun destroy() {
        closePopup()
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
        webView?.let {
            it.stopLoading()
            it.destroy()
        }
        webView = null
    }
}

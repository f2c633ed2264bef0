/*
 * Lets JavaScript in a WebView close its hosting ad or web-view activity. Both constructors store
 * the activity in webViewContext and do not keep the WebView. videoClose asks the user through a
 * confirm popup before closing. videoEnd closes without asking.
 */
package kr.co.renvavia.sdk.common.utils

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.common.activity.BaseActivity
import kr.co.renvavia.sdk.common.dialog.CustomConfirmDialog
import kr.co.renvavia.sdk.ui.activity.advertise.AdFullActivity
import kr.co.renvavia.sdk.ui.activity.advertise.AdvertiseContract
import kr.co.renvavia.sdk.ui.activity.webview.WebViewActivity

class AndroidBridge {
    private val tag = "AndroidBridge"

    /**
     * Both callbacks act only through this field. Because it is a public var, setting it to null
     * turns videoClose into a no-op and makes the delayed finish do nothing.
     */
    var webViewContext: BaseActivity<AdvertiseContract.View, AdvertiseContract.Presenter> ? = null

    constructor(appView: WebView, webViewContext: AdFullActivity) {
        this.webViewContext = webViewContext
    }

    constructor(appView: WebView, webViewContext: WebViewActivity) {
        this.webViewContext = webViewContext
    }

    /**
     * The safe call means the delayed runnable does nothing if webViewContext was cleared before
     * it ran.
     */
    private fun finishActivity(androidBridge: AndroidBridge) {
        androidBridge.webViewContext?.finish()
    }

    /**
     * Called from page JavaScript on the WebView's bridge thread; the popup is shown on the main
     * thread.
     */
    @JavascriptInterface
    fun videoClose() {
        Logger.log(Logger.LogState.E, "videoClose: call method")
        webViewContext?.let { it.runOnUiThread {
            CustomConfirmDialog(
                it,
                it.getString(R.string.sdk_notice),
                it.getString(R.string.cauly_video_popup_message),
                it.getString(R.string.cancel),
                it.getString(R.string.ok),
                R.layout.view_custom_confirm_popup,
                R.id.acceptTextView,
                R.id.cancelTextView,
                object : CustomConfirmDialog.OnConfirmCallback {
                    // OK runs no bridge action, so the activity stays open.
                    override fun onOk() {
                    }

                    override fun onCancel() {
                        // Cancelling the confirm popup closes the hosting activity
                        webViewContext!!.finish()
                    }
                }).apply {
                // Back presses and outside taps cannot dismiss the popup, so the user has to
                // choose a button.
                setCancelable(false)
                // A dialog window cannot attach to an activity that is closing, so the popup is
                // skipped then.
                if (!it.isFinishing) {
                    show()
                }
            }
        } }
    }

    @JavascriptInterface
    fun videoEnd() {
        // Close the hosting activity two seconds after the video ends
        Handler(Looper.getMainLooper()).postDelayed({
            finishActivity(this)
        }, 2000)
    }
}

/*
 * Runs the full-screen ad page in a WebView and turns presenter results into page or screen
 * changes. onCreate binds the layout, hands an AdvertisePresenter to createPresenter, and enables
 * JavaScript and the bridge before the first load. New or refreshed tokens are stored and the page
 * is reloaded with them; upload results go to the page's uploadImageResult function, and an ad
 * error shows a dialog whose OK finishes the activity.
 */
package kr.co.renvavia.sdk.ui.activity.advertise

import android.os.Bundle
import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.common.activity.BaseActivity
import kr.co.renvavia.sdk.common.dialog.CustomDialog
import kr.co.renvavia.sdk.common.preference.BasePreference
import kr.co.renvavia.sdk.common.utils.AndroidBridge
import kr.co.renvavia.sdk.common.utils.Utility
import kr.co.renvavia.sdk.databinding.ActivityFullAdBinding
import kr.co.renvavia.sdk.net.models.AccessTokenVO

/**
 * Full-screen video ad page (inData.link), without an action bar. The page reports the video's
 * end and close through the "Android" bridge.
 */
class AdFullActivity : BaseActivity<AdvertiseContract.View, AdvertiseContract.Presenter>(), AdvertiseContract.View {
    private lateinit var binding: ActivityFullAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        createPresenter(AdvertisePresenter())
        binding.webview.settings.javaScriptEnabled = true
        // Added before loadUrl, because a page only sees JavaScript interfaces present when it
        // loads.
        binding.webview.addJavascriptInterface(AndroidBridge(binding.webview, this), "Android")
        binding.webview.loadUrl(Utility.getSdkTargetUrl(this, inData.link))
    }

    override fun onAccessToken(accessToken: AccessTokenVO?) {
        // A null token leaves the stored tokens and the loaded page unchanged.
        if (accessToken == null) return
        BasePreference.accessToken = accessToken.accessToken
        BasePreference.refreshToken = accessToken.refreshToken
        // Reloading lets getSdkTargetUrl put the new access token into the URL.
        binding.webview.loadUrl(Utility.getSdkTargetUrl(this, inData.link))
    }

    override fun onRefreshAccessToken(accessToken: AccessTokenVO?) {
        onAccessToken(accessToken)
    }

    override fun showAdErrorPopup(message: String?) {
        // No dialog for an activity that is already finishing.
        if (isFinishing) return
        CustomDialog(this, getString(R.string.sdk_notice), message ?: getString(R.string.api_server_error), getString(R.string.ok),
            0, R.id.acceptLayout, object : CustomDialog.OnConfirmCallback {
                override fun onOk() {
                    finish()
                }
            }).show()
    }

    override fun startImageUploadSuccess(json: String) {
        binding.webview.loadUrl("javascript:uploadImageResult($json);")
    }

    override fun startImageUploadFailed(json: String) {
        binding.webview.loadUrl("javascript:uploadImageResult($json);")
    }
}

/*
 * Opens a WebView that posts a string parameter to a URL, both taken from Intent extras. The
 * WebView is configured first, with JavaScript on, pop-up windows and zoom off, no cache and no
 * DOM storage. If either extra is missing, the activity finishes without loading.
 */
package com.bririria.playgeto.qr

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityQrWebviewBinding

class NPGQRScanEpayWebActivity : BaseActivity<ActivityQrWebviewBinding>(ActivityQrWebviewBinding::inflate) {

    companion object {
        const val EPAY_QR_SCAN_URL="epay_qr_scan_url"
        const val EPAY_QR_SCAN_PARAM="epay_qr_scan_param"
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        val epayQrScanUrl=intent.getStringExtra(
            EPAY_QR_SCAN_URL
        )
        val epayQrScanParam=intent.getStringExtra(
            EPAY_QR_SCAN_PARAM
        )

        //QrWebview
        with(binding.eapyWebView){


            webViewClient= EpayWebViewClient()
            webChromeClient= WebChromeClient()
            settings.run {
                javaScriptEnabled=true
                javaScriptCanOpenWindowsAutomatically=false
                setSupportMultipleWindows(false)
                useWideViewPort=true
                loadWithOverviewMode=true
                // LOAD_NO_CACHE makes each load fetch from the network instead of any cached copy.
                cacheMode=WebSettings.LOAD_NO_CACHE
                domStorageEnabled=false

                setSupportZoom(false)
                builtInZoomControls=false
                displayZoomControls=false
            }

        }



        // This check runs after the WebView setup, so setup happens even when the activity then
        // closes.
        if(epayQrScanUrl == null || epayQrScanParam == null){
            finish()
            return
        }

        // The parameter string becomes the raw POST body through postUrl, encoded as UTF-8 bytes.
        val encodedParameter: ByteArray? = epayQrScanParam.toByteArray(charset = Charsets.UTF_8)
        binding.eapyWebView.postUrl(
            epayQrScanUrl, encodedParameter
        )
    }
}

/*
 * Opens a promotion page in a WebView. Callers use start or createIntent, which attach
 * NPGWebEventArgs to the intent. onCreate builds the toolbar and WebView, loads the URL carried in
 * those args, and then logs two analytics screen views. initView reads the args back under the
 * "ARGS" key, so that key must match the one putArgs writes.
 */
package com.bririria.playgeto.event

import app.support.ActivityLauncher
import app.support.putArgs
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityWebEventBinding
import app.tracking.AnalyticsLogger

class NPGWebEventActivity : BaseActivity<ActivityWebEventBinding>(ActivityWebEventBinding::inflate) {
    companion object {
        /**
         * Builds the intent without launching it, for callers that start it themselves; start
         * wraps this with ActivityLauncher.
         */
        fun createIntent(target: Activity, args: NPGWebEventArgs): Intent {
            val intent = Intent(target, NPGWebEventActivity::class.java)
            intent.putArgs(args)
            return intent
        }

        fun start(activity: Activity, arg: NPGWebEventArgs) {
            ActivityLauncher.launch(
                activity,
                NPGWebEventActivity.createIntent(activity, arg)
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        with(binding) {
            // The toolbar's navigation icon closes this screen rather than moving back through the
            // WebView history.
            toolbar.setNavigationOnClickListener {
                this@NPGWebEventActivity.finish()
            }

            eventWeb.apply {
                // Setting a plain WebViewClient keeps link navigation inside this WebView instead
                // of handing the URL to another app.
                webViewClient = WebViewClient()
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                // A default WebChromeClient is set so the page gets the platform's basic handling
                // for events such as JavaScript dialogs and progress.
                webChromeClient = WebChromeClient()
                overScrollMode = WebView.OVER_SCROLL_IF_CONTENT_SCROLLS

                settings.apply {
                    javaScriptEnabled = true //자바스크립트 허용
                    useWideViewPort = false //화면 사이즈 web view에 접근 허용안함
                    loadWithOverviewMode = true //페이지 전체를 읽음
                    setSupportZoom(true) //화면 줌 허용
                    builtInZoomControls =true
                    displayZoomControls = false //화면 줌 ui 안띄우기
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //https 페이지에서 http 이미지 등 수동 콘텐츠만 혼용 허용
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING //TEXT_AUTOSIZING : 긴글 텍스트 자동줄바꿈
                }
            }

            // If the intent has no args or the args have no URL, nothing is loaded and the WebView
            // stays blank.
            intent?.getParcelableExtra<NPGWebEventArgs>("ARGS")?.url?.let {
                eventWeb.loadUrl(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        // Runs on every onCreate, including when the activity is recreated, so both view events
        // are logged again each time.
        AnalyticsLogger.create().logView("WbtpEvDetail")

        AnalyticsLogger.create().logScreenView("livepromotion_view")
    }
}

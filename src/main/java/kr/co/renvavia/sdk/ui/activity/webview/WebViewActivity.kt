package kr.co.renvavia.sdk.ui.activity.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.view.WindowInsetsControllerCompat

import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.RenvaViaPlatform
import kr.co.renvavia.sdk.common.PermissionHelper
import kr.co.renvavia.sdk.common.activity.BaseActivity
import kr.co.renvavia.sdk.common.utils.AndroidBridge
import kr.co.renvavia.sdk.common.utils.Logger
import kr.co.renvavia.sdk.common.utils.NetworkManager
import kr.co.renvavia.sdk.common.utils.SoftKeyboardDetectorView
import kr.co.renvavia.sdk.common.utils.Utility
import kr.co.renvavia.sdk.databinding.ActivityWebviewBinding
import kr.co.renvavia.sdk.eventbus.EventCardRegisterComplete
import kr.co.renvavia.sdk.eventbus.RxEventBus
import kr.co.renvavia.sdk.ui.activity.advertise.AdvertiseContract
import kr.co.renvavia.sdk.ui.activity.advertise.AdvertisePresenter
import kr.co.renvavia.sdk.ui.customviews.RenvaViaWebView

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Full-screen host for a RenvaViaWebView. It owns the back handling, the retry screen when offline,
 * and the gallery picker that answers the page's file chooser.
 */
class WebViewActivity : BaseActivity<AdvertiseContract.View, AdvertiseContract.Presenter>() {
    
    /**
     * Inflated in onCreate; must be set before changeDefaultPage() or networkErrorView() toggles
     * defaultPageLayout and errorPageLayout.
     */
    private lateinit var binding: ActivityWebviewBinding
    /**
     * One listener serves both the back button and the inquiry button, dispatching on the clicked
     * view's id.
     */
    private val listener: Listener = Listener()
    /**
     * Replaced on every checkRequiredPermission() call, and onRequestPermissionsResult() forwards
     * only to this latest instance, so only the newest request's callback receives results.
     */
    private var permissionHelper: PermissionHelper?=null
    /**
     * Null until init() runs, and it stays null while the activity was created offline and no
     * retry has succeeded; changeDefaultPage() uses null as its signal to build the view.
     */
    var renvaViaWebView: RenvaViaWebView? = null

    private inner class Listener : View.OnClickListener {
        override fun onClick(v: View) {
            when(v.id)
            {
                // Back button: in-page navigation gets the first chance; the activity closes only
                // when backKeyProcess() reports nothing was consumed, using the transition-aware
                // finish on Lollipop and above.
                R.id.back_button_layout -> {
                    if (!backKeyProcess()) {
                        if(Utility.isUpLollipop())
                            finishAfterTransition()
                        else
                            finish()
                    }
                    return
                }
                R.id.earned_question_btn_layout -> {
                    // The URL is the domain's protocol prefix from getInternetProtocol, then the
                    // domain, then the fixed inquiry path, and it is passed through
                    // getSdkTargetUrl before loading.
                    val eqUrl = Utility.getInternetProtocol(RenvaViaPlatform.getDomain()) + RenvaViaPlatform.getDomain() + "/srv/inquiry/mobile/insert/geto"
                    val strSDKParamUrl = Utility.getSdkTargetUrl(context, eqUrl)
                    // Loads into the main WebView even if a popup WebView is open; throws if the
                    // view has not been built.
                    renvaViaWebView?.webView!!.loadUrl(strSDKParamUrl)
                    return
                }
                else -> return
            }
        }
    }

    /**
     * Returns true when the back press was consumed. It checks the popup WebView first, then the
     * main WebView's history, then the advertise page; false means the caller should close the
     * activity.
     */
    private fun backKeyProcess(): Boolean {
        val isReturn = false
        if (renvaViaWebView != null) {
            val webViewPop = renvaViaWebView!!.mWebViewPop
            if (webViewPop != null) {
                if (webViewPop.canGoBack()) {
                    webViewPop.goBack()
                } else {
                    // A popup with no history is asked to close itself from script; the press
                    // still counts as handled, so the activity stays open.
                    webViewPop.loadUrl("javascript:window.close()")
                }
                return true
            }

            // Without a main WebView nothing is consumed and the result is false.
            val webView = renvaViaWebView!!.webView ?: return isReturn
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            } else {
                // On the advertise page, let the page close itself
                if (webView.url != null && webView.url!!.contains("/srv/advertise/mobile/select/geto")) {
                    webView.loadUrl("javascript:closeAdvertise();")
                    return true
                }
            }
        }
        return isReturn
    }

    /**
     * Swaps back to the normal layout. init() and the event subscription run only while no view
     * exists, so a retry after an earlier successful start does not build a second WebView or
     * subscribe twice.
     */
    private fun changeDefaultPage() {
        binding.defaultPageLayout.visibility=(View.VISIBLE)
        binding.errorPageLayout.visibility=(View.GONE)
        if (renvaViaWebView == null) {
            init()
            setRxEventBind()
        }
    }

    private fun init() {
        // The presenter is created before the WebView is built from the window's root view.
        createPresenter(AdvertisePresenter())
        val parent = findViewById<View>(android.R.id.content).rootView
        renvaViaWebView = RenvaViaWebView(this, parent)
        // The first page comes from inData.link; inData is passed along as well.
        renvaViaWebView?.initContentView(inData.link, inData)
        val backButtonLayout = findViewById<RelativeLayout>(R.id.back_button_layout)
        val earnedQuestionBtnLayout = findViewById<RelativeLayout>(R.id.earned_question_btn_layout)
        backButtonLayout.setOnClickListener(listener)
        earnedQuestionBtnLayout.setOnClickListener(listener)
        val webView = renvaViaWebView?.webView
        // Exposes the bridge to page scripts under the name "Android"; the main WebView is forced
        // non-null here.
        val androidBridge = AndroidBridge(webView!!, this)
        webView!!.addJavascriptInterface(androidBridge, "Android")
    }

    /**
     * isOnCreate is true when the error page is shown from onCreate, before any WebView exists.
     */
    private fun networkErrorView(isOnCreate: Boolean) {
        binding.defaultPageLayout.visibility=(View.GONE)
        binding.errorPageLayout.visibility=(View.VISIBLE)
        val mRefreshLayout = findViewById<LinearLayout>(R.id.refreshLayout)
        val mBackPageButtonLayout = findViewById<LinearLayout>(R.id.backPageButtonLayout)
        mRefreshLayout.setOnClickListener(View.OnClickListener {
            val network = NetworkManager(context)
            // While still offline the retry tap does nothing and the error page stays.
            if (!network.checkNetworkState()) return@OnClickListener
            changeDefaultPage()
            // After an onCreate failure, init() loads the page fresh, so reload is only needed
            // when a WebView already existed.
            if (!isOnCreate) {
                renvaViaWebView?.webView?.reload()
            }
        })
        // Leaving from the error page closes the activity without touching the WebView.
        mBackPageButtonLayout.setOnClickListener { finish() }
    }

    /**
     * The subscription is held in baseDisposable; only events with type "modify" reach the page,
     * and on the main thread, because WebView calls must run there.
     */
    private fun setRxEventBind() {
        baseDisposable.add(RxEventBus.listen(EventCardRegisterComplete::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event: EventCardRegisterComplete ->
                if (event.type == "modify") {
                    val script= StringBuilder("")
                        .append("javascript:location.replace('touchadjs://set_user_info');").toString()
                    Logger.log(Logger.LogState.E, "WebViewActivity script: $script")
                    renvaViaWebView?.webView?.loadUrl(script)
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
            }
        )
    }

    /**
     * Request code 2001 is the one onActivityResult matches to answer the page's file chooser;
     * only openable image content is offered.
     */
    internal fun startGalleryPage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, 2001)
    }
    
    /**
     * If the permission is already held and it is one of the two image-reading permissions, the
     * gallery opens at once; any other granted permission does nothing further. Otherwise a
     * request is made and the callback below decides.
     */
    fun checkRequiredPermission(permission: String) {
        permissionHelper = PermissionHelper(arrayOf(permission),context)
        if(permissionHelper?.checkPermissionInApp()!!) {
            if(permission.equals("android.permission.READ_EXTERNAL_STORAGE") ||
                permission.equals("android.permission.READ_MEDIA_IMAGES")) {
                startGalleryPage()
            }
        }else {
            permissionHelper?.requestPermission(0, object: PermissionHelper.PermissionCallback {
                override fun onPermissionResult(permissions: Array<String>, grantResults: IntArray?) {
                    // An empty result array does nothing; a null array throws here.
                    if (grantResults!!.isNotEmpty()) {
                        for (i in grantResults) {
                            // The first denied entry cancels any pending chooser, shows a toast
                            // and stops, so the gallery opens only when every entry was granted.
                            if (i != PackageManager.PERMISSION_GRANTED) {
                                if(permission.equals("android.permission.READ_EXTERNAL_STORAGE") ||
                                    permission.equals("android.permission.READ_MEDIA_IMAGES")) {
                                    renvaViaWebView!!.let {
                                        if(it.mFilePathCallback != null) {
                                            // The pending chooser is answered with null and the
                                            // field cleared, so the page's next file request gets
                                            // a fresh callback instead of hanging on this one.
                                            it.mFilePathCallback!!.onReceiveValue(null)
                                            it.mFilePathCallback = null
                                        }
                                    }
                                }
                                Toast.makeText(context, getString(R.string.common_permission_deny), Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        if(permission.equals("android.permission.READ_EXTERNAL_STORAGE") ||
                            permission.equals("android.permission.READ_MEDIA_IMAGES")) {
                            startGalleryPage()
                        }
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(Logger.LogState.E, "onActivityResult : $requestCode")
        // Returning from requests 100 or 101 reloads the main page whatever the result code.
        if (requestCode == 100 || requestCode == 101) {
            renvaViaWebView!!.webView!!.reload()
        }
        
        if (requestCode == 2001) {
            if(resultCode == Activity.RESULT_OK) {
                // 이미지 선택 성공
                renvaViaWebView?.let {
                    // parseResult turns the picker's returned intent into the Uri array the
                    // chooser callback expects.
                    it.mFilePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                    it.mFilePathCallback = null
                }
            }else {
                renvaViaWebView?.let {
                    if(it.mFilePathCallback != null) {
                        it.mFilePathCallback!!.onReceiveValue(null)
                        it.mFilePathCallback = null
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Dark status bar icons: API 30 and up use the insets controller, older versions the
        // light-status-bar flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars=true
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val network = NetworkManager(this)
        // Offline at creation means no WebView and no event subscription until the retry button
        // succeeds.
        if (network.checkNetworkState()) {
            init()
            setRxEventBind()
            Logger.log(Logger.LogState.E, "WebViewActivity : ok")
        } else {
            networkErrorView(true)
        }

        // A full-size overlay (-1 is MATCH_PARENT) detects the soft keyboard.
        val mSoftKeyboardDetectorView = SoftKeyboardDetectorView(context)
        addContentView(mSoftKeyboardDetectorView, FrameLayout.LayoutParams(-1, -1))
        // Only the inquiry page is told about the keyboard appearing; a missing view or URL is
        // ignored.
        mSoftKeyboardDetectorView.setOnShownKeyboard {
            if (renvaViaWebView == null || renvaViaWebView?.webView == null) return@setOnShownKeyboard
            if (renvaViaWebView!!.webView!!.url != null && renvaViaWebView!!.webView!!.url!!.contains("/srv/inquiry/mobile/insert/geto")) {
                renvaViaWebView!!.webView?.loadUrl("javascript:shownKeyboard();")
            }
        }
        // Same inquiry-page check as above, calling hiddenKeyboard() when the keyboard goes away.
        mSoftKeyboardDetectorView.setOnHiddenKeyboard {
            if (renvaViaWebView == null || renvaViaWebView?.webView == null) return@setOnHiddenKeyboard
            if (renvaViaWebView!!.webView!!.url != null && renvaViaWebView!!.webView!!.url!!.contains("/srv/inquiry/mobile/insert/geto")) {
                renvaViaWebView!!.webView?.loadUrl("javascript:hiddenKeyboard();")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing to release when the WebView was never built.
        if (renvaViaWebView == null) return
        val intent = intent
        val bundle = intent.extras
        // inData is read again from the "intentObject" extra when present, before the WebView is
        // destroyed.
        if (bundle != null && bundle.containsKey("intentObject")) {
            inData = intent.getParcelableExtra("intentObject")!!
        }
        renvaViaWebView?.destroy()
    }

    /**
     * Back is consumed only when backKeyProcess() handled it; otherwise the default handling
     * closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val isBack = backKeyProcess()
            if (isBack)
                return isBack
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the callback given in checkRequiredPermission() runs with these results.
        permissionHelper?.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    override fun onResume() {
        super.onResume()
        Logger.log(Logger.LogState.E, "RenvaViaWebView onResume: Resume 진입")
        if(renvaViaWebView != null) {
            if (renvaViaWebView?.webView != null) {
                TextUtils.isEmpty(renvaViaWebView?.webView!!.url)
            }
        }
    }

}

package com.bririria.playgeto.selfauth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher

import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.putArgs
import app.support.setResultWithData

import app.tracking.AnalyticsLogger

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.SslErrorWebViewClient
import com.bririria.playgeto.databinding.ActivitySelfAuthBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGUserPrivacyChangeReq
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.network.response.NPGPrivacyNCertKeyRes
import com.bririria.playgeto.network.response.NPGUserPrivacyChangeRes

import java.net.URISyntaxException
import java.net.URLDecoder

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

/**
 * 본인인증
 **/
class NPGSelfAuthActivity : BaseActivity<ActivitySelfAuthBinding>(ActivitySelfAuthBinding::inflate) {

    companion object {
        /**
         * Launches through the caller's result launcher, so the caller receives whatever result
         * this activity sets before finishing. The transition is then applied on the calling
         * activity.
         */
        fun launch(launcher: ActivityResultLauncher<Intent>, activity: Activity, args: NPGSelfAuthArgs) {
            val intent = Intent(activity, NPGSelfAuthActivity::class.java)
            intent.putArgs(args)
            launcher.launch(intent)
            ActivityLauncher.applyTransition(activity)
        }

        /**
         * Values of mPurpose. Only FOR_CHANGE_AUTH makes onMySelfAuthComplete send the verified
         * data to the server before finishing; any other value returns the result directly.
         */
        const val SELF_AUTH_PURPOSE_FOR_AUTH: Int = 1
        const val SELF_AUTH_PURPOSE_FOR_CHANGE_AUTH: Int = 2

        const val EXTRA_KEY_MY_SELF_AUTH_INFO = "extra_key_my_self_auth_info"
        const val EXTRA_KEY_MY_SELF_AUTH_SVC_LOC = "extra_key_my_self_auth_svc_loc"

        /**
         * First page loaded by initView. Its host is also the only host isSelfAuthPageUrl accepts
         * when a deep link asks for a reload.
         */
        const val MY_SELF_AUTH_URL = "https://selfauth.example/app/confirm.php"

        const val REQUEST_CODE_AUTH_MYSELF = 3000
    }

    /**
     * Created lazily when onCreate first shows it. The WebViewClient dismisses it when a page
     * finishes loading.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    private var mArgs: NPGSelfAuthArgs? = null

    /**
     * With no args (mArgs null), the purpose falls back to plain authentication.
     */
    private val mPurpose: Int
        get() {
            return mArgs?.purpose ?: SELF_AUTH_PURPOSE_FOR_AUTH
        }

    /**
     * Assigned only in getNCertInfo's success callback; reading it earlier throws
     * UninitializedPropertyAccessException. A null key or IV in the response is stored as an empty
     * string.
     */
    private lateinit var secretKey: String //API 로 전달 받은 NCERT
    private lateinit var ivBytes: String //API 로 전달 받은 NCERT IV

    /**
     * @param strToDecrypt 복호화할 Base64 문자열
     */
    @Throws(Exception::class)
    private fun decode(strToDecrypt: String): String {
        // Empty input returns "" before the key is read, so the cipher is never set up for it.
        if (TextUtils.isEmpty(strToDecrypt)) {
            return ""
        }
        // Key and IV are the raw UTF-8 bytes of the server strings. AES needs a 16, 24 or 32 byte
        // key and CBC a 16 byte IV; otherwise init throws, and the exception reaches the bridge
        // caller.
        val key = SecretKeySpec(secretKey.toByteArray(charset("UTF-8")), "AES")
        val iv = IvParameterSpec(ivBytes.toByteArray(charset("UTF-8")))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Input must be standard Base64. A wrong key or corrupted data makes doFinal throw on the
        // padding check.
        val decodedValue: ByteArray = android.util.Base64.decode(strToDecrypt, Base64.DEFAULT)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        val original = cipher.doFinal(decodedValue)
        return String(original, charset("UTF-8"))
    }

    /**
     * Uses the same key and IV, but reads them and the input as EUC-KR bytes. Returns Base64
     * ciphertext, which Base64.DEFAULT wraps with newlines. On any exception it logs and returns
     * the input unchanged.
     */
    private fun encode(strToEncrypt: String): String {
        var returnStr = strToEncrypt
        try {
            val bResult = strToEncrypt.toByteArray(charset("EUC-KR"))
            val keyBytes = secretKey.toByteArray(charset("EUC-KR"))
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(ivBytes.toByteArray(charset("EUC-KR")))

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            returnStr = Base64.encodeToString(cipher.doFinal(bResult), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let {
                AppLogger.logError(it)
            }
        }
        return returnStr
    }

    private fun getNCertInfo() {

        // The page is loaded only from this success callback; onCreate does not load it in any
        // other way.
        ApiFactory.createCommonApi().getPrivacyNCertKey().enqueue(object : ApiCallback2<NPGPrivacyNCertKeyRes>(this) {
            override fun onFinishWithSuccess(result: NPGPrivacyNCertKeyRes) {
                this@NPGSelfAuthActivity.secretKey = result.mNCertKey ?: ""
                this@NPGSelfAuthActivity.ivBytes = result.mNCertIv ?: ""

                // 본인인증 웹뷰 화면 표시
                initView()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // The toolbar title is replaced only for under-fourteen sessions; otherwise it keeps the
        // layout's title.
        if (UserSessionManager.isUnderFourteen) {
            binding.toolbar.setTitle(getString(R.string.npg_title_self_auth))
        }

        val webSettings = binding.wvAuthWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setDomStorageEnabled(true) // indexDB 등 DOM 저장소 허용 여부

        // Set scroll bar style
        binding.wvAuthWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        // History and cached resources are discarded before the first load.
        binding.wvAuthWebView.clearHistory()
        binding.wvAuthWebView.clearCache(true)
        binding.wvAuthWebView.clearHistory()
        binding.wvAuthWebView.clearCache(true)
        binding.wvAuthWebView.clearView()

        //쿠키 관련 설정
        val mCookieManager = CookieManager.getInstance()
        mCookieManager.setAcceptCookie(true)
        // Session cookies are removed asynchronously; flush runs only if the removal reports
        // success.
        mCookieManager.removeSessionCookies(ValueCallback { success -> if (success) mCookieManager.flush() })

        // Allows mixed http/https content in compatibility mode and third-party cookies for this
        // WebView only.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        mCookieManager.setAcceptThirdPartyCookies(binding.wvAuthWebView, true)

        // Page scripts reach JsBridge's @JavascriptInterface methods through the object named
        // "NSGApp".
        binding.wvAuthWebView.addJavascriptInterface(JsBridge(), "NSGApp")
        binding.wvAuthWebView.setWebChromeClient(SelfAuthChromeClient())
        binding.wvAuthWebView.setWebViewClient(object : SslErrorWebViewClient(this@NPGSelfAuthActivity) {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                // Every finished load, redirects included, lands here, so the dismiss is guarded
                // by isShowing.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss()
                }

            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Each URL is first parsed as an intent URI, and unparsable URLs return false so the
            // WebView handles them itself. Prefixes are then checked in order and the first match
            // wins. Returning true stops the WebView from navigating on its own.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var intent: Intent
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    return false
                }

                // 인텐트 URL(intent:) 을 사용하는 경우
                if (url.startsWith("intent:")) {
                    // The package is read before the component and selector are cleared, so it is
                    // still available for the store fallback.
                    val packageName = intent.getPackage() //아래 startActivityIfNeeded Exception 발생 시 활용

                    try {
                        // The BROWSABLE category and cleared component and selector limit the
                        // launch to activities that accept browsable intents, not an explicit
                        // target named in the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)
                        startActivityIfNeeded(intent, -1)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            // If no app handles the intent, the store page for its package opens.
                            // If no store app exists either, false leaves the URL to the WebView.
                            val marketLaunch =
                                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                            startActivity(marketLaunch)
                            return true
                        } catch (e2: ActivityNotFoundException) {
                            return false
                        }
                    }

                    return true
                }

                // ISP(ispmobile:) 를 사용하는 경우
                if (url.startsWith("ispmobile:")) {
                    // The app is opened directly; if none is installed, a fixed store listing
                    // opens instead.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kvp.jjy.MispAndroid320"))
                        startActivity(intent)
                    }

                    return true
                }

                if (url.startsWith("supertoss:")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=viva.republica.toss"))
                        startActivity(intent)
                    }

                    return true
                }

                // 앱스마켓 URL(market://) 등 외부 앱 스킴을 사용하는 경우
                if (url.startsWith("market:") || url.startsWith("kakaotalk:") || url.startsWith(
                        "cloudpay:"
                    ) || url.startsWith("ahnlabv3mobileplus:") || url.startsWith(
                        "vguardend:"
                    )
                ) {
                    // These schemes have no store fallback: false hands the URL back to the
                    // WebView.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        return false
                    }

                    return true
                }

                if (url.startsWith("tauthlink://")) {
                    try {
                        // Flag 1 is the value of Intent.URI_INTENT_SCHEME, so this parses the same
                        // way as the first parse above.
                        intent = Intent.parseUri(url, 1)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sktelecom.tauth"))
                        startActivity(intent)
                    }

                    return true
                }

                if (url.startsWith("ktauthexternalcall://")) {
                    try {
                        intent = Intent.parseUri(url, 1)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kt.ktauth"))
                        startActivity(intent)
                    }

                    return true
                }
                if (url.startsWith("upluscorporation://")) {
                    try {
                        intent = Intent.parseUri(url, 1)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        // 현재폰에 앱이 설치되어있지 않은 경우, 폰표준 마켓을 실행시킵니다.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.smartotp"))
                        startActivity(intent)
                    }

                    return true
                }

                // 그 외 웹뷰로 페이지를 표시하는 경우
                else {
                    // Everything else, http and https included, loads in this same WebView.
                    view.loadUrl(url)
                    return true
                }
            }


        })

        val intent: Intent? = getIntent()
        if (intent != null) {
            if (Intent.ACTION_VIEW == intent.getAction()) {
                var historyUrl = intent.getDataString()
                val appUrl = intent.getDataString()
                if (appUrl!!.startsWith("dlpact://")) {
                    historyUrl = historyUrl!!.substring(historyUrl.indexOf("http"))
                    if (isSelfAuthPageUrl(historyUrl)) {
                        binding.wvAuthWebView.loadUrl(historyUrl)
                    }
                    return
                }
            } else {
                binding.wvAuthWebView.loadUrl(MY_SELF_AUTH_URL)
            }
        }
    }

    private inner class JsBridge {
        /**
         * 본인 인증 취소
         */
        @JavascriptInterface
        fun onMySelfAuthCancel() {

            // The dialog's confirm button ends the activity with RESULT_CANCELED.
            val userCancelError = getString(R.string.npg_selfauth_user_cancel)

            // Bridge calls arrive on the WebView's own thread; dialogs need the main thread.
            runOnUiThread { showErrorDialog(userCancelError) }

        }

        /**
         * 본인 인증 완료
         */
        @JavascriptInterface
        @Throws(Exception::class)
        fun onMySelfAuthComplete(strToDecrypt: String) {
            // Maps the payload back to standard Base64 before decrypting. "-" becomes "+" and "_"
            // becomes "/", as in URL-safe Base64, and spaces become "+", as form decoding turns
            // "+" into a space. Example: "ab-c_d e" becomes "ab+c/d+e".
            val decodingStr = this@NPGSelfAuthActivity.decode(
                strToDecrypt
                    .replace(" ", "+")
                    .replace("_", "/")
                    .replace("-", "+")
            )
            // The decrypted plaintext is itself URL-encoded JSON, so it is decoded once more
            // before parsing.
            val decodeString = URLDecoder.decode(decodingStr, "UTF-8")
            val jObject = JSONObject(decodeString)
            val info = NPGMySelfAuthInfo.get(jObject)
            // "000" 외의 결과 코드는 실패로 취급하고 NPGMySelfAuthInfo 의 메시지를 표시
            if ("000" == info.errorCode) {
                val result = Intent().putExtra(EXTRA_KEY_MY_SELF_AUTH_INFO, info)

                // requestSelfAuth only enqueues a request. In that case the activity finishes
                // later, from the response or error callback.
                if (this@NPGSelfAuthActivity.mPurpose == SELF_AUTH_PURPOSE_FOR_CHANGE_AUTH) {
                    requestSelfAuth(info)
                } else {
                    setResultWithData(RESULT_OK, NPGSelfAuthResult(info))
                    finish()
                }
            } else {
                runOnUiThread { showErrorDialog(info.getErrorMessage()) }
            }
        }
    }

    /**
     * Console messages go to the default WebChromeClient handling unchanged.
     */
    private class SelfAuthChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Null input sends nothing and leaves the activity open.
     */
    private fun requestSelfAuth(selfAuthInfo: NPGMySelfAuthInfo?) {
        if (selfAuthInfo == null) return

        // An 8-character birth value is reformatted, so "19900102" becomes "1990-01-02"; any other
        // length sends "".
        val birth = if (selfAuthInfo.birth.length == 8) {
            (selfAuthInfo.birth.substring(0, 4) + "-" +
                    selfAuthInfo.birth.substring(4, 6) + "-" +
                    selfAuthInfo.birth.substring(6, 8))
        } else {
            ""
        }
        // A sex of "1" maps to "SEX200" and any other value to "SEX100". certCode must be numeric,
        // or toLong throws NumberFormatException before any request is made.
        val req = NPGPrivacyInfoReq(
            selfAuthInfo.ci, selfAuthInfo.di,
            selfAuthInfo.name, (if (selfAuthInfo.sex.equals("1")) "SEX200" else "SEX100"),
            birth,
            selfAuthInfo.phone,
            selfAuthInfo.certCode.toLong()
        )


        // The request carries the current session's under-fourteen flag along with the identity
        // data.
        val request = NPGUserPrivacyChangeReq(UserSessionManager.isUnderFourteen, req)

        ApiFactory.createEncApi().userPrivacySet(request).enqueue(object : ApiCallback2<NPGUserPrivacyChangeRes>(this) {

            override fun onFinishWithSuccess(result: NPGUserPrivacyChangeRes) {
                handleChangeResult(result)
            }

            private fun handleChangeResult(result: NPGUserPrivacyChangeRes) {
                // The grade is saved and broadcast only when the response contains one. The result
                // is still set and the activity finished, with a grade that may be null.
                result.userGrade?.let {
                    UserSessionManager.saveUserGrade(it, UserSessionManager.isUnderFourteen)
                    notifyChangeUserGrade()
                }

                // 액티비티 result 설정
                setResultWithData(RESULT_OK, NPGSelfAuthResult(selfAuthInfo, result.userGrade))
                finish()
            }

            override fun onFinishWithError(message: String, i: Int) {
                // CRLF becomes LF. An empty server message is replaced by the generic
                // network-error string.
                val errorMessage = if (message.isNotEmpty()) {
                    message.replace("\r\n", "\n")
                } else {
                    getString(R.string.npg_common_networkerror)
                }

                NPGAlertDialogOneButton(this@NPGSelfAuthActivity).apply {
                    setMessage(errorMessage)
                    // Confirming cancels the whole flow instead of retrying.
                    setPositiveButton(R.string.npg_common_confirm) { dialog, whichButton ->

                        dialog.dismiss()
                        this@NPGSelfAuthActivity.setResult(RESULT_CANCELED, null)
                        finish()
                    }
                    show()
                }
            }


        })
    }

    private fun notifyChangeUserGrade() {
        // setPackage limits delivery of this broadcast to receivers in this app.
        Intent("com.bririria.playgeto.action.ACTION_CHANGE_USER_GRADE").apply {
            setPackage(application.packageName)
            sendBroadcast(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing args leave mArgs null, so mPurpose defaults to plain authentication.
        mArgs = intent?.getParcelableExtra("ARGS")

        // 로딩 다이얼로그 표시
        mLoadingDialog.show()

        // 본인인증 키 정보 요청
        getNCertInfo()

        // The toolbar back arrow logs a "goback" screen view, then ends with RESULT_CANCELED.
        binding.toolbar.apply {
            setNavigationOnClickListener {
                AnalyticsLogger.create().logScreenView("goback")

                this@NPGSelfAuthActivity.setResult(RESULT_CANCELED, null)
                finish()

            }

        }

    }


    /**
     * Repeats initView's deep-link handling for a VIEW intent delivered to the running activity.
     * Intents of any other kind are ignored here, and nothing returns early since no setup
     * follows.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (Intent.ACTION_VIEW == intent.getAction()) {
                var historyUrl = intent.getDataString()
                val appUrl = intent.getDataString()
                if (appUrl!!.startsWith("dlpact://")) {
                    historyUrl = historyUrl!!.substring(historyUrl.indexOf("http"))
                    if (isSelfAuthPageUrl(historyUrl)) {
                        binding.wvAuthWebView.loadUrl(historyUrl)
                    }
                }
            }
        }
    }

    private fun isSelfAuthPageUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        val host = uri.host ?: return false
        if (!scheme.equals("https", ignoreCase = true) && !scheme.equals("http", ignoreCase = true)) {
            return false
        }
        return host.equals(Uri.parse(MY_SELF_AUTH_URL).host, ignoreCase = true)
    }

    /**
     * Shows a dialog with a UI widget, so it must run on the main thread; the bridge wraps its
     * calls in runOnUiThread for that reason. Confirming always sets RESULT_CANCELED and finishes.
     */
    fun showErrorDialog(errorMessage: String) {
        val confirmErrorMsg = errorMessage.replace("\r\n", "\n")
        NPGAlertDialogOneButton(this).apply {
            setMessage(confirmErrorMsg)
            setPositiveButton(R.string.npg_common_confirm) { dialog, whichButton ->
                dialog.dismiss()

                this@NPGSelfAuthActivity.setResult(RESULT_CANCELED, null)

                finish()
            }
            show()
        }
    }


}

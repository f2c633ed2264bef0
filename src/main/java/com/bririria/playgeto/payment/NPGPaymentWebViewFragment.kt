/*
 * Hosts a payment web page in a WebView. It either POSTs args.parameter to args.url or, when the
 * URL contains "memberSetting.do", loads a bundled HTML page and passes the parameters to that
 * page's navigateMemberSetting function as JSON. parseRequest inspects every request the WebView
 * makes and may set the shared preventBack flag; a load error or a new view clears it, and
 * preventingBack() exposes it to callers. The page reports its result through the "GetoApp"
 * bridge, whose onComplete chooses paymentConfirm or paymentCancel; both end in a broadcast, and a
 * confirm also opens payment history.
 */
package com.bririria.playgeto.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.FragmentPaymentWebviewBinding
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPaymentConfirmReq
import com.bririria.playgeto.network.response.NPGAPIResult

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class NPGPaymentWebViewFragment : Fragment() {

    companion object {
        /**
         * Timeout value passed to createEncApiFor only for the confirm request; other calls use
         * createEncApi.
         */
        private const val MAX_TIMEOUT_SEC_PAYMENT_CONFIRM = 30L
    }

    private var _binding: FragmentPaymentWebviewBinding? = null

    /**
     * _binding is set only between onCreateView and onDestroyView; reading binding outside that
     * window throws, which includes canGoBack and goBack.
     */
    private val binding get() = _binding!!

    /**
     * Once parseRequest sets this flag, only a load error or a new view clears it.
     */
    private var preventBack = false

    val args: NPGPaymentWebViewFragmentArgs by navArgs()


    /**
     * Reads the stream as UTF-8 line by line and appends "\n" after each line, so the result
     * always ends with a newline and CRLF line ends become LF; use closes the stream even though
     * the return leaves from inside the block.
     */
    private fun loadInternalHtml(inputStream: InputStream): String {
        inputStream.use {
            val builder = StringBuilder()
            val reader = BufferedReader(InputStreamReader(it, "utf-8"))
            var line = reader.readLine()
            while (line != null) {
                builder.append(line).append("\n")
                line = reader.readLine()
            }
            return builder.toString()
        }
    }

    // Payment processing pages lock the back navigation.
    private fun parseRequest(request: WebResourceRequest) {
        // Both checks are substring matches and both must hold: any host containing the text
        // counts, including subdomains. This method only ever sets the flag to true.
        if (request.url.host?.contains("niceepay.com") == true) {
            if (request.url.path?.contains("epay/getOffLineOtcProc.do") == true) {
                preventBack = true
            }
        }

        if (request.url.host?.contains("shop-service.example") == true) {
            if (request.url.path?.contains("app/epay.php") == true) {
                preventBack = true
            }
        }
    }

    /**
     * The API result does not change the outcome: both callbacks send the same broadcast, chosen
     * only by success. errorCode is attached only on the failure intent, e.g. paymentCancel(false,
     * "9999") sends the fail action with error_code "9999".
     */
    internal fun paymentCancel(success: Boolean, errorCode: String = "") {
        ApiFactory.createEncApi().paymentCancel()
            .enqueue(object : ApiCallback2<NPGAPIResult>(requireActivity()) {
                override fun onFinishWithError(message: String, code: Int) {
                    // Sent through the application, so the landing still arrives when the user
                    // left the page before the reply.
                    val context = NPGApplication.sInstance
                    val intent = if (success) {
                        Intent("com.bririria.playgeto.action.APP_LANDING_HOME").apply {
                            // setPackage limits delivery to receivers inside this app.
                            setPackage(context.packageName)
                        }
                    } else {
                        Intent("com.npm.playgeto.action.ACTION_APP_LANDING_HOME_SHOW_PAYMENT_FAIL").apply {
                            putExtra("error_code", errorCode)
                            setPackage(context.packageName)
                        }
                    }
                    context.sendBroadcast(intent)
                }

                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    // Sent through the application, so the landing still arrives when the user
                    // left the page before the reply.
                    val context = NPGApplication.sInstance
                    val intent = if (success) {
                        Intent("com.bririria.playgeto.action.APP_LANDING_HOME").apply {
                            setPackage(context.packageName)
                        }
                    } else {
                        Intent("com.npm.playgeto.action.ACTION_APP_LANDING_HOME_SHOW_PAYMENT_FAIL").apply {
                            putExtra("error_code", errorCode)
                            setPackage(context.packageName)
                        }
                    }
                    context.sendBroadcast(intent)
                }
            })
    }

    internal fun paymentConfirm() {
        // Product type 1 logs the food screen name; every other value logs the time screen name.
        if (args.productType == 1) {
            AnalyticsLogger.create().logScreenView("pay_success_food")
        } else {
            AnalyticsLogger.create().logScreenView("pay_success_time")
        }
        ApiFactory.createEncApiFor(MAX_TIMEOUT_SEC_PAYMENT_CONFIRM)
            .paymentConfirm(NPGPaymentConfirmReq(args.transactionId))
            .enqueue(object : ApiCallback2<NPGAPIResult>(requireActivity()) {
                override fun onFinishWithError(message: String, code: Int) {
                    // The block given to showErrorAlertMessage calls paymentCancel(true). A failed
                    // confirm therefore sends the cancel request and then the home-landing
                    // broadcast, not the failure one.
                    showErrorAlertMessage(code, message, false) {
                        paymentCancel(true)
                    }
                }

                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    val context = NPGApplication.sInstance
                    // Only non-1 product types get the remaining-time highlight broadcast,
                    // carrying the shop and shop-user sequence numbers.
                    if (args.productType != 1) {
                        val intent = Intent("com.bririria.playgeto.action.ACTION_APP_LANDING_HIGHLIGHT_REMAIN_TIME").apply {
                            putExtras(
                                bundleOf(
                                    "ShopSeq" to args.shopSeq,
                                    "ShopUserSeq" to args.shopUserSeq
                                )
                            )
                            setPackage(context.packageName)
                        }
                        context.sendBroadcast(intent)
                    }
                    // Runs for every product type after a successful confirm.
                    showPaymentHistory()
                }
            })
    }

    private fun showPaymentHistory() {
        // The reply can arrive after the fragment is detached. activity is then null and nothing
        // is opened.
        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, NPGPaymentHistoryActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "product_type" to args.productType,
                        "back_to_home" to true,
                        "show_touch_ad" to true
                    )
                )
            }
            ActivityLauncher.start(activity, intent)
            if (activity.isFinishing.not()) {
                // Finishes the hosting activity after starting the history screen, so the payment
                // screen does not stay beneath it.
                activity.finish()
            }
        }
    }

    fun canGoBack(): Boolean {
        return binding.content.canGoBack()
    }

    fun goBack() {
        binding.content.goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentPaymentWebviewBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it after its view is destroyed.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // Status-bar padding is applied only when the host is a BaseActivity.
        if (activity is BaseActivity<*>) {
            activity.setWindowInsetsStatusBarPadding(binding.root)
        }
        // Resets the lock each time a view is created, so a recreated view starts with back
        // navigation allowed.
        preventBack = false
        binding.content.apply {

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Matches the base URL given to loadDataWithBaseURL below, so only the bundled
                    // memberSetting page triggers this.
                    if (url == "file:///android_assets") {
                        // Appends the parameter string as a query so its pairs can be read. For
                        // example, parameter "a=1&b=2" yields {"a":"1","b":"2"}; when a name
                        // repeats, getQueryParameter returns its first value.
                        val uri = Uri.parse("${args.url}/?${args.parameter}")
                        val json = JSONObject(uri.queryParameterNames.associateWith {
                            uri.getQueryParameter(it)
                        }).toString()

                        val mainHandler = Handler(Looper.getMainLooper())

                        // post queues the JavaScript call on the main thread to run after
                        // onPageFinished returns.
                        mainHandler.post {
                            view?.loadUrl("javascript:navigateMemberSetting('${args.url}', '${json}')")
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Any reported error, including one for a subresource, unlocks back
                    // navigation.
                    if (preventBack) {
                        preventBack = false
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                }

                // WebView calls this off the UI thread for every resource request. Returning the
                // default lets the WebView load the resource itself; the request is only
                // inspected.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    request?.let {
                        parseRequest(request)
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                // Top-level navigations pass through here as well, so the lock is set whether the
                // payment URL is a page load or a subresource. The default return of false lets
                // the WebView load it.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.let {
                        parseRequest(request)
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webChromeClient = WebChromeClient()
            settings.apply {
                javaScriptEnabled = true

                javaScriptCanOpenWindowsAutomatically = false
                setSupportMultipleWindows(false)
                useWideViewPort = true
                loadWithOverviewMode = true

                // Caching is disabled, and the history, cache and session cookies are cleared
                // below before the first load, so each payment starts without earlier state.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true

                setSupportZoom(false)

                builtInZoomControls = false
                displayZoomControls = false

                // Compatibility mode lets a secure page load some insecure subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            clearHistory()
            clearCache(true)
            val cookieManager = CookieManager.getInstance()

            cookieManager.setAcceptCookie(true)
            // removeSessionCookies runs asynchronously; flush persists the cookie store only when
            // the removal reports completion.
            cookieManager.removeSessionCookies { complete ->
                if (complete) {
                    cookieManager.flush()
                }
            }

            // Exposes the bridge to page scripts as window.GetoApp. Only methods annotated with
            // @JavascriptInterface, here onComplete, are callable.
            addJavascriptInterface(JsBridge(), "GetoApp")

            // An empty URL leaves the WebView blank.
            if (args.url.isNotEmpty()) {
                if (args.url.contains("memberSetting.do")) {
                    val openRawResource = resources.openRawResource(R.raw.page42)
                    val unencodedHtml = loadInternalHtml(openRawResource)
                    // The base URL given here is the one onPageFinished compares against to inject
                    // the parameters.
                    loadDataWithBaseURL(
                        "file:///android_assets",
                        unencodedHtml, "text/html", "UTF-8", null
                    )
                } else {
                    // The parameter string becomes the POST body, encoded as UTF-8 bytes.
                    this.postUrl(args.url, args.parameter.toByteArray())
                }
            }


        }
    }

    fun preventingBack(): Boolean {
        return preventBack
    }


    /**
     * Receives the payment result from the page. WebView invokes bridge methods on a background
     * thread, so the work is moved onto the main dispatcher.
     */
    inner class JsBridge() {
        @JavascriptInterface
        fun onComplete(flag: String) {
            // Ignores the callback when the fragment is detached or its activity is already
            // finishing.
            if (activity == null) {
                return
            }
            activity?.let {
                if (it.isFinishing) {
                    return
                }
            }
            // lifecycleScope is tied to the fragment, so the coroutine is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val navController = this@NPGPaymentWebViewFragment.findNavController()

                    // A result is acted on only while the current navigation destination is the
                    // charging-payment screen; from any other destination the activity is just
                    // finished.
                    when (navController.currentDestination?.id) {
                        R.id.NPGChargingPaymentFragment -> {
                            // Result code "0000" confirms the payment, any other code cancels it.
                            if (flag == "0000") {
                                paymentConfirm()
                            } else {
                                paymentCancel(false, flag)
                            }
                        }
                        else -> {
                            activity?.finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity?.finish()
                }
            }
        }
    }
}

package com.tnkfactory.ad.rwd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.tnkfactory.ad.Logger
import com.tnkfactory.ad.misc.NinePatchHelper
import com.tnkfactory.ad.view.LogMessageBuilder

import java.net.URISyntaxException

/**
 * A full-size overlay that dims whatever it covers and centers a panel at 94% of the host's
 * content size. The panel stacks a title bar (id 1012), a web area (id 1013) and a bottom bar (id
 * 1011). Every child is later reached by a fixed id through findChildView, so the ids passed to
 * LayoutUtils in init must match the ones the setters look up.
 */
@SuppressLint("ViewConstructor")
class AdWebView : RelativeLayout {

    /**
     * Set in init from the parent's size minus its padding, or from the screen size when there is
     * no parent; inflate uses this pair as the overlay's own layout size.
     */
    var contentWidth = 0
    var contentHeight = 0
    /**
     * Taken from the session info; when it is 0, createBottomBar returns null.
     */
    var screenScale = 0f
    /**
     * Pixel sizes derived in init from the companion constants and screenScale.
     */
    var headerHeight = 0
    var bottomBarHeight = 0
    var closeButtonSize = 0
    var parentView: ViewGroup? = null
    /**
     * True between onPageStarted and onPageFinished or onReceivedError; load reads it right after
     * calling loadUrl.
     */
    var loading = false
    /**
     * Stamped on page finish as well as on errors, so load's 700 ms check covers both outcomes.
     */
    var lastErrorTime: Long = 0
    /**
     * When set, load removes the overlay in the no-loading case instead of showing the web area.
     */
    var bannerAd = false
    /**
     * When Utils.isNull reports it as set, it overrides every title passed to setTitle, including
     * page titles from onPageFinished.
     */
    var defaultTitle: String? = null
    var completeListener: TnkAdOnCompleteListener? = null

    /**
     * The parent is kept so removeFromParent can hand focus back to it. The id given here is what
     * getCurrentAdWebView searches for, and inflate always passes 95.
     */
    constructor(parentView: ViewGroup, progress: Boolean, id: Int) : super(parentView.context) {
        this.parentView = parentView
        setId(id)
        init(parentView.context, parentView, progress)
    }

    /**
     * findViewById searches this view and all its descendants and returns the first match for the
     * id.
     */
    fun findChildView(id: Int): View {
        return findViewById(id)
    }

    /**
     * Returns null when bottomBarHeight or screenScale is 0, so it is only useful after init has
     * set both. Otherwise it builds a full-width bar of bottomBarHeight pixels, pinned to the
     * bottom with id 1011, holding one single-line text view with id 2. setTitleBottomLayoutColor
     * calls it again to rebuild the bar.
     */
    fun createBottomBar(): RelativeLayout? {
        if (bottomBarHeight == 0 || screenScale == 0f) return null
        val bottomBarLParam = LayoutParams(LayoutParams.MATCH_PARENT, bottomBarHeight)
        bottomBarLParam.addRule(ALIGN_PARENT_BOTTOM)

        val bottomBar = LayoutUtils.inflateRelativeLayout(context, bottomBarLParam, 1011)
        bottomBar.setPadding(0, 0, 0, 0)

        // + layout text
        val txtParam: LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        txtParam.addRule(ALIGN_PARENT_TOP)
        // Side margins are 5 scaled pixels each; with screenScale 2 that is 10 px.
        txtParam.rightMargin = (screenScale * 5).toInt()
        txtParam.leftMargin = (screenScale * 5).toInt()
        val textView = LayoutUtils.inflateTextView(context, txtParam, 2)

        textView.setLines(1)
        textView.setGravity(Gravity.RIGHT or Gravity.CENTER)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.setTextColor(Color.parseColor("#868686"))
        (screenScale * 3).toInt().also { textView.setPadding(10, it, 10, it) }
        bottomBar.addView(textView)
        return bottomBar
    }

    fun handleUrl(_url: String?): Boolean {
        var url: String? = _url
        var intent: Intent? = null
        if (url == null) {
            return false
        } else if (url.equals("about:blank")) {
            return false
        }
        var strPkgName: String? = null
        if (url!!.startsWith("http://market.android.com/")) {
            strPkgName = "http://market.android.com/"
            url = url.replace(strPkgName, "market://", false)
        } else if (url.startsWith("https://market.android.com/")) {
            strPkgName = "https://market.android.com/"
            url = url.replace(strPkgName, "market://", false)
        } else if (url.startsWith("http://play.google.com/store/apps/")) {
            strPkgName = "http://play.google.com/store/apps/"
            url = url.replace(strPkgName, "market://", false)
        } else if (url.startsWith("https://play.google.com/store/apps/")) {
            strPkgName = "https://play.google.com/store/apps/"
            url = url.replace(strPkgName, "market://", false)
        }
        if (url.startsWith("market://") ||
            url.startsWith("tstore://") ||
            url.startsWith("cstore://") ||
            url.startsWith("ozstore://") ||
            url.startsWith("onestore://")
        ) {
            try {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (url.startsWith("market://")) {
                    intent.setPackage("com.android.vending")
                }
                Utils.setFlagForMarket(intent, false)
                context.startActivity(intent)
            } catch (ex: Exception) {
                try {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    if (url.startsWith("market://")) {
                        intent.setPackage("com.android.vending")
                    }
                    Utils.setFlagForMarket(intent, true)
                    context.startActivity(intent)
                } catch (ex2: Exception) {
                    Utils.showAlert(context, Resources.getResources().error_market_not_installed)
                }
            }
            removeFromParent()
            return true
        } else if (url.startsWith("intent:")) {
            var pkgName: String? = null
            // set when the intent could not be started and the market page is the fallback
            var goToMarket = false
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // Adding BROWSABLE and clearing the component and selector makes the activity
                // resolve from action, data, categories and package, not from an explicit target
                // named in the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                pkgName = intent.getPackage()
                // The intent is launched only when it names a package; otherwise the user sees the
                // no-market alert.
                if (pkgName != null) {
                    Utils.setFlagForMarket(intent, false)
                    context.startActivity(intent)
                } else {
                    Utils.showAlert(context, Resources.getResources().error_no_market)
                }
            } catch (ex: URISyntaxException) {
                Utils.showAlert(context, Resources.getResources().error_no_market)
            } catch (ex: ActivityNotFoundException) {
                // pkgName was assigned before startActivity threw, so the market fallback below
                // can open that package's store page.
                goToMarket = true
            } catch (ex: Exception) {
                // Any other failure gets one retry with the market flag set to true, then falls
                // back to the market page.
                try {
                    Utils.setFlagForMarket(intent, true)
                    context.startActivity(intent)
                } catch (ex2: java.lang.Exception) {
                    goToMarket = true
                }
            }
            if (goToMarket) {
                Log.d("TNK_AD", "no activity found for this intent.. try to go to Googleplay...")
                Utils.goAndroidMarket(context, pkgName, false)
            }
            removeFromParent()
            return true
        } else if (url.startsWith("close://")) {
            removeFromParent()
            return true
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Plain http(s) links return false so the WebView loads them in place.
            return false
        }
        // For any other scheme, an ACTION_VIEW is attempted and any failure is ignored; the
        // overlay then closes.
        try {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            Utils.setFlagForMarket(intent, false)
            context.startActivity(intent)
        } catch (ex3: java.lang.Exception) {
            // no activity handles this scheme; the view is closed anyway
        }
        removeFromParent()
        return true
    }

    /**
     * Sizes must be computed before createBottomBar runs, because it returns null while
     * bottomBarHeight is 0. For example, at screenScale 2 the header is (80 + 0.5) → 80 px, the
     * bottom bar is 60 px and the close button is 66 + 0 + 0.5 → 66 px. At scale 3 the close
     * button is 99 + 5 + 0.5 → 104 px.
     */
    fun init(context: Context, parentView: ViewGroup?, startAsProgress: Boolean) {

        screenScale = TnkCore.getSessionInfo().screenScale
        setBackgroundColor(0x30909090)

        val w: Int
        val h: Int
        if (parentView != null) {
            w = parentView.width - parentView.paddingLeft - parentView.paddingRight
            h = parentView.height - parentView.paddingTop - parentView.paddingBottom
        } else {
            val sz: IntArray = Utils.getScreenSize(context)
            w = sz[0]
            h = sz[1]
        }

        contentWidth = w
        contentHeight = h
        headerHeight = (TITLE_HEIGHT * screenScale + 0.5f).toInt()
        bottomBarHeight = (BOTTOMBAR_HEIGHT * screenScale + 0.5f).toInt()
        // The second term adds 5 px per unit of scale above 2 and subtracts below 2.
        closeButtonSize = (CLOSEBTN_SIZE * screenScale + CLOSEBTN_SIZE2 * (screenScale - 2) + 0.5f).toInt()

        // main background layout
        val parentParam: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        parentParam.addRule(CENTER_IN_PARENT)
        val mainBackground = LayoutUtils.inflateRelativeLayout(context, parentParam, -1)
        // Semi-transparent black scrim that fills the whole overlay behind the panel.
        mainBackground.setBackgroundColor(Color.parseColor("#90000000"))

        // inner layout
        val layoutParam: LayoutParams = LayoutParams((w * 0.94f + 0.5f).toInt(), (h * 0.94f + 0.5f).toInt())
        layoutParam.addRule(CENTER_IN_PARENT)
        layoutParam.setMargins(0, 0, 0, 0)
        val layout = LayoutUtils.inflateRelativeLayout(context, layoutParam, 1010)
        layout.setPadding(0, 0, 0, 0)

        // + layout bottom
        val bottomBar = createBottomBar()
        // The bottom bar gets a nine-patch made from image 9 when that bitmap exists; otherwise
        // null is passed as the background.
        val bottomBarBitmap = AdImageResources.getBitmap(9)
        Utils.setBackground(
            bottomBar,
            if (bottomBarBitmap != null)
                NinePatchHelper.createNinePathWithCapInsets(this.context, bottomBarBitmap, 1, 21, 5, 23, Rect(22, 1, 22, 24))
            else null
        )

        // + layout title
        val titleLayParam: LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.headerHeight)
        titleLayParam.addRule(ALIGN_PARENT_TOP)
        val layTitle: ViewGroup = LayoutUtils.inflateRelativeLayout(context, titleLayParam, 1012)
        val titleBitmap = AdImageResources.getBitmap(7)
        Utils.setBackground(
            layTitle,
            if (titleBitmap != null)
                NinePatchHelper.createNinePathWithCapInsets(context, titleBitmap, 23, 21, 25, 23, Rect(21, 14, 21, 1))
            else null
        )

        // ++ title text
        val txtTitleParam: LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        txtTitleParam.addRule(ALIGN_PARENT_BOTTOM)
        txtTitleParam.addRule(CENTER_HORIZONTAL)
        val txtTitle = LayoutUtils.inflateTextView(context, txtTitleParam, 1)
        txtTitle.setLines(1)
        txtTitle.setGravity(Gravity.CENTER)
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_TEXT_SIZE.toFloat())
        txtTitle.setTextColor(0xFF010101.toInt())
        layTitle.addView(txtTitle)

        // ++ title close button
        val closeBtnLayParam: LayoutParams = LayoutParams(closeButtonSize, closeButtonSize)
        closeBtnLayParam.addRule(ALIGN_PARENT_BOTTOM)
        closeBtnLayParam.addRule(ALIGN_PARENT_RIGHT)

        val layCloseBtn: ViewGroup = LayoutUtils.inflateRelativeLayout(context, closeBtnLayParam, 7)
        layTitle.addView(layCloseBtn)

        // ++ title close button
        val _tmpsize: Double = (closeButtonSize * 0.6)
        val btnCloseParam: LayoutParams = LayoutParams(_tmpsize.toInt(), _tmpsize.toInt())
        btnCloseParam.addRule(CENTER_IN_PARENT)
        val mBtnClose = LayoutUtils.inflateButton(context, btnCloseParam, 8)
        Utils.setBackground(mBtnClose, AdImageResources.getCloseButtonDrawable(this@AdWebView.context))
        // Clicking close detaches the overlay and fires completeListener through removeFromParent.
        mBtnClose.setOnClickListener({
            removeFromParent()
        })
        layCloseBtn.addView(mBtnClose)

        // ++ webView
        val webViewLayParam: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The web area is placed between the title (1012) and the bottom bar (1011). Both ids must
        // belong to siblings in the same parent layout for these rules to resolve.
        webViewLayParam.addRule(BELOW, 1012) // 위쪽 타이틀 아래..
        webViewLayParam.addRule(ABOVE, 1011)
        val layWebView: ViewGroup = LayoutUtils.inflateRelativeLayout(context, webViewLayParam, 1013)
        val webViewBitmap = AdImageResources.getBitmap(8)
        Utils.setBackground(
            layWebView,
            if (webViewBitmap != null)
                NinePatchHelper.createNinePathWithCapInsets(this.context, webViewBitmap, 1, 21, 3, 23, Rect(13, 0, 13, 0))
            else null
        )

        // ++ webView
        val webViewParam: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val webView = LayoutUtils.inflateWebView(context, webViewParam, 10)
        // JavaScript is enabled. AdWebViewClient tracks loading and sends every navigation through
        // handleUrl.
        webView.settings.javaScriptEnabled = true
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.webChromeClient = object : WebChromeClient() {}
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.webViewClient = AdWebViewClient()
        // Key events on the WebView are forwarded to onKeyDown, so back walks the page history
        // before it closes the overlay.
        webView.setOnKeyListener { v, keyCode, event -> onKeyDown(keyCode, event) }
        layWebView.addView(webView)

        // content layout
        layout.addView(bottomBar) // bottom
        layout.addView(layTitle)
        layout.addView(layWebView)

        // + layout progressBar
        val progressLayParam: LayoutParams = LayoutParams(headerHeight, headerHeight)
        progressLayParam.addRule(CENTER_IN_PARENT)
        val progress = LayoutUtils.inflateProgressBar(context, progressLayParam, 9)
        progress.setOnKeyListener { v, keyCode, event -> onKeyDown(keyCode, event) }
        layout.addView(progress)

        // add to main background
        mainBackground.addView(layout)

        this.addView(mainBackground)

        // Only the three sections are hidden, so the centered spinner stays visible until
        // showWebView is called.
        if (startAsProgress) {
            hideWebView()
        }
    }

    private fun getWebView(): WebView {
        return findChildView(10) as WebView
    }

    fun hideProgress() {
        var progressView = findChildView(9) as ProgressBar
        progressView.setVisibility(View.GONE)
    }

    /**
     * INVISIBLE rather than GONE keeps the sections' space, so the panel layout does not shift
     * when showWebView reveals them.
     */
    fun hideWebView() {
        var view = findChildView(1012)
        view?.visibility = View.INVISIBLE
        view = findChildView(1011)
        view?.visibility = View.INVISIBLE
        view = findChildView(1013)
        view?.visibility = View.INVISIBLE
    }

    /**
     * URLs consumed by handleUrl are never loaded. After loadUrl, when loading is still false, the
     * call does nothing more if a finish or error was stamped within the last 700 ms. Otherwise
     * banner ads are removed and other overlays show the web area. With lastErrorTime still 0, the
     * difference is large, so that branch always proceeds.
     */
    fun load(url: String) {
        if (handleUrl(url)) return
        getWebView()?.loadUrl(url)

        if (!loading) {
            if (System.currentTimeMillis() - lastErrorTime <= 700) {
                return  // a page finished or failed within the last 700 ms
            }
            if (bannerAd) {
                removeFromParent()
            } else {
                showWebView()
            }
        }
    }

    /**
     * Only a back-key ACTION_DOWN is handled: it steps back in the web history if possible, else
     * closes the overlay, and returns true to consume the event. All other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val webView = getWebView()
            if (webView?.canGoBack() == true) {
                getWebView()?.goBack()
            } else {
                removeFromParent()
            }
            return true
        }
        return false
    }

    /**
     * Focus goes back to the stored parent first. The overlay is then detached from whichever
     * ViewGroup actually holds it, which popup may have made the parent's parent. completeListener
     * is notified last.
     */
    fun removeFromParent() {
        parentView?.requestFocus()
        val layoutParent = getParent()
        if (layoutParent != null && layoutParent is ViewGroup) {
            layoutParent.removeView(this)
        }
        if (completeListener != null) completeListener?.onComplete()
    }

    /**
     * Writes into text view id 2 inside the bottom bar.
     */
    fun setBottomText(text: String?) {
        val textView = findChildView(2) as TextView
        textView.text = text
    }

    /**
     * Puts the drawable on button 8, then makes the title text (id 1) fill its bar and center.
     * Container 7 is re-anchored to the vertical center at the right instead of the bottom.
     */
    fun setCloseButtonBackground(drawable: Drawable?) {
        (findChildView(8) as Button).setBackground(drawable)

        //this, adjust layout..
        val closeIcon = findChildView(1) as TextView
        var rParam: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        rParam.addRule(CENTER_IN_PARENT)
        closeIcon.setLayoutParams(rParam)
        rParam = LayoutParams(closeButtonSize, closeButtonSize)
        rParam.addRule(CENTER_VERTICAL)
        rParam.addRule(ALIGN_PARENT_RIGHT)
        (findChildView(7) as RelativeLayout).layoutParams = rParam
    }

    /**
     * Because defaultTitle wins whenever it is set, titles passed in here, including page titles
     * from onPageFinished, are ignored in that case.
     */
    fun setTitle(title: String?) {
        val titleStr = if (!Utils.isNull(defaultTitle)) defaultTitle else title
        (findChildView(1) as TextView).setText(titleStr)
    }

    /**
     * The title bar is painted a flat color, but the bottom bar is rebuilt by createBottomBar
     * rather than recolored. The old text and its colors are copied onto the new text view. The
     * old bar is removed before the new one is added, so later lookups of ids 1011 and 2 find the
     * new bar. The web area is set to white.
     */
    fun setTitleBottomLayoutColor(color: Int) {
        val layTitle = findChildView(1012) as RelativeLayout
        val bottomBar = findChildView(1011) as RelativeLayout
        layTitle.setBackgroundColor(color)
        val contentLayout = findChildView(1010) as RelativeLayout

        //this, createBottomBar() is view replacement
        val oldBottomText = findChildView(2) as TextView
        contentLayout.removeView(bottomBar)
        val newBottomBar = createBottomBar()
        newBottomBar!!.setBackgroundColor(color)
        val newBottomText = newBottomBar.findViewById<TextView>(2)
        newBottomText.text = oldBottomText.text
        newBottomText.setTextColor(oldBottomText.textColors)
        contentLayout.addView(newBottomBar)
        val layWebView = findChildView(1013) as RelativeLayout
        layWebView.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Applies one color to both the title text (id 1) and the bottom text (id 2).
     */
    fun setTitleBottomTextColor(color: Int) {
        val textView = findChildView(1) as TextView
        textView.setTextColor(color)
        val bottomTextView = findChildView(2) as TextView
        bottomTextView.setTextColor(color)
    }

    /**
     * The spinner takes focus so its key listener receives the back key while a page loads.
     */
    fun showProgress() {
        var progressView = findChildView(9) as ProgressBar
        progressView.setVisibility(View.VISIBLE)
        progressView.requestFocus()
    }

    /**
     * Reverses hideWebView for the same three section ids.
     */
    fun showWebView() {
        Logger.d("# showWebView...")
        var view = findChildView(1012)
        if (view != null) view.visibility = View.VISIBLE
        view = findChildView(1011)
        if (view != null) view.visibility = View.VISIBLE
        view = findChildView(1013)
        if (view != null) view.visibility = View.VISIBLE
    }

    /**
     * As an inner class, it reads and writes the overlay's loading and lastErrorTime fields, which
     * load checks.
     */
    inner class AdWebViewClient : WebViewClient {
        internal constructor() : super() {}

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loading = true
            showProgress()
        }

        override fun onPageFinished(view: WebView?, url: String) {
            loading = false
            lastErrorTime = System.currentTimeMillis() // onPageFinished 에 시간 설정했음을 유의.

            val pageTitle = view!!.title
            if (!Utils.isNull(pageTitle)) {
                if (!pageTitle!!.startsWith("http") && url.indexOf(pageTitle, 0, false) <= 0) {
                    setTitle(view.title)
                }
            }
            hideProgress()
            // Moving focus to the WebView routes key events through its key listener, and so to
            // onKeyDown.
            view.requestFocus() // 로딩이 되었을 때 webView로 focus를 명시적으로 변경해보자.
        }

        /**
         * Both overloads, one taking the request and one taking the URL string, delegate to
         * handleUrl. Returning true stops the WebView from loading the URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            return handleUrl(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return handleUrl(url)
        }

        /**
         * Errors update the same state as a finished page, minus the title, so load's 700 ms
         * window also follows failures.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            loading = false
            lastErrorTime = System.currentTimeMillis() // onPageFinished 에 시간 설정했음을 유의.
            hideProgress()
            view.requestFocus() // 로딩이 되었을 때 webView로 focus를 명시적으로 변경해보자.
            Logger.e(LogMessageBuilder.start("# New onReceivedError : ").append(request.url).toString())
        }
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            loading = false
            lastErrorTime = System.currentTimeMillis() // onPageFinished 에 시간 설정했음을 유의.
            hideProgress()
            view.requestFocus() // 로딩이 되었을 때 webView로 focus를 명시적으로 변경해보자.
            Logger.e("# onReceivedError : $failingUrl")
        }
    }

    companion object {
        /**
         * Base sizes that init multiplies by screenScale.
         */
        private const val TITLE_HEIGHT = 40
        private const val TITLE_TEXT_SIZE = 16
        private const val BOTTOMBAR_HEIGHT = 30
        private const val CLOSEBTN_SIZE = 33
        private const val CLOSEBTN_SIZE2 = 5
        /**
         * Always uses id 95, which getCurrentAdWebView looks up, and sizes the overlay from the
         * content size computed in init. 0xFFFFFF as an Int has zero alpha, so the background
         * becomes fully transparent. The empty click listener makes the overlay clickable, so it
         * consumes taps before they reach the views behind it.
         */
        fun inflate(parentView: ViewGroup, progress: Boolean, isBannerAd: Boolean): AdWebView {
            val adWebView = AdWebView(parentView, progress, 95)
            adWebView.bannerAd = isBannerAd
            adWebView.layoutParams = ViewGroup.LayoutParams(adWebView.contentWidth, adWebView.contentHeight)
            adWebView.setBackgroundColor(0xFFFFFF)
            adWebView.setOnClickListener { }
            return adWebView
        }

        fun inflate(parentView: ViewGroup, progress: Boolean): AdWebView {
            return inflate(parentView, progress, false)
        }

        /**
         * A null parent returns silently. The overlay is sized from the given view but added to
         * that view's parent when the parent is a ViewGroup. Focus is requested so the back key
         * reaches onKeyDown. The listener is set before load, so a URL that handleUrl consumes at
         * once still fires it. The title is set before load so a page title can replace it later.
         */
        fun popup(title: String?, url: String, parent: ViewGroup?, listener: TnkAdOnCompleteListener?, progress: Boolean, isBannerAd: Boolean) {
            var fromView = parent ?: return
            val adWebView = inflate(fromView, progress, isBannerAd)
            if (fromView.parent is ViewGroup) {
                fromView = fromView.parent as ViewGroup
            }
            fromView.addView(adWebView)
            adWebView.isFocusableInTouchMode = true
            adWebView.isFocusable = true
            adWebView.requestFocus()
            adWebView.completeListener = listener

            //handle header title..
            adWebView.setTitle(title)
            adWebView.load(url)
        }

        fun popup(title: String?, url: String, parent: ViewGroup?, progress: Boolean) {
            popup(title, url, parent, null, progress, false)
        }

        /**
         * Returns null when no view with id 95 exists or when that view is not an AdWebView.
         */
        fun getCurrentAdWebView(from: Activity): AdWebView? {
            val view = LayoutUtils.getViewById(from, 95) as? AdWebView

            return view
        }

        /**
         * Does nothing when no overlay is showing; otherwise it closes the overlay and fires its
         * listener.
         */
        fun removeCurrentAdWebView(from: Activity) {
            getCurrentAdWebView(from)?.removeFromParent()
        }
    }

}

/*
 * Shows the splash screen and then decides where to send the user. afterInitView chooses between
 * the bundled intro GIF and the background and logo URLs kept in preferences. The splash ends when
 * a GIF finishes its single loop, when a GIF fails to load, or when a delayed runnable fires.
 * Every one of these paths calls managedView, which routes to the permission screen, login or the
 * main screen and finishes this activity. Landing extras forwarded by NPGExternalLinkActivity
 * arrive under the app_landing_bundle_key extra and are passed on to the main screen.
 */
package com.bririria.playgeto

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bririria.playgeto.databinding.ActivityIntroLayoutBinding
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.signin.NPGLogInActivity
import app.storage.AppPreferences
import app.storage.EncKeyStore
import app.support.ActivityLauncher
import app.support.dpToPx
import app.tracking.AnalyticsLogger

/**
 * 인트로화면
 */
class NPGIntroActivity : BaseActivity<ActivityIntroLayoutBinding>(ActivityIntroLayoutBinding::inflate)  {

    @TargetApi(Build.VERSION_CODES.S)
    private var onPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    @TargetApi(Build.VERSION_CODES.S)
    private var isCompletePreDraw = false

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread, so
     * the runnable and its managedView call run on the UI thread.
     */
    private val handler = Handler()

    /**
     * This is the fallback timer for the custom intro. On API levels above R it also sets
     * isCompletePreDraw before routing.
     */
    private val runnable: Runnable = Runnable {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            isCompletePreDraw = true
        }
        managedView(intent)
    }

    /**
     * The default intro is used only when both URLs are empty. If only one is set, both values go
     * to setCustomIntroView, which treats an empty URL per image.
     */
    private fun afterInitView() {
        val introBgUrl = mPref.getIntroBgUrl()
        val introLogoUrl = mPref.getIntroLogoUrl()
        if (TextUtils.isEmpty(introBgUrl) && TextUtils.isEmpty(introLogoUrl)) {
            setIntroView()
        } else {
            setCustomIntroView(introBgUrl!!, introLogoUrl!!)
        }
    }

    /**
     * Routing order: without app permissions, the user goes to NPGAppPermissionGrantActivity with
     * all extras copied. With permissions, an empty encryption key means login. Otherwise the user
     * goes to the main screen, and receiveIntent itself is reused when it carries landing data so
     * every extra reaches NPGMainActivity. This activity finishes in all branches.
     */
    fun managedView(receiveIntent: Intent) {
        if (AppPreferences.getInstance(this).isAppPermissionGranted()) {

            if (TextUtils.isEmpty(EncKeyStore.getEncKey(NPGApplication.sInstance.applicationContext))) {
                val intent = Intent(this, NPGLogInActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                ActivityLauncher.launch(this, intent)
            } else {
                if (receiveIntent.hasExtra("com.bririria.playgeto.app_landing_bundle_key")) {
                    // 랜딩 데이터가 있으면 받은 인텐트 그대로 메인 화면으로 이동한다.
                    receiveIntent.setClass(this, NPGMainActivity::class.java)
                    receiveIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ActivityLauncher.launch(this, receiveIntent)
                } else {
                    val intent = Intent(this, NPGMainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ActivityLauncher.launch(this, intent)
                }
            }
        } else {
            val intent = Intent(this, NPGAppPermissionGrantActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtras(receiveIntent)
            ActivityLauncher.launch(this, intent)
        }
        finish()
    }

    /**
     * setCustomIntroView sets this to CUSTOM_DURATION_TIME (2000 ms) before it posts the fallback
     * runnable.
     */
    private var mDuration = DEFAULT_DURATION_TIME

    /**
     * Starts the 2000 ms fallback first. A GIF background cancels the timer because that GIF's
     * callback then ends the screen; a static background keeps it. The extension is the text after
     * the last dot: "intro.GIF" gives "GIF", which matches case-insensitively. A URL with no dot
     * yields the whole string, since lastIndexOf returns -1.
     */
    private fun setCustomIntroView(bgUrl: String, logoUrl: String) {

        mDuration = CUSTOM_DURATION_TIME
        handler.postDelayed(runnable, mDuration.toLong())

        if (!TextUtils.isEmpty(bgUrl)) {
            val startLocation = bgUrl.lastIndexOf(".")
            val ext = bgUrl.substring(startLocation + 1)
            if (ext.equals("gif", true)) {
                Glide.with(this)
                    .asGif()
                    .load(bgUrl)
                    .listener(mGifAnimationCallback)
                    .into(binding.introBg)
                handler.removeCallbacks(runnable)
            } else {
                Glide.with(this)
                    .load(bgUrl)
                    .into(binding.introBg)
            }
        } else {
            // An empty background URL gives a plain white background.
            binding.introBg.setBackgroundResource(R.color.white)
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            val startLocation = logoUrl.lastIndexOf(".")
            val ext = logoUrl.substring(startLocation + 1)
            if (ext.equals("gif", true)) {
                Glide.with(this)
                    .asGif()
                    .load(logoUrl)
                    .into(binding.introLogo)
            } else {
                Glide.with(this)
                    .load(logoUrl)
                    .into(binding.introLogo)
            }
        } else {
            // An empty logo URL hides the logo view entirely.
            binding.introLogo.visibility = View.GONE
        }

    }

    /**
     * Shared by the default logo GIF and a custom GIF background. Returning false lets Glide still
     * set the drawable on the target itself.
     */
    private val mGifAnimationCallback: RequestListener<GifDrawable> = object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // A load failure routes immediately, so the splash does not wait on a GIF that never
            // plays.
            managedView(intent)
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Setting the loop count to 1 makes onAnimationEnd fire after one loop, and that
            // callback is what ends the splash.
            resource.setLoopCount(1)
            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    managedView(intent)
                }
            })
            return false
        }
    }

    /**
     * Sizes the logo to a 240 dp square and plays the bundled intro GIF. No fallback timer is
     * posted here, so only the GIF callbacks end this screen.
     */
    private fun setIntroView() {
        val params = binding.introLogo.layoutParams as ConstraintLayout.LayoutParams
        params.width = 240.dpToPx
        params.height = 240.dpToPx
        binding.introLogo.layoutParams = params

        Glide.with(this)
            .asGif()
            .load(R.drawable.intro_logo)
            .listener(mGifAnimationCallback)
            .into(binding.introLogo)
        binding.introBg.setBackgroundResource(R.color.white)

    }

    private fun showApplicationBuildMode() {
        Toast.makeText(
            this,
            "운영버전",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * This callback is enabled but has an empty body, so back presses are consumed and ignored on
     * the splash.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        afterInitView()
        // 운영(product) 빌드가 아닐 때만 빌드 모드를 표시한다.
        if(!"product".equals("product", true)) {
            showApplicationBuildMode()
        }

        AnalyticsLogger.create().logView("Splash")
        AnalyticsLogger.create().logScreenView("splash_view")
    }

    /**
     * Removing the runnable keeps a pending fallback from calling managedView after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            val rootView = findViewById<View>(android.R.id.content)
            rootView.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
        }
    }

    /**
     * A new intent delivered to an existing instance is routed immediately, without waiting for
     * the splash animation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        managedView(intent)
    }

    companion object {
        private const val DEFAULT_DURATION_TIME = 1400
        private const val CUSTOM_DURATION_TIME = 2000
    }
}

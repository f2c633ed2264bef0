/*
 * Activity shown as an interstitial that displays one native ad and lets the user leave only when
 * the presenter allows it. onCreate reads the unit id, launcher and exit-ad flag from the intent,
 * initialises the presenter and starts loading through show(). The presenter then calls back
 * showAd, showError, showLoading or hideLoading. Every close path first checks canCloseDialog,
 * then finishes with RESULT_OK when the user confirms the exit and RESULT_CANCELED when they stay
 * or dismiss.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedExitInterstitialDialogBinding
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import java.util.Locale

class FeedInterstitialDialog : AppCompatActivity(), FeedInterstitialContract.View {

    private lateinit var unitId: String
    private lateinit var launcher: Launcher
    private lateinit var binding: ZenvitecFeedExitInterstitialDialogBinding
    /**
     * The presenter reads interstitialContext only in init, which onCreate calls after the binding
     * exists.
     */
    private val presenter = FeedInterstitialPresenter(this)
    /**
     * Chooses between the exit layout with close and stay buttons and the plain close icon; it is
     * true when the extra is missing.
     */
    private var exitAd: Boolean = true

    override val interstitialContext: Context get() = this

    /**
     * Reads the binding, so it is valid only after onCreate has inflated the layout.
     */
    override val interstitialView: View get() = binding.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZenvitecFeedExitInterstitialDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing unit id becomes an empty string, which still counts as initialized in the
        // presenter because it is not null.
        unitId = intent.getStringExtra(KEY_UNIT_ID) ?: ""
        // Falls back to the SDK-wide launcher when the caller passed none; the cast needs the
        // extra to be a Launcher.
        launcher = (intent.getSerializableExtra(KEY_LAUNCHER) ?: BuzzAdBenefitBase.getInstance().launcher) as Launcher
        exitAd = intent.getBooleanExtra(KEY_IS_EXIT_AD, true)
        bindClickListeners()
        applyProgressTint()

        if (exitAd) {
            binding.exitContainer.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.GONE
        } else {
            binding.exitContainer.visibility = View.GONE
            binding.closeIcon.visibility = View.VISIBLE
        }
        // init must come before show, because the presenter's load does nothing while it has no
        // unit id.
        presenter.init(unitId, launcher)
        show()
    }

    override fun onDestroy() {
        // Disposes any pending load so its callbacks no longer reach this activity.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * super is not called, so Back does nothing until the presenter allows closing; in exit mode,
     * Back counts as confirming the exit.
     */
    override fun onBackPressed() {
        if (canCloseDialog()) {
            if (exitAd) {
                confirmAndFinish()
            } else {
                cancelAndFinish()
            }
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { onCloseButtonClick(it) }
        binding.stayButton.setOnClickListener { onStayButtonClick(it) }
        binding.container.setOnClickListener { onContainerClick(it) }
        binding.closeIcon.setOnClickListener { onCloseIconClick(it) }
    }

    private fun applyProgressTint() {
        binding.progressBar.indeterminateDrawable.setTint(
            ContextCompat.getColor(this@FeedInterstitialDialog, com.zenvitec.buzzresource.R.color.zenvitec_phantombox_gray_darker)
        )
    }

    fun show() {
        binding.progressBar.visibility = View.VISIBLE
        presenter.load()
    }

    fun canCloseDialog(): Boolean = presenter.canCloseDialog()

    fun isInitialized(): Boolean = presenter.isInitialized()

    override fun showAd(nativeAd: NativeAd) {
        val ad = nativeAd.ad

        // A new MediaView replaces any earlier one in the container, so repeated calls never stack
        // creatives.
        val mediaView = MediaView(interstitialContext)
        mediaView.setCreative(ad.getCreative())
        binding.mediaViewContainer.removeAllViews()
        binding.mediaViewContainer.addView(mediaView)

        NativeAdViewBinder.Builder(binding.nativeAdView, mediaView)
            .titleTextView(binding.titleTextView)
            .descriptionTextView(binding.descriptionTextView)
            .iconImageView(binding.iconView)
            .addClickableView(binding.ctaTextView)
            .build()
            .bind(nativeAd)

        updateCtaText(nativeAd)

        // Redraws the CTA when the click or participation state changes, so the label moves to
        // participating and then to done.
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}
            override fun onClicked(nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }
            override fun onParticipated(nativeAd: NativeAd) {
                updateCtaText(nativeAd)
            }
            override fun onRewardRequested(nativeAd: NativeAd) {}
            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {}
        })

        hideLoading()
    }

    private fun updateCtaText(nativeAd: NativeAd) {
        val callToAction = nativeAd.ad.callToAction
        val availableReward = nativeAd.availableReward
        val reward = nativeAd.ad.getReward()
        val participated = nativeAd.isParticipated
        val clicked = nativeAd.isClicked
        val isActionTypeForClient = nativeAd.ad.isActionTypeForClient
        // Branch order decides the label. Clicked, a client action type and not participated gives
        // the participating text even when a reward exists. Participated with reward 10 gives the
        // done text. Otherwise availableReward 1500 gives "+1,500 " followed by the call to
        // action.
        when {
            clicked && isActionTypeForClient && !participated -> binding.ctaTextView.text =
                getString(R.string.buzz_base_action_ad_participating)
            reward > 0 && participated -> binding.ctaTextView.text =
                getString(com.zenvitec.buzzad.benefit.nativead.R.string.buzz_native_cta_done)
            // The call-to-action text is appended after formatting so that it is not parsed as a format string
            availableReward > 0 -> binding.ctaTextView.text =
                String.format(Locale.US, "+%,d ", availableReward) + callToAction
            else -> binding.ctaTextView.text = callToAction
        }
    }

    /**
     * canCloseDialog is already true here, because the presenter sets hasError before calling
     * this.
     */
    override fun showError() {
        binding.mediaImagePlaceHolder.setImageResource(com.zenvitec.buzzad.benefit.presentation.feed.R.drawable.zenvitec_feed_error_creative_state)
        binding.errorLayout.visibility = View.VISIBLE
        binding.adLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        binding.adLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Also hides the error layout, so a successful ad replaces an earlier error state.
     */
    override fun hideLoading() {
        binding.errorLayout.visibility = View.GONE
        binding.adLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * This button and Back in exit mode are the only paths that return RESULT_OK.
     */
    private fun onCloseButtonClick(view: View) {
        if (canCloseDialog()) {
            confirmAndFinish()
        }
    }

    private fun onStayButtonClick(view: View) {
        if (canCloseDialog()) {
            cancelAndFinish()
        }
    }

    /**
     * Tapping the container outside the ad dismisses the screen the same way as the stay button.
     */
    private fun onContainerClick(view: View) {
        if (canCloseDialog()) {
            cancelAndFinish()
        }
    }

    private fun onCloseIconClick(view: View) {
        if (canCloseDialog()) {
            cancelAndFinish()
        }
    }

    private fun confirmAndFinish() {
        setResult(RESULT_OK)
        finish()
    }

    private fun cancelAndFinish() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.unitId"
        const val KEY_LAUNCHER = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.launcher"
        const val KEY_IS_EXIT_AD = "com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.isExitAd"
    }
}

/*
 * Hosts a single campaign screen. It reads a campaign id or campaign type from the launching
 * intent, asks CampaignViewModel to load it, and renders whichever campaign view matches the
 * loaded type into one container. Setup runs in a fixed order: dependency injection, then the view
 * model, child views and the view-state observer, and only then loading. When no user component
 * exists yet, a login check on an IO thread decides between that setup and an error. Every
 * view-state emission sets the loading and error states before rendering, and each render also
 * sends a finish broadcast. Loads repeat on every resume, and pause reports page entry to the view
 * model.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType as ModelCampaignType

internal class CampaignActivity : DestroyableAppCompatActivity() {
    private lateinit var viewModel: CampaignViewModel

    private lateinit var binding: BstActivityCampaignBinding

    // Views
    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView
    /**
     * Nullable because it is built on the first modular render only, so later renders update one
     * instance instead of recreating it.
     */
    private var modularPageComponentView: ModularPageComponentView? = null
    /**
     * Plain vertical layout, refilled on each Unknown render with an error message and an update
     * button.
     */
    private lateinit var unknownCampaignView: LinearLayout

    /**
     * Set from BuzzBooster.userComponent in injectDependencies; reading it before a successful
     * injection throws because it is lateinit.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory
    /**
     * Holds the login-check subscription from onCreate so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.CAMPAIGN
    }

    /**
     * Returns null until initViewModel has run, for example while the login check from onCreate is
     * still pending.
     */
    fun getBuzzBoosterCampaignId(): String? {
        return if (::viewModel.isInitialized) viewModel.campaignId else null
    }

    override fun getBuzzBoosterPage(): Page {
        // Falls back to Page.Unknown before the view model exists, for the same reason.
        return if (::viewModel.isInitialized) viewModel.buzzBoosterPage else Page.Unknown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When injection succeeds, the first load comes from onResume, which runs after onCreate
        // and finds the view model initialized. When it fails, injection is retried inside the
        // login callback, and loading starts there, because that callback is posted to the main
        // thread and runs after the first onResume has passed without a view model.
        if (!injectDependencies()) {
            // Check login status when inject failed
            val disposable: Disposable = BuzzBooster
                .isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isUserLoggedIn ->
                        injectDependencies()
                        if (isUserLoggedIn) {
                            initViewModel()
                            loadCampaignFromIntent()
                        } else {
                            showError(true)
                        }
                    },
                    {
                        // Any failure of the login check shows the load error and leaves the view
                        // model uninitialized, so later onResume calls load nothing.
                        BuzzLog.e("CampaignActivity", "isUserLoggedIn error", it)
                        showError(true)
                    },
                )
            disposables.add(disposable)
        } else {
            initViewModel()
        }
    }

    /**
     * Inject dependencies
     * @return true if dependencies are injected, false otherwise
     */
    private fun injectDependencies(): Boolean {
        // Injection happens only when a user component exists; the return value reports whether
        // viewModelFactory is now set.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private fun initViewModel() {
        // ViewModelProvider returns the same CampaignViewModel for this activity across
        // configuration changes, so loaded state outlives recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)
        createChildViews()
        observeViewModel()
    }

    /**
     * The child views are built once here and reused by every later render; each holds this
     * activity as its context.
     */
    private fun createChildViews() {
        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        // The toolbar icon closes the screen.
        binding.campaignToolbar.setIconOnClickListener {
            finish()
        }
    }

    /**
     * The id extra takes precedence over the type extra; with neither present, no load is
     * requested.
     */
    private fun loadCampaignFromIntent() {
        getCampaignIdExtra()?.let { campaignId ->
            viewModel.loadCampaign(campaignId)
        } ?: getCampaignTypeExtra()?.let { campaignType ->
            viewModel.loadCampaign(campaignType)
        }
    }

    private fun observeViewModel() {
        // Order matters: loading and error visibility are applied before rendering, so a render
        // that calls showError(true), as the Deprecated branch does, overrides an emitted error
        // flag of false.
        viewModel.viewState.observe(
            this,
            { viewState ->
                showLoading(viewState.loading)
                showError(viewState.error)
                renderCampaign(viewState.campaignConfigPair, viewState.wasEnteredPage)
            },
        )
    }

    /**
     * A null pair means nothing is loaded yet, so neither the broadcast nor a render happens. Each
     * non-null pair, including every reload from onResume, sends the finish broadcast before
     * rendering.
     */
    private fun renderCampaign(campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>?, wasEnteredPage: Boolean) {
        campaignConfigPair?.let { campaignAndConfig ->
            sendFinishBroadcast()

            renderCampaignContent(campaignAndConfig, wasEnteredPage)
        }
    }

    private fun renderCampaignContent(campaignAndConfig: Pair<Campaign, BuzzBoosterConfig>, wasEnteredPage: Boolean) {
        val (campaign, config) = campaignAndConfig
        val campaignDetails = campaign.details
        val campaignType = campaignDetails.type
        val brandColorTheme = config.brandColorTheme

        // A visit is tracked on every render, so each resume reload or dialog-triggered reload is
        // tracked again.
        viewModel.trackVisitEvent(campaign)

        setToolbar(campaignDetails.toolbar)

        // Most branches render into a reused child view, then clear the container and add that
        // view, so only that campaign view is shown.
        if (campaignType is ModelCampaignType.Attendance) {
            // The click lambda forwards the component's action URL to the view model.
            attendanceCampaignView.renderView(campaignType.component, brandColorTheme) {
                viewModel.actionCampaign(campaignType.component.action.actionUrl)
            }
            binding.containerView.removeAllViews()
            binding.containerView.addView(attendanceCampaignView)
        } else if (campaignType is ModelCampaignType.AttendanceV2) {
            attendanceV2CampaignView.renderView(
                campaignType.component,
                object : ComponentView.ActionListener {
                    // Only FetchUrl is matched here; any other action type falls through the when
                    // and does nothing.
                    override fun onAction(action: ComponentView.Action) {
                        when (action) {
                            is ComponentView.Action.FetchUrl -> viewModel.actionCampaign(action.url)
                        }
                    }
                },
                brandColorTheme,
            )
            binding.containerView.removeAllViews()
            binding.containerView.addView(attendanceV2CampaignView)
        } else if (campaignType is ModelCampaignType.Referral) {
            referralCampaignView.renderView(campaignType.component, brandColorTheme)
            binding.containerView.removeAllViews()
            binding.containerView.addView(referralCampaignView)
        } else if (campaignType is ModelCampaignType.Stamp) {
            stampCampaignView.renderView(
                component = campaignType.component,
                actionListener = object : ComponentView.ActionListener {
                    override fun onAction(action: ComponentView.Action) {
                        when (action) {
                            is ComponentView.Action.FetchUrl -> viewModel.actionCampaign(action.url)
                        }
                    }
                },
                brandColorTheme = brandColorTheme,
            )
            binding.containerView.removeAllViews()
            binding.containerView.addView(stampCampaignView)
        } else if (campaignType is ModelCampaignType.OptInMarketing) {
            optInMarketingCampaignView.renderView(
                component = campaignType.component,
                brandColorTheme = brandColorTheme,
            )
            binding.containerView.removeAllViews()
            binding.containerView.addView(optInMarketingCampaignView)
        } else if (campaignType is ModelCampaignType.Result) {
            // Passes the view state's wasEnteredPage flag along; onPause is where this class
            // reports page entry to the view model.
            campaignResultView.renderView(campaignType.component, wasEnteredPage)
            binding.containerView.removeAllViews()
            binding.containerView.addView(campaignResultView)
        } else if (campaignType is ModelCampaignType.Modular) {
            val actionListener: ComponentView.ActionListener = object : ComponentView.ActionListener {
                override fun onAction(action: ComponentView.Action) {
                    when (action) {
                        is ComponentView.Action.FetchUrl -> viewModel.actionCampaign(action.url)
                    }
                }
            }
            // Reloads the campaign from the intent when the reward dialog leaves the window. The
            // listener is attached only when the view is first built, so later renders keep that
            // first listener.
            val rewardMessageDialogListener = object : CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
                override fun onCampaignRewardMessageDialogDetachedFromWindow() {
                    loadCampaignFromIntent()
                }
            }

            // The modular view is created only while modularPageComponentView is null. In that
            // case the safe call yields null and the run block builds the view. Once it exists,
            // later renders, such as reloads from onResume or after the reward dialog, call
            // updateView on that same instance. Either way it is attached below unless it already
            // is; an error empties the container.
            modularPageComponentView?.updateView(
                component = campaignType.component,
                actionListener = actionListener,
                brandColorTheme = brandColorTheme,
            ) ?: run {
                modularPageComponentView = ModularPageComponentView(this).apply {
                    setRewardMessageDialogListener(rewardMessageDialogListener)
                }
                modularPageComponentView?.createView(
                    component = campaignType.component,
                    actionListener = actionListener,
                    brandColorTheme = brandColorTheme,
                )
            }
            // addView throws if the child already has a parent, hence the check; this branch does
            // not clear the container first.
            if (modularPageComponentView?.parent == null) binding.containerView.addView(modularPageComponentView)
        } else if (campaignType is ModelCampaignType.Unknown) {
            // Cleared first so repeated renders do not stack extra error views and buttons.
            unknownCampaignView.removeAllViews()
            val errorView = ErrorView(context = this).apply {
                setMessage(R.string.bst_suggest_update_message)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }
            unknownCampaignView.addView(errorView)

            val goUpdateButton = TransparentButton(this).apply {
                val component = TransparentButtonComponent("", getString(R.string.bst_go_update_message))
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // 16 is converted to pixels with toPxInt for this context.
                    topMargin = 16.toPxInt(context)
                    gravity = Gravity.CENTER
                }
                val actionListener = object : ComponentView.ActionListener {
                    override fun onAction(action: ComponentView.Action) {
                        // Any action from this button opens the store listing for the app's own
                        // package.
                        openStore()
                    }
                }
                renderView(component, layoutParams, brandColorTheme, actionListener)
            }
            unknownCampaignView.addView(goUpdateButton)

            binding.containerView.removeAllViews()
            // Added with a wrap-content size and centered within the FrameLayout container.
            binding.containerView.addView(unknownCampaignView, FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } else if (campaignType is ModelCampaignType.Deprecated) {
            // Shows the load error, which also empties the container, followed by a short toast
            // message.
            showError(true)
            Toast.makeText(this, "현재 지원되지 않는 캠페인입니다.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setToolbar(toolbarComponent: ToolbarComponent) {
        binding.campaignToolbar.setToolbarComponent(toolbarComponent)
    }

    /**
     * Showing the error removes any campaign view from the container, so the next successful
     * render must add a view again.
     */
    private fun showError(error: Boolean) {
        if (error) {
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    /**
     * Only visibility changes here; the container's children stay, so the content reappears when
     * loading ends.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Carries the campaign id, which is null if the view model is not set, and identifies the
     * sending instance by its hashCode.
     */
    private fun sendFinishBroadcast() {
        val intent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
        intent.putExtra("BUZZ_BOOSTER_CAMPAIGN_ID", getBuzzBoosterCampaignId())
        intent.putExtra("BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH", hashCode())
        sendBroadcast(intent)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openStore() {
        try {
            // Tries the market scheme first. If no app handles it, the fallback opens the web
            // listing URL, and a failure of that second call is not caught.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    override fun onDestroy() {
        // Child views are only created once the view model is set up
        if (::optInMarketingCampaignView.isInitialized) {
            optInMarketingCampaignView.onDestroy()
        }
        // Disposing cancels a login check still in flight, so its callback cannot reach views
        // after destruction.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Guarded because pause can come before the view model exists when injection was deferred.
        if (::viewModel.isInitialized) {
            this.viewModel.userEnteredPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one, which is where the initial load
        // happens when injection succeeded in onCreate.
        if (::viewModel.isInitialized) {
            loadCampaignFromIntent()
        }
    }

    private fun getCampaignIdExtra(): String? {
        // The key must match the one written by makeStartActivityIntent(context, campaignId).
        return intent.getStringExtra("BuzzBoosterCampaignId")
    }

    private fun getCampaignTypeExtra(): CampaignType? {
        // From API 33 the typed getSerializableExtra is used; older versions use the deprecated
        // form with a safe cast, so a value of another type gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("BuzzBoosterCampaignType", CampaignType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("BuzzBoosterCampaignType") as? CampaignType
        }
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignId: String): Intent {
            return Intent(context, CampaignActivity::class.java).apply {
                putExtra("BuzzBoosterCampaignId", campaignId)
            }
        }

        @JvmStatic
        fun startActivity(context: Context, campaignId: String) {
            context.startActivity(makeStartActivityIntent(context, campaignId))
        }

        @JvmStatic
        fun startActivity(context: Context, campaignType: CampaignType) {
            context.startActivity(makeStartActivityIntent(context, campaignType))
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignType: CampaignType): Intent {
            return Intent(context, CampaignActivity::class.java).apply {
                // The key must match the one read in getCampaignTypeExtra; CampaignType is stored
                // as a Serializable extra.
                putExtra("BuzzBoosterCampaignType", campaignType)
            }
        }
    }
}

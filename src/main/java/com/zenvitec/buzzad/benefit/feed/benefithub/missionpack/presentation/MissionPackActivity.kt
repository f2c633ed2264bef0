/*
 * Shows one mission pack, its progress, reward, tasks, notices and an optional banner ad, and lets
 * the user claim the pack once it is complete. onCreate checks the three required intent ids,
 * injects dependencies, builds the view model through the injected factory, and then renders each
 * ViewState it observes as loading, content or error. Four coroutines, active only while the
 * screen is started, collect one-shot events from the view model: two completion messages share
 * one top toast card, navigation opens MissionHubActivity, and error ids show a bottom toast. The
 * view binding is null before inflation and after onDestroy, so late callbacks check it first.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import androidx.annotation.RestrictTo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel.ViewState
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview.MissionPackAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial.TutorialDialog
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityMissionPackBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A screen for displaying a mission pack for accruing reward. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class MissionPackActivity : AppCompatActivity() {

    /**
     * Intent extra keys. Each id must be a non-zero Long, because onCreate treats the default 0 as
     * missing and finishes.
     */
    companion object {
        const val EXTRA_MISSION_PACK_UNIT_ID = "extra_mission_pack_unit_id"
        const val EXTRA_MISSION_HUB_UNIT_ID = "extra_mission_hub_unit_id"
        const val EXTRA_MISSION_ID = "extra_mission_id"

        const val TAG = "MissionPackActivity"
    }

    /**
     * Null until onCreate inflates the layout and again after onDestroy. Code that may run after
     * teardown checks this field instead of the throwing getter below.
     */
    private var _binding: ZenvitecFeedActivityMissionPackBinding? = null
    private val binding: ZenvitecFeedActivityMissionPackBinding
        get() = _binding!!

    /**
     * Filled by injectFeedComponent. onCreate sets its unitId and missionId before asking
     * ViewModelProvider for the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: MissionPackActivityViewModelFactory

    internal lateinit var viewModel: MissionPackActivityViewModel

    /**
     * Lazy so the adapter is built only after onCreate has assigned viewModel.
     */
    private val adapter by lazy {
        MissionPackAdapter(viewModel)
    }

    private val tutorialDialog by lazy {
        TutorialDialog(this)
    }

    private val showAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, com.zenvitec.buzzresource.R.anim.zenvitec_anim_toast_show)
    }

    /**
     * startOffset is in milliseconds, so the toast stays fully shown for 2000 ms after the show
     * animation ends before it starts to hide.
     */
    private val hideAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, com.zenvitec.buzzresource.R.anim.zenvitec_anim_toast_hide)
            .apply { startOffset = 2000 }
    }

    /**
     * Looks up the feed component provider under the "BuzzAdBenefit" key. The nullable cast turns
     * a missing entry into false, so the caller can finish instead of crashing on the uninjected
     * lateinit factory.
     */
    private fun injectFeedComponent(unitId: Long): Boolean {
        val zenvitecSdk = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: return false

        zenvitecSdk.getFeedComponent(unitId.toString()).inject(this)

        return true
    }

    /**
     * Joins the notices with newlines and gives each line its own bullet. For ["ab", "cde"] the
     * text is "ab\ncde", with spans over [0, 2) and [3, 6).
     */
    private fun showNotices(notice: List<String>) {
        val noticeText = notice.joinToString("\n") { it }
        binding.noticeContent.text = SpannableStringBuilder(noticeText).apply {
            var startIndex = 0
            notice.forEach {
                this.setSpan(
                    BulletSpan(10.toPxInt(this@MissionPackActivity)),
                    startIndex,
                    startIndex + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // The + 1 skips the newline that joinToString put between two notices, keeping
                // each span aligned with its own line.
                startIndex += it.length + 1
            }
        }
        binding.inquiryButton.setOnClickListener {
            InquiryManager.showInquiryPage(this, viewModel.unitId.toString())
        }
        binding.privacyPolicyLink.setOnClickListener {
            val uri = getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_bottom_sheet_url)
            BuzzAdBrowser.getInstance(this).open(uri)
        }
    }

    /**
     * Runs show, then hide, on the same toast layout. The view starts INVISIBLE, becomes VISIBLE
     * when the show animation starts, and goes GONE when the hide animation ends, which is when
     * onHidden runs. Both animations are shared lazy instances, so each call replaces the
     * listeners, and only the latest onHidden is kept.
     */
    private fun showToast(message: String, onHidden: (() -> Unit)? = null) {
        binding.toastLayout.toastText.text = message

        hideAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The hide animation can end after onDestroy has cleared the binding. Returning
                // early keeps the binding getter from throwing.
                if (_binding == null) {
                    return
                }
                binding.toastLayout.root.visibility = View.GONE
                onHidden?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        showAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.toastLayout.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if (_binding == null) {
                    return
                }
                // Chains the hide animation to the end of the show animation. Its 2000 ms start
                // offset is the time the toast stays readable.
                binding.toastLayout.root.startAnimation(hideAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding.toastLayout.root.visibility = View.INVISIBLE
        binding.toastLayout.root.startAnimation(showAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields the default 0, so 0 is rejected as "not provided". The same holds
        // for the next two ids.
        val missionPackUnitId = intent.getLongExtra(EXTRA_MISSION_PACK_UNIT_ID, 0)
        if (missionPackUnitId == 0L) {
            BuzzLog.w(TAG, "Mission pack unit id is not provided.")
            finish()
            return
        }

        val missionHubUnitId = intent.getLongExtra(EXTRA_MISSION_HUB_UNIT_ID, 0)
        if (missionHubUnitId == 0L) {
            BuzzLog.w(TAG, "Mission hub unit id is not provided.")
            finish()
            return
        }

        val missionId = intent.getLongExtra(EXTRA_MISSION_ID, 0)
        if (missionId == 0L) {
            BuzzLog.w(TAG, "Mission id is not provided.")
            finish()
            return
        }

        // Injection must succeed before the factory is used below. If it fails, the activity
        // finishes before the layout is inflated, which leaves _binding null.
        if (!injectFeedComponent(missionPackUnitId)) {
            BuzzLog.w(TAG, "ZenvitecSdk is not initialized yet.")
            finish()
            return
        }

        _binding = ZenvitecFeedActivityMissionPackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val feedTheme = FeedThemeManager.get(missionHubUnitId.toString())

        // ViewModelProvider calls the factory only when no view model exists yet for this
        // activity. After a configuration change the existing instance is returned and these
        // values go unused.
        viewModelFactory.unitId = missionPackUnitId
        viewModelFactory.missionId = missionId
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MissionPackActivityViewModel::class.java)
        viewModel.viewState.observe(this) { state ->
            if (state is ViewState.Loading) {
                if (binding.benefitHubErrorView.root.isVisible) {
                    binding.benefitHubErrorView.buttonLoadingView.visibility = View.VISIBLE
                    binding.benefitHubErrorView.buttonTextView.visibility = View.INVISIBLE
                    binding.benefitHubErrorView.button.isEnabled = false
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                }
                return@observe
            }

            if (state is ViewState.Success) {
                binding.loadingView.visibility = View.GONE
                binding.benefitHubErrorView.root.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE

                // The title is assigned only when it differs, so repeated Success emissions do not
                // reset text that is already shown.
                if (binding.titleTextView.text != state.missionPack.title) {
                    binding.titleTextView.text = state.missionPack.title
                }
                binding.titleTextView.isSelected = true
                binding.missionPackAvailableRewardTextView.number = state.missionPack.availableReward
                binding.missionPackProgressPercentageTextView.text = getString(
                    R.string.zenvitec_feed_mission_pack_progress_percentage,
                    state.missionPack.missionPackProgressPercentage,
                )
                // The spinner and the label swap while a completion request is pending. INVISIBLE
                // keeps the label's space so the button does not resize.
                binding.completeButtonLoadingView.visibility =
                    if (state.isCompleteButtonLoading) View.VISIBLE else View.GONE
                binding.completeButtonText.visibility =
                    if (state.isCompleteButtonLoading) View.INVISIBLE else View.VISIBLE

                binding.completeButtonText.text = state.missionPack.rewardCtaText
                // A claimed pack gets the supportive text color, the claimed background and a
                // disabled button. An unclaimed pack can be tapped only at exactly 100 percent
                // progress, so a pack at 99 percent stays disabled.
                if (state.missionPack.isClaimed) {
                    binding.completeButtonText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.zenvitec_benefit_hub_text_supportive,
                        ),
                    )
                    binding.missionPackCompleteButton.background =
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.zenvitec_button_background_claimed,
                        )
                    binding.missionPackCompleteButton.isEnabled = false
                } else {
                    binding.missionPackCompleteButton.isEnabled =
                        state.missionPack.missionPackProgressPercentage == 100
                }

                // The gradient comes from a shader factory built from the mission hub unit's
                // theme, not the mission pack unit's theme.
                binding.missionPackInfoLayout.background = PaintDrawable().apply {
                    shaderFactory = MissionPackShaderFactory(feedTheme)
                    shape = RectShape()
                }
                // The listener captures this emission's pack id. Each Success replaces it, so a
                // tap always uses the latest pack.
                binding.missionPackCompleteButton.setOnClickListener {
                    viewModel.tryCompleteMissionPack(state.missionPack.id)
                }
                showNotices(state.missionPack.notices)
                adapter.submitList(state.itemList)

                binding.infoImageView.setOnClickListener {
                    tutorialDialog.showTutorial()
                }

                // Checked on every Success emission, so the tutorial opens whenever the view model
                // reports a first visit.
                if (viewModel.hasVisitedFirstTime()) {
                    tutorialDialog.showTutorial()
                }

                // The banner is set up only when the pack supplies both a size and a placement id.
                // Otherwise the wrapper is left untouched.
                if (state.missionPack.bannerSize != null && state.missionPack.bannerPlacementId != null) {
                    val buzzBannerConfig = BuzzBannerConfig.Builder()
                        .bannerSize(state.missionPack.bannerSize)
                        .placementId(state.missionPack.bannerPlacementId)
                        .build()
                    binding.buzzBannerViewWrapper.setBuzzBannerViewListener(object : BuzzBannerViewListener {
                        override fun onFailed(adError: AdError) {
                            // The listener may be called off the main thread. Launching in
                            // lifecycleScope runs the visibility change on the main dispatcher,
                            // and nothing runs once the activity is destroyed.
                            lifecycleScope.launch {
                                binding.buzzBannerViewWrapper.visibility = View.GONE
                            }
                        }

                        override fun onClicked() {
                        }

                        override fun onLoaded() {
                            lifecycleScope.launch {
                                binding.buzzBannerViewWrapper.visibility = View.VISIBLE
                            }
                        }
                    })
                    binding.buzzBannerViewWrapper.setBuzzBannerConfig(buzzBannerConfig)
                    // Resumes the wrapper right after it is configured, since onResume may already
                    // have run before this Success arrived.
                    binding.buzzBannerViewWrapper.onResume()
                }
            } else if (state is ViewState.Error) {
                // The error view replaces both the loading view and the content, and its retry
                // button is re-enabled with the spinner hidden.
                binding.benefitHubErrorView.root.visibility = View.VISIBLE
                binding.benefitHubErrorView.buttonLoadingView.visibility = View.GONE
                binding.benefitHubErrorView.buttonTextView.visibility = View.VISIBLE
                binding.benefitHubErrorView.button.isEnabled = true

                binding.loadingView.isVisible = false
                binding.contentView.isVisible = false

                binding.benefitHubErrorView.image.isVisible = false
                binding.benefitHubErrorView.title.text =
                    getString(feedTheme.serverErrorTitle)
                binding.benefitHubErrorView.description.text =
                    getString(feedTheme.serverErrorDescription)
                binding.benefitHubErrorView.buttonTextView.text =
                    getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
                // A retry reloads the detail. The Loading state that follows hits the error-view
                // branch above, which shows the spinner inside this button.
                binding.benefitHubErrorView.button.setOnClickListener {
                    viewModel.updateMissionPackDetail()
                    binding.benefitHubErrorView.button.setClickable(false)
                }
            }
        }

        // repeatOnLifecycle collects only while the activity is at least STARTED and cancels the
        // collection when it stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect handles one message at a time, so the next pack-complete message waits
                // until this card has been hidden.
                viewModel.missionPackCompleteMessage.collect {
                    TransitionManager.beginDelayedTransition(
                        binding.topToastAnimatingLayer,
                        Slide(Gravity.TOP),
                    )
                    binding.topToastCardView.isVisible = true
                    // The whole message is green, and the event value is bold between the prefix
                    // and suffix strings, padded with a space on each side.
                    binding.topToastTextView.text = SpannableStringBuilder().color(
                        ContextCompat.getColor(
                            this@MissionPackActivity,
                            R.color.zenvitec_color_green_900,
                        ),
                    ) {
                        append(getString(R.string.zenvitec_feed_mission_pack_pack_complete_message_prefix))
                            .bold { append(" $it ") }
                            .append(getString(R.string.zenvitec_feed_mission_pack_pack_complete_message_suffix))
                    }
                    binding.topToastCardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@MissionPackActivity,
                            R.color.zenvitec_color_green_400,
                        ),
                    )
                    // If the screen stops during the 3000 ms delay, the cancellation still runs
                    // finally, so the card never stays visible.
                    try {
                        delay(3000)
                    } finally {
                        TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
                        binding.topToastCardView.isVisible = false
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Uses the same card view as the pack-complete collector, but with brand colors.
                // Because the two collectors run at the same time, either one can overwrite or
                // hide the other's message.
                viewModel.missionTaskCompleteMessage.collect {
                    TransitionManager.beginDelayedTransition(
                        binding.topToastAnimatingLayer,
                        Slide(Gravity.TOP),
                    )
                    binding.topToastCardView.isVisible = true
                    binding.topToastTextView.text = SpannableStringBuilder().color(
                        ContextCompat.getColor(
                            this@MissionPackActivity,
                            R.color.zenvitec_benefit_hub_brand_primary_strong,
                        ),
                    ) {
                        append(getString(R.string.zenvitec_feed_mission_pack_task_complete_message_prefix))
                            .bold { append(" $it ") }
                            .append(getString(R.string.zenvitec_feed_mission_pack_task_complete_message_suffix))
                    }
                    binding.topToastCardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@MissionPackActivity,
                            R.color.zenvitec_color_base_bg_default,
                        ),
                    )
                    try {
                        delay(3000)
                    } finally {
                        TransitionManager.beginDelayedTransition(binding.topToastAnimatingLayer)
                        binding.topToastCardView.isVisible = false
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Opens the mission hub for the unit this screen received. The extra is the same
                // key as EXTRA_MISSION_HUB_UNIT_ID, written as a literal, and the title extra is
                // added only when the event carries one.
                viewModel.navigateToMission.collect {
                    startActivity(
                        Intent(
                            this@MissionPackActivity,
                            MissionHubActivity::class.java,
                        ).apply {
                            putExtra(
                                "extra_mission_hub_unit_id",
                                missionHubUnitId,
                            )
                            putExtra(
                                "extra_mission_hub_revenue_types",
                                it.revenueTypes.toTypedArray(),
                            )
                            it.title?.let { title ->
                                putExtra("extra_mission_hub_title", title)
                            }
                        },
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is a string resource id, resolved here and shown in the bottom
                // toast.
                viewModel.errorMessageId.collect { stringId ->
                    showToast(
                        getString(stringId),
                    )
                }
            }
        }

        binding.toolbarBackButton.setOnClickListener {
            finish()
        }

        binding.missionsRecyclerView.adapter = adapter
        binding.missionsRecyclerView.layoutManager = LinearLayoutManager(this)
        // Returning true makes change animations rebind the existing view holder in place instead
        // of cross-fading to a second holder.
        binding.missionsRecyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // onCreate can finish before inflating, leaving _binding null. The banner wrapper is
        // destroyed only when the layout exists, and the binding is then cleared for late
        // animation callbacks.
        if (_binding != null) {
            binding.buzzBannerViewWrapper.onDestroy()
            _binding = null
        }
    }

    override fun onPause() {
        super.onPause()
        binding.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the pack on every resume, so progress made on another screen shows when the user
        // returns. The banner wrapper is resumed along with it.
        viewModel.updateMissionPackDetail()
        binding.buzzBannerViewWrapper.onResume()
    }
}

/*
 * Hosts the benefit hub screen: it inflates the layout, builds a view model from the feed config
 * and entry point in its arguments, and turns the view model's LiveData and Rx streams into view
 * changes. Most of the flow runs through viewModel.state, where each branch updates views and then
 * calls one view model step, such as the profile, families policy, configs, privacy policy or list
 * loading check, so the screen advances one check at a time. Helper objects built in onCreateView
 * share the binding and view model and own the error views, lucky box interstitial, profile bottom
 * sheet and highlight ads. The binding exists only between onCreateView and onDestroyView, so code
 * that can run later reads it with a safe call. setEventZone chooses which event zone layout is
 * visible, and separate observers fill the lucky box and mission pack slots inside those layouts.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RestrictTo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangedDialog
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner.BenefitHubBuzzBannerViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.deeplink.BenefitHubDeeplinkParser.DeeplinkType
import com.zenvitec.buzzad.benefit.feed.benefithub.error.BenefitHubFullscreenErrorViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterItemDecoration
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.header.DefaultBenefitHubHeaderAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSectionViewDelegate
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListDivider
import com.zenvitec.buzzad.benefit.feed.benefithub.list.BenefitHubListFooterDecoration
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.BenefitHubLuckyBoxInterstitialViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBottomSheetViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseListener
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedInitialNavigationPage
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.lib.BuzzLog
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitHubFragment : Fragment() {

    /**
     * Where updateList leaves the list once the new items are committed: TOP goes to position 0,
     * BOTTOM goes to the last item (the footer), and STAY leaves the position as the adapter left
     * it.
     */
    enum class ScrollTo {
        TOP,
        BOTTOM,
        STAY,
    }

    /**
     * Horizontal placement of the mission pack tooltip above the event zone, chosen in
     * setEventZone from the combination of visible entries. LEFT and RIGHT each keep one edge
     * constraint, CENTER keeps both, and NONE makes showMissionPackTooltip return without adding a
     * view.
     */
    enum class MissionPackTooltipPosition {
        LEFT,
        RIGHT,
        CENTER,
        NONE,
    }

    private lateinit var feedConfig: FeedConfig
    private lateinit var viewModel: BenefitHubFragmentViewModel
    private lateinit var entryPoint: EntryPoint
    /**
     * Looked up by unit id in onCreateView; internal so other code in this module can read the
     * theme.
     */
    internal lateinit var buzzAdFeedTheme: BuzzAdFeedTheme
    private lateinit var headerAdapter: FeedHeaderViewAdapter
    private lateinit var fullscreenErrorViewHelper: BenefitHubFullscreenErrorViewHelper
    private lateinit var buzzBannerViewHelper: BenefitHubBuzzBannerViewHelper
    /**
     * One-shot flags for the Idle state. Each is set before its open attempt, so the initial page
     * and initial filter are tried once per fragment instance whether or not anything opened;
     * onViewCreated can clear initialPageOpened again after a state restore.
     */
    private var initialPageOpened = false
    private var initialFilterOpened = false
    /**
     * Kept so closePopup can dismiss the dialog when the state moves on from
     * ShowAdIdChangedDialog; each showAdIdChangedDialog call replaces it.
     */
    private var adIdChangedDialog: AdIdChangedDialog? = null
    /**
     * Written only by setLuckyBoxEntryShown, whose one caller passes true, so the entry show event
     * goes out once per fragment instance.
     */
    private var luckyBoxEntryShown: Boolean = false
    private lateinit var luckyBoxInterstitialViewHelper: BenefitHubLuckyBoxInterstitialViewHelper
    private lateinit var profileBottomSheetViewHelper: BenefitHubProfileBottomSheetViewHelper
    private lateinit var filterListAdapter: BenefitHubFilterListAdapter
    internal lateinit var highlightAdSectionViewDelegate: HighlightAdSectionViewDelegate

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ZenvitecFeedFragmentBenefitHubBinding? = null
    /**
     * Throws a NullPointerException outside the view lifetime; coroutines, animation callbacks and
     * list callbacks that may finish after onDestroyView use binding with a safe call instead.
     */
    private val requireBinding get() = binding!!
    /**
     * Holds Rx subscriptions tied to the view and is shared with the lucky box interstitial
     * helper. onDestroyView empties it with clear rather than dispose, so the same container
     * accepts new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts at CENTER; setEventZone assigns it before each showMissionPackTooltip call it makes.
     */
    private var missionPackTooltipPosition: MissionPackTooltipPosition =
        MissionPackTooltipPosition.CENTER

    /**
     * Loaded on first use because loading needs the context, which is only there once the fragment
     * is attached; the first toast triggers it.
     */
    private val toastShowAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            com.zenvitec.buzzresource.R.anim.zenvitec_anim_toast_show
        )
    }
    private val toastHideAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            com.zenvitec.buzzresource.R.anim.zenvitec_anim_toast_hide
        )
    }
    /**
     * Forwards app bar collapse changes to the view model. It is attached in onResume and detached
     * in onPause, so states are only reported while the fragment is resumed; the
     * appBarCollapseState observer then re-evaluates the scroll inducer button.
     */
    private val appBarCollapseListener = object : AppBarCollapseListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState) {
            viewModel.setNewAppBarCollapseState(state)
        }
    }

    /**
     * Reads viewModel, so it throws if accessed before onCreateView has assigned it.
     */
    val biSessionProvider: BiSessionProvider
        get() = viewModel.biEventTracker

    /**
     * The header adapter, interstitial helper and Rx subscriptions are released before binding is
     * cleared, because their callbacks may use requireBinding; once binding is null, only
     * safe-call access works.
     */
    override fun onDestroyView() {
        headerAdapter.onDestroyView()
        luckyBoxInterstitialViewHelper.onDestroy()
        disposables.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned first because every requireBinding use below depends on it.
        binding = ZenvitecFeedFragmentBenefitHubBinding.inflate(inflater, container, false)
        // A missing config argument makes the cast fail and the fragment crash; both getInstance
        // overloads put one in the arguments.
        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig
        // Android 13 (API 33) added the typed getParcelable overload; older versions use the
        // deprecated untyped one. A missing entry point falls back to UNKNOWN.
        entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(EXTRA_ENTRY_POINT)
        } ?: EntryPoint(EntryPoint.Type.UNKNOWN)
        // The theme is resolved from the config's unit id and then passed to the error helper and
        // the list adapter.
        buzzAdFeedTheme = FeedThemeManager.get(feedConfig.unitId)
        BuzzLog.d(TAG, "onCreateView. entryPoint: $entryPoint")
        // ViewModelProvider only calls this factory when no view model exists yet for this
        // fragment, so a retained view model keeps the config, entry point and dispatchers it was
        // first built with.
        val viewModelFactory = BenefitHubFragmentViewModelFactory(
            feedConfig,
            entryPoint,
            Dispatchers.Main,
            Dispatchers.IO,
            Dispatchers.Default
        )
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[BenefitHubFragmentViewModel::class.java]
        // The delegate, header adapter and helpers below all share this binding and view model, so
        // their view updates and the fragment's own land on the same view tree.
        highlightAdSectionViewDelegate = HighlightAdSectionViewDelegate(
            requireContext(),
            requireBinding.highlightAdSection,
            viewModel
        )
        // A header adapter supplied by the feed config takes precedence; when
        // buildHeaderViewAdapter returns null, the default benefit hub header is used.
        headerAdapter = feedConfig.buildHeaderViewAdapter() ?: DefaultBenefitHubHeaderAdapter(
            requireContext(),
            viewModel
        )

        fullscreenErrorViewHelper = BenefitHubFullscreenErrorViewHelper(
            buzzAdFeedTheme,
            requireBinding.fullscreenErrorView,
            viewModel
        )
        // The interstitial helper receives the shared disposables, so its subscriptions are
        // cleared in onDestroyView along with the fragment's own.
        luckyBoxInterstitialViewHelper = BenefitHubLuckyBoxInterstitialViewHelper(
            this,
            disposables,
            requireBinding,
            viewModel,
            ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding.inflate(layoutInflater),
        )
        profileBottomSheetViewHelper = BenefitHubProfileBottomSheetViewHelper(
            requireActivity(),
            viewModel,
            requireBinding,
            ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding.inflate(layoutInflater)
        )
        // Kept as a field so the filterItemList observer can submit to it directly; the
        // PrivacyPolicyGranted branch reaches the same adapter through the list view.
        filterListAdapter = BenefitHubFilterListAdapter(viewModel)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. Being
        // always enabled, it takes every back press: an open interstitial or profile bottom sheet
        // handles it, and any other state finishes the whole activity rather than popping this
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (viewModel.state.value) {
                        is BenefitHubState.ShowLuckyBoxInterstitial ->
                            luckyBoxInterstitialViewHelper.onBackPressed()
                        is BenefitHubState.ShowProfileBottomSheet ->
                            profileBottomSheetViewHelper.onBackPressed()
                        else -> {
                            requireActivity().finish()
                        }
                    }
                }
            },
        )
        return requireBinding.root
    }

    /**
     * Detaches the collapse listener so a paused fragment stops reporting app bar states; onResume
     * attaches it again.
     */
    override fun onPause() {
        BuzzLog.d(TAG, "TRACK_DEBUG onPause. state: ${viewModel.state.value}")
        requireBinding.appBarLayout.removeOnOffsetChangedListener(appBarCollapseListener)
        super.onPause()
    }

    /**
     * onFragmentResume runs on every resume, including the first, before collapse reporting
     * resumes.
     */
    override fun onResume() {
        BuzzLog.d(TAG, "TRACK_DEBUG onResume. state: ${viewModel.state.value}")
        super.onResume()
        viewModel.onFragmentResume()
        requireBinding.appBarLayout.addOnOffsetChangedListener(appBarCollapseListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the fragment is being recreated; the view model, which
        // outlives recreation, is told about it.
        if (savedInstanceState != null) {
            viewModel.onFragmentStateChanged()
            // isAllFilterEmpty runs on the IO dispatcher and the flag is written on the main
            // thread, where the Idle branch reads it.
            lifecycleScope.launch(Dispatchers.IO) {
                if (viewModel.isAllFilterEmpty().not()) {
                    withContext(Dispatchers.Main) {
                        // Clearing the flag lets the next Idle state open the configured initial
                        // page again.
                        initialPageOpened = false
                    }
                }
            }
        }

        // Depends on entryPoint and feedConfig, which onCreateView has already read.
        updateNavigationBarVisibility()
        observeHeaderEnabled()
        requireBinding.navigationBar.title.text =
            requireContext().resources.getString(buzzAdFeedTheme.navigationBarTitle)
        requireBinding.navigationBar.backButton.setOnClickListener(::onBackButtonClick)

        requireBinding.profileBanner.root.setOnClickListener(::onProfileBannerClick)
        requireBinding.profileBanner.profileBannerCloseButton.setOnClickListener(
            ::onProfileBannerCloseClick,
        )

        // Horizontal filter chips. With itemAnimator set to null, list updates change items in
        // place without change animations.
        requireBinding.filterListView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            adapter = filterListAdapter
            itemAnimator = null

            // Extra spacing between chips comes from a dimension resource and is applied by the
            // filter item decoration.
            val extraMarginItemSpacing = resources.getDimensionPixelSize(
                com.zenvitec.buzzresource.R.dimen.zenvitec_spacing_s,
            )
            addItemDecoration(BenefitHubFilterItemDecoration(extraMarginItemSpacing))
        }

        requireBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that adapter changes do not change the list view's own size.
            setHasFixedSize(true)
            addItemDecoration(BenefitHubListDivider())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    // Read on every scroll state change but passed on only when scrolling settles;
                    // with no fully visible item, LinearLayoutManager returns
                    // RecyclerView.NO_POSITION (-1).
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.onItemListScrollStateIdle(
                            lastCompletelyVisibleItemPosition,
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any positive dy counts as scrolling down; zero, which RecyclerView reports
                    // after layout passes, goes to the scroll-up handler along with negative
                    // values.
                    when {
                        dy > 0 -> viewModel.onSwipeUpAndScrollDown()
                        else -> viewModel.onSwipeDownAndScrollUp()
                    }
                }
            })
            addItemDecoration(BenefitHubListFooterDecoration())
            // The adapter receives the theme, config and view model, so item clicks reach the view
            // model directly.
            adapter = BenefitHubListAdapter(
                buzzAdFeedTheme,
                feedConfig,
                viewModel
            )
            // No item animator, so list changes appear without change animations, as in the filter
            // list.
            itemAnimator = null
        }

        // Consumes touches while the click guard is shown
        requireBinding.clickGuard.setOnClickListener { }

        // Both buttons only forward to their click handlers below.
        requireBinding.scrollToTopButton.root.setOnClickListener(::onScrollToTopClick)
        requireBinding.scrollInducerButton.setOnClickListener(::onScrollInducerClick)

        // Even when asked to show, showLoadingView keeps the loading view hidden while a refresh
        // button click is in progress.
        viewModel.showLoadingView.observe(viewLifecycleOwner) { showLoadingView ->
            if (showLoadingView) {
                showLoadingView()
            } else {
                hideLoadingView()
            }
        }
        // Uses binding with a safe call, so an emission that arrives after the view is gone does
        // nothing.
        viewModel.showScrollToTopButton.observe(viewLifecycleOwner) { showScrollToTop ->
            binding?.scrollToTopButton?.root?.visibility = if (showScrollToTop) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Only true hides; false is ignored, and showing the dialog is driven by the
        // ShowBaseRewardPopup state.
        viewModel.hideBaseRewardDialog.observe(viewLifecycleOwner) { hide ->
            if (hide) hideBaseRewardDialog()
        }
        // Each emission recomputes which event zone layout is visible and where the mission pack
        // tooltip goes.
        viewModel.updateEventZone.observe(viewLifecycleOwner) {
            setEventZone(
                isLuckyBoxEnabled = it.isLuckyBoxEnabled,
                isRouletteEnabled = it.isRouletteEnabled,
                isMissionPackEnabled = it.isMissionPackEnabled,
            )
        }

        // The same mission pack entry is written into all four layouts that contain a mission pack
        // slot, so whichever one setEventZone made visible already shows current data.
        viewModel.missionPackEntry.observe(viewLifecycleOwner) { missionPackEntry ->
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackDescription.text =
                missionPackEntry.missionPackEntry.title
            requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackDescription.text =
                missionPackEntry.missionPackEntry.title
            requireBinding.eventZoneMissionPackLayout.eventZoneMissionPackDescription.text =
                missionPackEntry.missionPackEntry.title
            requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackDescription.text =
                missionPackEntry.missionPackEntry.title
            // A redeemable pack shows the red dot in every slot; otherwise the dot is hidden.
            if (missionPackEntry.missionPackEntry.isRedeemableMissionPack) {
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.missionPackRedDot.visibility =
                    View.VISIBLE
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.missionPackRedDot.visibility =
                    View.VISIBLE
                requireBinding.eventZoneMissionPackLayout.missionPackRedDot.visibility =
                    View.VISIBLE
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.missionPackRedDot.visibility =
                    View.VISIBLE
            } else {
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.missionPackRedDot.visibility =
                    View.GONE
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.missionPackRedDot.visibility =
                    View.GONE
                requireBinding.eventZoneMissionPackLayout.missionPackRedDot.visibility =
                    View.GONE
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.missionPackRedDot.visibility =
                    View.GONE
            }
            // The available-count card appears only while missions are redeemable but the pack
            // itself is neither redeemable nor redeemed. For example, 2 redeemable missions on a
            // pack that is neither shows the card with text 2; a redeemable pack shows the red dot
            // instead and hides the card.
            if (missionPackEntry.missionPackEntry.redeemableMissions > 0
                && !missionPackEntry.missionPackEntry.isRedeemableMissionPack
                && !missionPackEntry.missionPackEntry.isRedeemed
            ) {
                val redeemableMissionCount =
                    missionPackEntry.missionPackEntry.redeemableMissions.toString()
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility =
                    View.VISIBLE
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility =
                    View.VISIBLE
                requireBinding.eventZoneMissionPackLayout.eventZoneMissionPackAvailableCountCard.visibility =
                    View.VISIBLE
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility =
                    View.VISIBLE
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCount.text =
                    redeemableMissionCount
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCount.text =
                    redeemableMissionCount
                requireBinding.eventZoneMissionPackLayout.eventZoneMissionPackAvailableCount.text =
                    redeemableMissionCount
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCount.text =
                    redeemableMissionCount
            } else {
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility =
                    View.GONE
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility =
                    View.GONE
                requireBinding.eventZoneMissionPackLayout.eventZoneMissionPackAvailableCountCard.visibility =
                    View.GONE
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackAvailableCountCard.visibility =
                    View.GONE
            }
            // A redeemable pack gets a gradient background wrapped in a ripple; otherwise every
            // slot gets the default event zone drawable.
            if (missionPackEntry.missionPackEntry.isRedeemableMissionPack) {
                val shape = PaintDrawable()
                // The factory rebuilds the gradient at each size change, so it always runs
                // diagonally across the actual bounds, from the top-left to the bottom-right
                // corner, between two fixed ARGB colors and repeating beyond them.
                shape.shaderFactory = object : ShapeDrawable.ShaderFactory() {
                    override fun resize(width: Int, height: Int): Shader {
                        return LinearGradient(
                            0f, 0f, width.toFloat(), height.toFloat(), 0xFF00D5C7.toInt(),
                            0xFF4AE9BB.toInt(), Shader.TileMode.REPEAT
                        )
                    }
                }
                shape.shape = RectShape()
                // 16 is converted to pixels for the current screen before it is used as the corner
                // radius.
                shape.setCornerRadius(16.toPxFloat(requireContext()))
                // If the color state list resolves to null, rippleDrawable is null and all four
                // slots end up with a null background.
                val rippleDrawable = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.zenvitec_benefit_hub_button_pressed_overlay
                )?.let {
                    RippleDrawable(
                        it,
                        shape, null
                    )
                }
                // A Drawable instance keeps one callback, one set of bounds and one state, so
                // three views get fresh copies from constantState and only the last one takes the
                // original.
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    rippleDrawable?.constantState?.newDrawable()
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    rippleDrawable?.constantState?.newDrawable()
                requireBinding.eventZoneMissionPackLayout.eventZoneMissionPack.background =
                    rippleDrawable?.constantState?.newDrawable()
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    rippleDrawable
            } else {
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.zenvitec_event_zone_background
                    )
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.zenvitec_event_zone_background
                    )
                requireBinding.eventZoneMissionPackLayout.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.zenvitec_event_zone_background
                    )
                requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPack.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.zenvitec_event_zone_background
                    )
            }
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.repeatCount =
                0
            requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.repeatCount =
                0
            requireBinding.eventZoneMissionPackLayout.eventZoneMissionPackIcon.repeatCount =
                0
            requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackIcon.repeatCount =
                0
            // Each icon is loaded from the entry's icon URL, with a bundled raw resource passed
            // alongside it.
            val missionPackAnimationUrl =
                missionPackEntry.missionPackEntry.iconUrl
            val missionPackAnimationResourceId =
                R.raw.zenvitec_feed_mission_pack_mountain_climb
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setUrl(
                missionPackAnimationUrl,
                missionPackAnimationResourceId
            )
            requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setUrl(
                missionPackAnimationUrl,
                missionPackAnimationResourceId
            )
            requireBinding.eventZoneMissionPackLayout.eventZoneMissionPackIcon.setUrl(
                missionPackAnimationUrl,
                missionPackAnimationResourceId
            )
            requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPackIcon.setUrl(
                missionPackAnimationUrl,
                missionPackAnimationResourceId
            )
            // The listener captures this emission's entry, so each new emission replaces all four
            // listeners with ones bound to the latest unit and mission ids.
            val missionPackEventZoneOnClickListener = View.OnClickListener {
                openMissionPackDetailPage(
                    missionPackEntry.missionPackEntry.unitId,
                    missionPackEntry.missionPackEntry.missionId
                )
            }
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.setOnClickListener(
                missionPackEventZoneOnClickListener
            )
            requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneMissionPack.eventZoneMissionPack.setOnClickListener(
                missionPackEventZoneOnClickListener
            )
            requireBinding.eventZoneMissionPackLayout.eventZoneMissionPack.setOnClickListener(
                missionPackEventZoneOnClickListener
            )
            requireBinding.eventZoneMissionPackRoulette.layoutEventZoneMissionPack.eventZoneMissionPack.setOnClickListener(
                missionPackEventZoneOnClickListener
            )
        }
        // Writes the same entry into all four layouts that hold a lucky box slot. The == true test
        // treats a null isParticipatedToday as not yet participated.
        viewModel.luckyBoxEntry.observe(viewLifecycleOwner) { entry ->
            val entryTitle = entry.enterTitle
            // Once the user has participated today, the icon switches to the opened-present
            // resource, the default text changes, and the red dot is hidden. Otherwise the red dot
            // follows isAlertBadge.
            if (entry.isParticipatedToday == true) {
                val resourceId = R.drawable.zenvitec_ic_open_present
                requireBinding.eventZoneLuckyBoxLayout.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                // An empty enterTitle falls back to the bundled string for the
                // already-participated case.
                val textToDisplay = entryTitle.ifEmpty {
                    getString(R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description_after_attend)
                }
                requireBinding.eventZoneLuckyBoxLayout.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxLayout.luckyBoxRedDot.visibility = View.GONE
                requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility =
                    View.GONE
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility =
                    View.GONE
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility =
                    View.GONE
            } else {
                val resourceId = R.raw.zenvitec_feed_lucky_box_gift_box
                requireBinding.eventZoneLuckyBoxLayout.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxIcon.setUrl(
                    entry.enterIconUrl,
                    resourceId
                )
                // An empty enterTitle falls back to the bundled default description.
                val textToDisplay = entryTitle.ifEmpty {
                    getString(R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description)
                }
                requireBinding.eventZoneLuckyBoxLayout.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBoxDescription.text =
                    textToDisplay
                val redDotVisibility = if (entry.isAlertBadge) View.VISIBLE else View.GONE
                requireBinding.eventZoneLuckyBoxLayout.luckyBoxRedDot.visibility = redDotVisibility
                requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility =
                    redDotVisibility
                requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility =
                    redDotVisibility
                requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.luckyBoxRedDot.visibility =
                    redDotVisibility
            }
            // The click opens the detail page inside a lifecycleScope coroutine, the same call
            // openInitialPageIfPossible makes for a LUCKYBOX initial page.
            val onClickListener = View.OnClickListener {
                lifecycleScope.launch {
                    viewModel.openLuckyBoxDetailPage()
                }
            }
            requireBinding.eventZoneLuckyBoxLayout.eventZoneLuckyBox.setOnClickListener(
                onClickListener,
            )
            requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener(
                onClickListener,
            )
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener(
                onClickListener,
            )
            requireBinding.eventZoneLuckyBoxMissionPack.layoutEventZoneLuckyBox.eventZoneLuckyBox.setOnClickListener(
                onClickListener,
            )
        }
        // Android resource ids are never 0, so 0 means no toast; any other id is shown with a show
        // animation that chains into the hide animation.
        viewModel.toastMessageId.observe(viewLifecycleOwner) {
            if (it != 0) {
                requireBinding.toastLayout.toastText.text = getString(it)
                // The lazy animation object is shared, so its listener is replaced on every toast.
                // The callbacks use binding with a safe call because they can fire after the view
                // is destroyed.
                toastShowAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding?.toastLayout?.root?.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        binding?.toastLayout?.root?.startAnimation(toastHideAnimation)
                    }
                })
                // INVISIBLE keeps the toast's space in the layout; onAnimationStart makes it
                // visible once the show animation begins.
                requireBinding.toastLayout.root.visibility = View.INVISIBLE
                requireBinding.toastLayout.root.startAnimation(toastShowAnimation)
            }
        }
        BuzzLog.d(TAG, "TRACK_DEBUG onViewCreated")
        // The main state machine. Most branches update views and then call a single view model
        // step; the state that step produces arrives back here, and the fragment never sets a
        // state itself.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            BuzzLog.d(TAG, "TRACK_DEBUG state observe: $state")
            when (state) {
                is BenefitHubState.Created -> {
                    // Start of a pass: the click guard covers the screen with the default
                    // background and the loading view on.
                    setClickGuard(
                        com.zenvitec.buzzresource.R.color.zenvitec_benefit_hub_background_default,
                        true,
                    )
                    // Returning from the profile bottom sheet selects filter index 0 before the
                    // checks restart.
                    if (state.beforeState is BenefitHubState.ShowProfileBottomSheet) {
                        viewModel.onFilterClicked(0)
                    }
                    // Any popup left over from the previous state is torn down before the profile
                    // check begins.
                    closePopup(state.beforeState)
                    viewModel.checkUserProfileIsSet()
                }
                is BenefitHubState.ProfileIsSet -> {
                    // Clears a full-screen error left by an earlier failed pass before the
                    // families policy check.
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.checkFamiliesPolicy()
                }
                is BenefitHubState.ProfileNotSetError -> {
                    // Shows the profile error view and calls no view model step from here.
                    fullscreenErrorViewHelper.showProfileNotSetErrorView()
                }
                is BenefitHubState.UnrestrictedByFamiliesPolicy -> {
                    // Clears any full-screen error before configs are loaded.
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.loadConfigs()
                }
                is BenefitHubState.RestrictedByFamiliesPolicyError -> {
                    fullscreenErrorViewHelper.showAgePolicyErrorView()
                }
                is BenefitHubState.ConfigsLoaded -> {
                    // Three skeleton rows, four items with the footer, hold the list at the top
                    // while the privacy policy check runs.
                    updateList(
                        listOf(
                            FeedListItem.SkeletonView,
                            FeedListItem.SkeletonView,
                            FeedListItem.SkeletonView,
                        ),
                        ScrollTo.TOP,
                    )
                    viewModel.checkPrivacyPolicy()
                }
                is BenefitHubState.PrivacyPolicyGranted -> {
                    // The filter list is refreshed once consent is granted, before the granted
                    // state is processed.
                    val filterAdapter = requireBinding.filterListView.adapter as BenefitHubFilterListAdapter
                    filterAdapter.refresh()
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.processPrivacyPolicyGrantedState()
                }
                is BenefitHubState.PrivacyPolicyNotGrantedError -> {
                    // The guard stays visible but transparent and without the loading view, so the
                    // hub shows through but does not take taps while consent is asked.
                    setClickGuard(com.zenvitec.buzzresource.R.color.zenvitec_transparent_color, false)
                    showPrivacyPolicyConsent(state.privacyPolicyManager)
                }
                is BenefitHubState.PrivacyPolicyRevokedError -> {
                    fullscreenErrorViewHelper.showPrivacyPolicyNotGrantedErrorView()
                }
                is BenefitHubState.InitialListLoading -> {
                    viewModel.setShowLoadingView(true)
                    setClickGuard(
                        com.zenvitec.buzzresource.R.color.zenvitec_transparent_color,
                        false
                    )
                    // The booster banner starts loading together with the initial list request.
                    loadBoosterBanner()
                    viewModel.processInitialListLoadingState()
                }
                is BenefitHubState.InitialListLoaded -> {
                    viewModel.setShowLoadingView(false)
                    // Highlight ad sections are built from the view model's list before the feed
                    // list itself is submitted.
                    highlightAdSectionViewDelegate.createHighlightAdSectionViews(viewModel.getHighlightAdSectionList())
                    updateList(state.feedItemList, ScrollTo.TOP)
                    // A banner fragment committed earlier under the banner tag is reloaded once
                    // the initial list is in; if none is attached yet, nothing happens.
                    val fragment =
                        childFragmentManager.findFragmentByTag("banner") as? BannerFragment
                    fragment?.reload()
                    viewModel.processInitialListLoadedState()
                }
                is BenefitHubState.CheckAdIdChanged -> {
                    viewModel.checkAdIdChanged()
                }

                is BenefitHubState.CheckBaseReward -> {
                    viewModel.checkBaseReward()
                }
                is BenefitHubState.ShowBaseRewardPopup -> {
                    showBaseRewardPopup(state.baseReward)
                }

                is BenefitHubState.ShowLuckyBoxDetailPage -> {
                    // The detail page opens over the hub; back on the hub, the interstitial check
                    // follows.
                    state.luckyBoxUnit?.let { LuckyBoxActivity.start(requireContext(), it) }
                    // The previous state is handed back to the view model once the detail page has
                    // been started.
                    viewModel.onLuckyBoxDetailPageShowed(state.prevState)
                }
                is BenefitHubState.CheckLuckyBoxInterstitial -> {}
                is BenefitHubState.ShowLuckyBoxInterstitial -> {
                    luckyBoxInterstitialViewHelper.showLuckyBoxInterstitial()
                }
                is BenefitHubState.ShowAdIdChangedDialog -> {
                    showAdIdChangedDialog()
                }

                is BenefitHubState.Idle -> {
                    // Launched in lifecycleScope because openInitialPageIfPossible is a suspend
                    // function.
                    lifecycleScope.launch {
                        // The feed config's initial filter (none: the all filter) and initial page
                        // are opened only on the first Idle state.
                        val deeplinkType = DeeplinkType.OpenFilter(feedConfig.initialSelectedFilterName ?: "")
                        // The initial filter is selected before the initial page is opened.
                        openInitialFilterIfPossible(deeplinkType)
                        openInitialPageIfPossible(deeplinkType)
                    }
                }
                is BenefitHubState.ListLoading -> {
                    viewModel.setShowLoadingView(true)
                    // A transparent click guard blocks taps while the list reloads.
                    showClickGuard()
                }
                is BenefitHubState.ListLoaded -> {
                    viewModel.setShowLoadingView(false)
                    updateList(state.itemList, state.scrollTo)
                    // The retry count is reset after each successful load, so the next network
                    // error starts again at 0.
                    viewModel.onListLoaded()
                    viewModel.resetRetryCount()
                }
                is BenefitHubState.ShowProfileBottomSheet -> {
                    // The helper shows the sheet; back presses in this state go to the same helper
                    // through the back callback.
                    showProfileBottomSheet()
                }
                is BenefitHubState.ShowPopActivationModalDialog -> {
                    // Hands the pop use case the root view; a failure is reported back to the view
                    // model.
                    tryEnablePop(state.optInPopUseCase)
                }

                is BenefitHubState.CampaignError -> {
                    // A campaign error keeps the hub usable: the loading view and guard go away,
                    // any open popup closes, and the list shows a single error item plus footer,
                    // scrolled to the top.
                    viewModel.setShowLoadingView(false)
                    hideLoadingAndClickGuard()
                    hideClickGuard()
                    closePopup(state.beforeState)
                    updateList(
                        listOf(
                            FeedListItem.ErrorView(
                                state.adError,
                                "BenefitHubFragment BenefitHubState.CampaignError",
                            ),
                        ),
                        ScrollTo.TOP,
                    )
                    updateScrollInducerVisibility()
                    // An age policy error also hides the booster banner and filters, and
                    // setEventZone with every flag false hides all seven event zone layouts.
                    if (viewModel.isAgePolicyError()) {
                        viewModel.onAgePolicyError()
                        requireBinding.boosterBannerContainer.visibility = View.GONE
                        requireBinding.filterListView.visibility = View.GONE
                        setEventZone(
                            isLuckyBoxEnabled = false,
                            isRouletteEnabled = false,
                            isMissionPackEnabled = false,
                        )
                    }
                }
                is BenefitHubState.ServerError -> {
                    viewModel.setShowLoadingView(false)
                    // The server error view covers the screen and no view model step follows from
                    // here.
                    fullscreenErrorViewHelper.showServerErrorView()
                    updateScrollInducerVisibility()
                }
                is BenefitHubState.NetworkError -> {
                    viewModel.setShowLoadingView(false)
                    // The guard and loading view are cleared only on the first failure, when
                    // retryCount is 0; on later retries they stay as they are while the error view
                    // is updated with the current count.
                    if (viewModel.retryCount == 0) {
                        hideLoadingAndClickGuard()
                        hideClickGuard()
                    }
                    fullscreenErrorViewHelper.showNetworkErrorView(
                        state.adError,
                        viewModel.retryCount,
                    )
                    updateScrollInducerVisibility()
                }
                is BenefitHubState.UnknownError -> {
                    viewModel.setShowLoadingView(false)
                    // Same handling as a server error, with the unknown error view.
                    fullscreenErrorViewHelper.showUnknownErrorView()
                    updateScrollInducerVisibility()
                }
                is BenefitHubState.Finish -> {
                    // Finishing closes the host activity, not only this fragment.
                    requireActivity().finish()
                }
            }
        }
        viewModel.showProfileBanner.observe(viewLifecycleOwner) {
            requireBinding.profileBanner.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.openPrivacyPolicyPage.observe(viewLifecycleOwner) {
            if (it) openPrivacyPolicyPage()
        }
        // Every collapse state change re-evaluates the scroll inducer button.
        viewModel.appBarCollapseState.observe(viewLifecycleOwner) {
            updateScrollInducerVisibility()
        }
        // Each reward update builds a new header view, binds the reward into it and swaps it in as
        // the only child of headerLayout.
        viewModel.totalReward.observe(viewLifecycleOwner) { reward ->
            headerAdapter
                .onCreateView(requireContext(), requireBinding.headerLayout)
                .also {
                    headerAdapter.onBindView(it, reward)
                }
                .let {
                    requireBinding.headerLayout.removeAllViews()
                    requireBinding.headerLayout.addView(it)
                }
        }
        viewModel.collapseAppBar.observe(viewLifecycleOwner) {
            if (it) collapseAppBar()
        }
        // Any emission opens the inquiry page; the emitted value is not inspected.
        viewModel.showInquiryPage.observe(viewLifecycleOwner) { showInquiryPage() }
        // Checked once per view creation: if the booster is disabled at this point, banner
        // visibility is not observed for this view.
        if (viewModel.isBuzzBoosterEnabled()) {
            viewModel.boosterBannerVisible.observe(viewLifecycleOwner) {
                requireBinding.boosterBannerContainer.visibility = if (it) View.VISIBLE else View.GONE
                if (it) {
                    updateScrollInducerVisibility()
                }
            }
        }
        // After the new list is submitted, the selected chip is brought into view: a holder exists
        // only when that position is laid out, in which case it centers itself, otherwise the list
        // smooth-scrolls to the selected index.
        viewModel.filterItemList.observe(viewLifecycleOwner) { filterItemList ->
            filterListAdapter.submitList(filterItemList)

            val filterListView = requireBinding.filterListView
            val viewHolder =
                filterListView.findViewHolderForAdapterPosition(viewModel.getSelectedFilterIndex())
            if (viewHolder is BenefitHubFilterViewHolder) {
                viewHolder.scrollToCenter()
            } else {
                filterListView.smoothScrollToPosition(viewModel.getSelectedFilterIndex())
            }
        }

        // Built per view and tied to viewLifecycleOwner, so it follows the view rather than the
        // fragment.
        buzzBannerViewHelper = BenefitHubBuzzBannerViewHelper(
            viewLifecycleOwner,
            viewModel.buzzBannerViewModel,
            requireBinding.buzzBannerViewWrapper
        )

        // Starts the view model only after every observer and helper above is in place, since its
        // emissions update these views.
        viewModel.initialize()
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. The empty error handler
     * ignores stream errors and leaves headerLayout as it was, and the subscription is cleared
     * with the other disposables in onDestroyView.
     */
    private fun observeHeaderEnabled() {
        disposables.add(
            viewModel.buzzBenefitHeaderEnabled
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ enabled ->
                    requireBinding.headerLayout.visibility =
                        if (enabled) View.VISIBLE else View.GONE
                }, { })
        )
    }

    /**
     * Acts only when the booster is enabled. An existing child fragment tagged banner, such as one
     * restored after recreation, is reused, and a new one is requested only when none exists, so
     * the listener built here reaches only newly created fragments. A null result commits nothing,
     * and commit is asynchronous, so the fragment attaches on a later frame.
     */
    private fun loadBoosterBanner() {
        if (viewModel.isBuzzBoosterEnabled()) {
            // Forwards each banner load result to the view model.
            val eventListener = object : BannerFragmentListener {
                override fun onError() {
                    BuzzLog.d(TAG, "Booster banner onError. Hide booster banner.")
                    viewModel.boosterBannerOnError()
                }

                override fun onLoading() {
                    BuzzLog.d(TAG, "Booster banner onLoading")
                    viewModel.boosterBannerOnLoading()
                }

                override fun onSuccess() {
                    BuzzLog.d(TAG, "Booster banner onSuccess")
                    viewModel.boosterBannerOnSuccess()
                }

            }

            var fragment: Fragment? = childFragmentManager.findFragmentByTag("banner")
            if (fragment == null) {
                fragment = BuzzBooster.getBannerFragment(
                    eventListener
                )
            }

            if (fragment != null) {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.boosterBannerContainer, fragment, "banner")
                    .commit()
            }
        }
    }

    /**
     * The inducer button shows only when all three hold: the booster banner container is visible,
     * the state is Idle and the app bar is EXPANDED; a visible banner in Idle with the bar
     * COLLAPSED gives GONE. The view event is sent each time the EXPANDED path runs, not only on a
     * change. With no collapse state yet, the method returns and leaves the current visibility.
     */
    private fun updateScrollInducerVisibility() {
        if (requireBinding.boosterBannerContainer.visibility == View.VISIBLE &&
            viewModel.state.value is BenefitHubState.Idle
        ) {
            val appBarCollapseState = viewModel.appBarCollapseState.value ?: return
            requireBinding.scrollInducerButton.visibility = when (appBarCollapseState) {
                AppBarCollapseState.EXPANDED -> {
                    viewModel.biEventTracker.sendEvent_BuzzboosterBanner_BuzzboosterBannerView()
                    View.VISIBLE
                }
                else -> View.GONE
            }
        } else {
            requireBinding.scrollInducerButton.visibility = View.GONE
        }
    }

    /**
     * Picks one of seven event zone layouts. Lucky box counts only when enabled and the banner
     * wrapper reports integration, so lucky box enabled without integration falls through to the
     * other cases: with roulette and mission pack also enabled, the mission pack and roulette
     * layout shows and the tooltip goes LEFT. Branches run from most to fewest entries, so each
     * later branch sees only combinations the earlier ones excluded.
     */
    private fun setEventZone(
        isLuckyBoxEnabled: Boolean,
        isRouletteEnabled: Boolean,
        isMissionPackEnabled: Boolean,
    ) {
        // Without a binding it logs and changes nothing, the tooltip position included.
        if (!isBindingReady()) {
            BuzzLog.i(TAG, "setEventZone: binding is null")
            return
        }

        val isBuzzBannerIntegrated = BuzzBannerWrapper.isIntegrated()
        val shouldShowLuckyBox = isLuckyBoxEnabled && isBuzzBannerIntegrated
        if (shouldShowLuckyBox) {
            setLuckyBoxEntryShown(true)
        } else {
            if (!isBuzzBannerIntegrated) {
                BuzzLog.w(TAG, "setEventZone: LuckyBox is disabled: BuzzBanner is not integrated")
            }
        }

        // Every layout is hidden first so that at most one stays visible after the branches below.
        requireBinding.eventZoneLuckyBoxLayout.root.visibility = View.GONE
        requireBinding.eventZoneLuckyBoxRoulette.root.visibility = View.GONE
        requireBinding.eventZoneLuckyBoxRouletteMissionPack.root.visibility = View.GONE
        requireBinding.eventZoneLuckyBoxMissionPack.root.visibility = View.GONE
        requireBinding.eventZoneMissionPackLayout.root.visibility = View.GONE
        requireBinding.eventZoneRouletteLayout.root.visibility = View.GONE
        requireBinding.eventZoneMissionPackRoulette.root.visibility = View.GONE

        // Roulette click listeners are set here, per layout; lucky box and mission pack clicks are
        // wired in their own observers.
        if (shouldShowLuckyBox && isRouletteEnabled && isMissionPackEnabled) {
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.root.visibility = View.VISIBLE
            requireBinding.eventZoneLuckyBoxRouletteMissionPack.layoutEventZoneRoulette.root.setOnClickListener {
                onLuckyBoxRouletteClick()
            }

            missionPackTooltipPosition = MissionPackTooltipPosition.CENTER
        } else if (shouldShowLuckyBox && isRouletteEnabled) {
            requireBinding.eventZoneLuckyBoxRoulette.root.visibility = View.VISIBLE
            requireBinding.eventZoneLuckyBoxRoulette.layoutEventZoneRoulette.root.setOnClickListener {
                onRouletteEventZoneClick()
            }
            missionPackTooltipPosition = MissionPackTooltipPosition.NONE
        } else if (shouldShowLuckyBox && isMissionPackEnabled) {
            requireBinding.eventZoneLuckyBoxMissionPack.root.visibility = View.VISIBLE
            missionPackTooltipPosition = MissionPackTooltipPosition.RIGHT
        } else if (shouldShowLuckyBox) {
            requireBinding.eventZoneLuckyBoxLayout.root.visibility = View.VISIBLE
            missionPackTooltipPosition = MissionPackTooltipPosition.NONE
        } else if (isRouletteEnabled && isMissionPackEnabled) {
            requireBinding.eventZoneMissionPackRoulette.root.visibility = View.VISIBLE
            requireBinding.eventZoneMissionPackRoulette.layoutEventZoneRoulette.root.setOnClickListener {
                onMissionPackRouletteClick()
            }
            missionPackTooltipPosition = MissionPackTooltipPosition.LEFT
        } else if (isRouletteEnabled) {
            requireBinding.eventZoneRouletteLayout.root.visibility = View.VISIBLE
            requireBinding.eventZoneRouletteLayout.root.setOnClickListener {
                onRouletteClick()
            }
            missionPackTooltipPosition = MissionPackTooltipPosition.NONE
        } else if (isMissionPackEnabled) {
            requireBinding.eventZoneMissionPackLayout.root.visibility = View.VISIBLE
            missionPackTooltipPosition = MissionPackTooltipPosition.CENTER
        } else {
            missionPackTooltipPosition = MissionPackTooltipPosition.NONE
        }
        // The tooltip is attempted after the position is set; showMissionPackTooltip still checks
        // for a first visit in this mission pack period.
        if (isMissionPackEnabled) showMissionPackTooltip()
    }

    /**
     * Sends the entry show event only on a false-to-true change; repeated calls with the same
     * value do nothing.
     */
    private fun setLuckyBoxEntryShown(shown: Boolean) {
        if (luckyBoxEntryShown == shown) return
        if (shown) {
            viewModel.biEventTracker.sendEvent_FeedLuckyBoxEntryShow_EntryShow()
        }
        luckyBoxEntryShown = shown
    }

    /**
     * Every call builds a new dialog and replaces the stored reference; each of the two answers is
     * reported to the view model.
     */
    private fun showAdIdChangedDialog() {
        adIdChangedDialog = AdIdChangedDialog(requireContext()).also {
            it.setListener(object : AdIdChangedDialog.AdIdChangedDialogListener {
                override fun onAdIdChangedDialogDismissedWithNo() {
                    viewModel.onAdIdChangedDialogClosedWithNo()
                }

                override fun onAdIdChangedDialogDismissedWithYes() {
                    viewModel.onAdIdChangedDialogClosedWithYes()
                }
            })
        }
        adIdChangedDialog?.show()
    }

    private fun tryEnablePop(optInPopUseCase: OptInPopUseCase) {
        if (optInPopUseCase.tryEnablePop(requireBinding.root).not()) {
            viewModel.onPopActivationFailed()
        }
    }

    /**
     * A flag kept in the view model stops repeated PrivacyPolicyNotGrantedError states, or a
     * recreated fragment, from opening a second consent UI while one is pending. The listener
     * clears the flag when a result arrives, then reports granted or revoked to the view model
     * with the matching tracking event.
     */
    private fun showPrivacyPolicyConsent(privacyPolicyManager: PrivacyPolicyManager) {
        if (viewModel.isPrivacyPolicyBottomSheetShown()) return

        viewModel.setPrivacyPolicyBottomSheetShown(true)
        viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView()
        privacyPolicyManager.showConsentUI(
            requireContext(),
            object : PrivacyPolicyEventListener {
                override fun onUpdated(isPrivacyPolicyGranted: Boolean) {
                    viewModel.setPrivacyPolicyBottomSheetShown(false)
                    if (isPrivacyPolicyGranted) {
                        viewModel.onPrivacyPolicyGranted()
                        viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyAgree()
                    } else {
                        viewModel.onPrivacyPolicyRevoked()
                        viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyClose()
                    }
                }
            },
        )
    }

    /**
     * POP and POP_SERVICE_NOTI entry points always hide the navigation bar; every other entry
     * point follows the feed config flag.
     */
    private fun updateNavigationBarVisibility() {
        if (entryPoint.type == EntryPoint.Type.POP || entryPoint.type == EntryPoint.Type.POP_SERVICE_NOTI) {
            requireBinding.navigationBar.root.visibility = View.GONE
        } else {
            requireBinding.navigationBar.root.visibility = if (feedConfig.navigationBarVisibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tells the view model first, then starts the mission pack activity with three Long extras:
     * the pack unit id, this hub's unit id from the feed config, and the mission id.
     */
    private fun openMissionPackDetailPage(unitId: Long, missionId: Long) {
        viewModel.onOpenMissionPackDetailPage()
        val intent = Intent(
            requireContext(),
            MissionPackActivity::class.java
        )
        intent.putExtra("extra_mission_pack_unit_id", unitId)
        intent.putExtra(
            "extra_mission_hub_unit_id",
            feedConfig.unitId.toLong()
        )
        intent.putExtra("extra_mission_id", missionId)
        requireContext().startActivity(intent)
    }

    /**
     * Runs once, since the flag is set before any work. The filter name comes from the deeplink
     * when it is an OpenFilter and from the feed config otherwise; the view model maps the name to
     * an index, which is then selected through the same onFilterClicked call a chip tap reaches.
     */
    private fun openInitialFilterIfPossible(deeplinkType: DeeplinkType) {
        if (initialFilterOpened) return

        initialFilterOpened = true
        if (deeplinkType is DeeplinkType.OpenFilter || feedConfig.initialSelectedFilterName != null) {
            val selectedFilterName = if (deeplinkType is DeeplinkType.OpenFilter) {
                deeplinkType.filterName
            } else {
                feedConfig.initialSelectedFilterName ?: ""
            }
            val filterIndex = viewModel.getFilterIndexFromName(selectedFilterName)
            viewModel.onFilterClicked(filterIndex)
        }
    }

    /**
     * Runs once, since the flag is set before checking, so a case that opens nothing still uses up
     * the attempt. An OpenLuckyBox deeplink or a LUCKYBOX initial page opens the lucky box detail
     * page. MISSION_PACK opens the current mission pack entry, and if no entry has arrived yet
     * nothing opens, though true is still returned. Returns false when no case matches.
     */
    private suspend fun openInitialPageIfPossible(deeplinkType: DeeplinkType): Boolean {
        if (initialPageOpened) return false

        initialPageOpened = true
        return when {
            deeplinkType is DeeplinkType.OpenLuckyBox -> {
                viewModel.openLuckyBoxDetailPage()
                true
            }
            feedConfig.initialNavigationPage == FeedInitialNavigationPage.LUCKYBOX -> {
                viewModel.openLuckyBoxDetailPage()
                true
            }
            feedConfig.initialNavigationPage == FeedInitialNavigationPage.MISSION_PACK -> {
                viewModel.missionPackEntry.value?.let {
                    openMissionPackDetailPage(it.missionPackEntry.unitId, it.missionPackEntry.missionId)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Opens the base privacy policy URL through ACTION_VIEW. If no activity can handle it, the
     * failure is logged and a short toast with the browser error string appears; without a
     * context, nothing happens.
     */
    private fun openPrivacyPolicyPage() {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse(it.getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_url))
            try {
                it.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                BuzzLog.d(TAG, "Opening privacy policy page is failed.", exception)
                Toast.makeText(
                    it,
                    it.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * While a refresh started from the refresh button is in progress, the loading view stays
     * hidden instead of covering the list.
     */
    private fun showLoadingView() {
        requireBinding.loadingView.visibility =
            if (viewModel.refreshButtonClicked) View.GONE else View.VISIBLE
    }

    /**
     * Blocks taps without tinting the screen, since the background is set transparent first.
     */
    private fun showClickGuard() {
        requireBinding.clickGuard.setBackgroundResource(com.zenvitec.buzzresource.R.color.zenvitec_transparent_color)
        requireBinding.clickGuard.visibility = View.VISIBLE
    }

    private fun hideClickGuard() {
        requireBinding.clickGuard.visibility = View.GONE
    }

    private fun hideLoadingView() {
        requireBinding.loadingView.visibility = View.GONE
    }

    /**
     * Unlike hideClickGuard, also resets the guard's background and hides the loading view.
     */
    private fun hideLoadingAndClickGuard() {
        requireBinding.clickGuard.setBackgroundResource(com.zenvitec.buzzresource.R.color.zenvitec_transparent_color)
        requireBinding.clickGuard.visibility = View.GONE
        requireBinding.loadingView.visibility = View.GONE
    }

    /**
     * The guard is always made visible; background sets its color and visible controls only the
     * loading view.
     */
    private fun setClickGuard(background: Int, visible: Boolean) {
        requireBinding.clickGuard.visibility = View.VISIBLE
        requireBinding.clickGuard.setBackgroundResource(background)
        requireBinding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Appends the footer, submits the list, and scrolls in the submit callback so the scroll
     * targets the committed list; three items plus footer with BOTTOM lands on position 3. Filter
     * visibility is checked in the background, and the guard and full-screen error view are
     * removed right after submitting.
     */
    private fun updateList(itemList: List<FeedListItem>, scrollTo: ScrollTo) {
        BuzzLog.d(TAG, "TRACK_DEBUG updateList: itemList=$itemList, scrollTo=$scrollTo")
        checkAllFilterEmpty()
        val itemListWithFooterView = itemList.toFooterList()
        (requireBinding.recyclerView.adapter as BenefitHubListAdapter).submitList(
            itemListWithFooterView,
        ) {
            scrollListTo(scrollTo)
        }
        hideClickGuard()
        fullscreenErrorViewHelper.hideFullscreenErrorView()
    }

    private fun showInquiryPage() {
        InquiryManager.showInquiryPage(requireContext(), feedConfig.unitId)
    }

    /**
     * Runs the filter check on IO and applies it on main. lifecycleScope follows the fragment, not
     * the view, which is why updateFilterListVisibility uses binding with a safe call.
     */
    private fun checkAllFilterEmpty() {
        lifecycleScope.launch(Dispatchers.IO) {
            val isAllFiltersEmpty = viewModel.isAllFilterEmpty()
            withContext(Dispatchers.Main) {
                updateFilterListVisibility(isAllFiltersEmpty)
            }
        }
    }

    /**
     * Acts only on the first visit in the current mission pack period. The tooltip is added to
     * collapsedLayout with its bottom on top of the event zone; LEFT drops the right constraint so
     * it lines up with the zone's left edge, RIGHT drops the left one, and CENTER keeps both so it
     * centers above the zone. The visit is recorded, and after TOOLTIP_DISPLAY_DURATION the view
     * is removed with a transition unless the binding is already gone.
     */
    private fun showMissionPackTooltip() {
        if (viewModel.isFirstVisitInThisMissionPackPeriod()) {
            var startId = requireBinding.eventZone.id
            var endId = requireBinding.eventZone.id
            val anchorId = requireBinding.eventZone.id
            when (missionPackTooltipPosition) {
                MissionPackTooltipPosition.LEFT -> {
                    endId = ConstraintLayout.LayoutParams.UNSET
                }
                MissionPackTooltipPosition.RIGHT -> {
                    startId = ConstraintLayout.LayoutParams.UNSET
                }
                MissionPackTooltipPosition.NONE -> {
                    BuzzLog.e(TAG, "showMissionPackTooltip: MissionPack is not enabled")
                    return
                }
                else -> {} // centered
            }

            // Inflated without a parent because explicit ConstraintLayout params are supplied on
            // addView.
            @SuppressLint("InflateParams")
            val view = layoutInflater.inflate(
                R.layout.zenvitec_feed_benefit_hub_mission_pack_tooltip,
                null,
            )
            val constraintLayout = requireBinding.collapsedLayout
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    leftToLeft = startId
                    bottomToTop = anchorId
                    rightToRight = endId
                }
            constraintLayout.addView(
                view,
                layoutParams,
            )

            lifecycleScope.launch {
                viewModel.onVisitedBenefitHubInThisMissionPackPeriod()
                delay(TOOLTIP_DISPLAY_DURATION)
                val collapsedLayout = binding?.collapsedLayout ?: return@launch
                TransitionManager.beginDelayedTransition(collapsedLayout)
                collapsedLayout.removeView(view)
            }
        }
    }

    private fun showProfileBottomSheet() {
        profileBottomSheetViewHelper.showProfileBottomSheet()
    }

    /**
     * Goes through the activity's back dispatch, so the callback registered in onCreateView
     * handles it like a system back press.
     */
    private fun onBackButtonClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onProfileBannerClick(view: View) {
        viewModel.onProfileBannerClicked()
    }

    private fun onProfileBannerCloseClick(view: View) {
        viewModel.onProfileBannerCloseButtonClicked()
    }

    /**
     * Hides the button at once instead of waiting for the showScrollToTopButton stream.
     */
    private fun onScrollToTopClick(view: View) {
        requireBinding.recyclerView.smoothScrollToPosition(0)
        requireBinding.appBarLayout.setExpanded(true)
        requireBinding.scrollToTopButton.root.visibility = View.GONE
    }

    private fun onScrollInducerClick(view: View) {
        viewModel.onScrollInducerButtonClicked()
    }

    /**
     * All four roulette handlers make the same navigation call; they differ only in which layout
     * sets them.
     */
    private fun onLuckyBoxRouletteClick() {
        viewModel.navigateToRoulette(requireActivity())
    }

    private fun onRouletteEventZoneClick() {
        viewModel.navigateToRoulette(requireActivity())
    }

    private fun onMissionPackRouletteClick() {
        viewModel.navigateToRoulette(requireActivity())
    }

    private fun onRouletteClick() {
        viewModel.navigateToRoulette(requireActivity())
    }

    private fun collapseAppBar() {
        requireBinding.appBarLayout.setExpanded(false)
    }

    /**
     * Uses a safe call because it runs from a coroutine that can finish after the view is
     * destroyed.
     */
    private fun updateFilterListVisibility(isAllFiltersEmpty: Boolean) {
        binding?.filterListView?.visibility = if (isAllFiltersEmpty) View.GONE else View.VISIBLE
    }

    /**
     * The callback given to the helper reports the close to the view model.
     */
    private fun hideBaseRewardDialog() {
        BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(requireBinding) {
            viewModel.onBaseRewardDialogCloseButtonClicked()
        }
    }

    /**
     * Inflates a fresh dialog view on each call; a tap anywhere on it closes it, and the view
     * model's close timer is started alongside.
     */
    private fun showBaseRewardPopup(baseReward: String) {
        val baseRewardDialogView =
            ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding.inflate(layoutInflater)
                .apply {
                    baseRewardDialogIconText.text = baseReward
                    root.setOnClickListener { onBaseRewardDialogClick() }
                }
        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(requireBinding, baseRewardDialogView.root)
        viewModel.startBaseRewardCloseTimer()
    }

    private fun onBaseRewardDialogClick() {
        hideBaseRewardDialog()
    }

    /**
     * Tears down the popup that belonged to beforeState: both bottom sheet states hide the bottom
     * sheet, the interstitial hides the modal dialog, the ad id state dismisses the stored dialog,
     * and any other non-null state also hides the modal dialog. A null state does nothing.
     */
    private fun closePopup(beforeState: BenefitHubState?) {
        if (beforeState == null) return

        when (beforeState) {
            is BenefitHubState.ShowBaseRewardPopup,
            is BenefitHubState.ShowProfileBottomSheet,
            ->
                BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(requireBinding)
            is BenefitHubState.ShowLuckyBoxInterstitial -> {
                BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(requireBinding)
            }
            is BenefitHubState.ShowAdIdChangedDialog -> {
                adIdChangedDialog?.dismiss()
            }
            else -> {
                BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(requireBinding)
            }
        }
    }

    private fun isBindingReady(): Boolean {
        return binding != null
    }

    /**
     * Returns a new list with the footer last and leaves the input unchanged; for example [A, B]
     * becomes [A, B, Footer].
     */
    private fun List<FeedListItem>.toFooterList(): List<FeedListItem> {
        return this.toMutableList().also {
            it.add(FeedListItem.Footer)
        }.toList()
    }

    /**
     * Can run from the submit callback after the view is destroyed, so it uses binding with a safe
     * call. BOTTOM with an empty adapter does nothing, and STAY leaves the position alone.
     */
    private fun scrollListTo(scrollTo: ScrollTo) {
        binding?.also { binding ->
            when (scrollTo) {
                ScrollTo.TOP -> binding.recyclerView.scrollToPosition(0)
                ScrollTo.BOTTOM -> {
                    val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
                    if (itemCount > 0) {
                        binding.recyclerView.scrollToPosition(itemCount - 1)
                    }
                }
                ScrollTo.STAY -> {}
            }
        }
    }

    companion object {
        /**
         * Argument keys written by getInstance and read back in onCreateView.
         */
        const val EXTRA_FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_FEED_CONFIG"
        const val EXTRA_ENTRY_POINT =
            "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_ENTRY_POINT"
        private const val TAG = "BenefitHubFragment"
        /**
         * Milliseconds the mission pack tooltip stays up before removal, passed to delay.
         */
        private const val TOOLTIP_DISPLAY_DURATION = 3000L

        /**
         * Without a config, the one from the global base config is used, and the cast fails if
         * that is not a FeedConfig; the entry point is always CUSTOM_FRAGMENT.
         */
        @JvmStatic
        fun getInstance(feedConfig: FeedConfig? = null): BenefitHubFragment {
            val config = feedConfig ?: BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig
            return getInstance(config, EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT))
        }

        /**
         * Restricted to library use. Stores the config as Serializable and the entry point as
         * Parcelable, the forms onCreateView reads back.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun getInstance(feedConfig: FeedConfig, entryPoint: EntryPoint): BenefitHubFragment {
            val fragment = BenefitHubFragment()
            val arguments = Bundle().also {
                it.putSerializable(EXTRA_FEED_CONFIG, feedConfig)
                it.putParcelable(EXTRA_ENTRY_POINT, entryPoint)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

}

/*
 * Shows the user's point balance next to three ad sources where points can be earned: a
 * DraririaSdk rewarded video, a TNK placement list with its offerwall, and a BuzzAd native ad with
 * its feed. onCreate wires the click handlers, starts each SDK, hides the consent bottom sheet and
 * fetches the balance, and pull-to-refresh repeats that setup without the sheet. The BuzzAdFeed
 * opens only after a stored Zenvitec consent; without one, the bottom sheet collects consent,
 * sends it to the server and then opens the feed. Entry buttons disable themselves on tap and come
 * back in onResume, on sheet hide or on error, and a single loading dialog covers ad loading.
 * Callbacks that send the user into an ad set NPGApplication.sInstance.isLandingDeferred, and
 * onResume or a TNK "ad_detail_close" event clears it.
 */
package com.bririria.playgeto.point.station

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.setOnClickCallback
import app.tracking.AnalyticsLogger
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2ViewBinder
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityPointStationBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGZenvitecPrivacyAgreeReq
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGPointGetRes
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.DraririaSdk
import com.fendabex.drariria.reward.RewardItem
import com.fendabex.drariria.reward.RewardedVideoAd
import com.fendabex.drariria.reward.RewardedVideoAdListener
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.ServiceCallback
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.PlacementFeedViewLayout
import java.text.DecimalFormat
import java.text.Format
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The activity is itself the listener for all three ad SDKs, so rewarded video, TNK placement and
 * NativeAd2 events all land on this one instance and update its binding and loading dialog.
 */
class NPGPointStationActivity : BaseActivity<ActivityPointStationBinding>(ActivityPointStationBinding::inflate),
    RewardedVideoAdListener, PlacementEventListener, NativeAd2EventListener {

    companion object {
        /**
         * Unit ID passed to rewardedVideoAd.load when the video reward button is tapped.
         */
        private const val REWARD_VIDEO_UNIT = "RV1"       // 애디스콥 보상형 광고

        /**
         * Used both to load the placement list in initTnk and to register its item layout in
         * didAdDataLoaded, so the two calls must use the same ID.
         */
        private const val TNK_PLACEMENT_ID = "geto_place_nor"    // TNK 맞춤 광고

        /**
         * Intent extra read in onCreate into binding.userName; a missing extra gives an empty
         * name.
         */
        const val ARGS_USER_NAME = "user_name"
    }

    /**
     * Assigned in initBottomSheet during onCreate, before any click handler from initView can run,
     * so taps always find it initialized.
     */
    private lateinit var pointStation3BottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Holds at most one dialog; null means none is showing, and every show goes through
     * showLoadingDialog, which dismisses the old one first.
     */
    private var loadingDialog: NPGLoadingDialog? = null

    /** 애디스콥 */

    private var rewardedVideoAd: RewardedVideoAd? = null

    /** TNK */

    private val tnkOfferwall: TnkOfferwall by lazy {
        // Built on first access, which is the lazy tnkPlacementView read in initTnk; the user is
        // identified to the offerwall by the stored user number as a string.
        TnkOfferwall(this).apply {
            setCOPPA(true)  // 만 13세 미만
            setUserName(AppPreferences.getInstance(this@NPGPointStationActivity).getUserNo().toString())
            TnkSession.enableLogging(false)
        }
    }
    /**
     * One view instance for the activity's lifetime, so every initTnk detaches it before adding it
     * to the container again.
     */
    private val tnkPlacementView: AdPlacementView by lazy { tnkOfferwall.getAdPlacementView(this@NPGPointStationActivity) }

    /**
     * Installed by showTnkOfferwall while the offerwall is open so TNK events are ignored then;
     * onResume puts tnkCloseListener back.
     */
    private val tnkEmptyListener = object : TnkAdAnalytics.TnkAdEVentListener{
        override fun onEvent(event: String, params: HashMap<String, String>) {
        }
    }
    /**
     * Clears the deferred-landing flag once a TNK ad detail screen is closed.
     */
    private val tnkCloseListener = object : TnkAdAnalytics.TnkAdEVentListener{
        override fun onEvent(event: String, params: HashMap<String, String>) {
            if(event == "ad_detail_close") {
                NPGApplication.sInstance.isLandingDeferred = false
            }
        }
    }

    /** 버즈빌 */

    private var nativeAd2Binder: NativeAd2ViewBinder? = null

    /**
     * Drives the dim overlay and the Zenvitec buttons from the sheet's state; the sheet is either
     * hidden or collapsed, never left expanded.
     */
    private val pointStation3BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // The dim appears as soon as the sheet starts moving, before it settles on
                // collapsed.
                BottomSheetBehavior.STATE_SETTLING -> {
                    binding.pointStation3Dim.isVisible = true
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // 완전히 펼쳐지지 않도록 접힌 상태로 되돌림
                    pointStation3BottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Collapsed is the visible resting state, so the consent screen view is logged
                // here and the loading dialog is dropped.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    AnalyticsLogger.create().logScreenView("porintstation_zenvitec_agreement")
                    hideLoadingDialog()
                }
                // Hiding the sheet undoes what opening it did: the dim goes away, the consent box
                // is unchecked, and the Zenvitec buttons disabled on tap become usable again.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.pointStation3Dim.isGone = true
                    binding.moveBuzzadFeed.isEnabled = true
                    binding.pointStation3Bottomsheet.serviceCheckBtn.isChecked = false
                    binding.buzzadFeed.isEnabled = true
                }
                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Order matters: initView only registers handlers, initBottomSheet must run before any tap
     * reaches them, and requestPoint comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.userName = intent?.getStringExtra(ARGS_USER_NAME) ?: ""

        initView()
        initDrariria()
        initTnk()
        initBuzzAd()
        initBottomSheet()
        requestPoint()

        AnalyticsLogger.create().logScreenView("pointstation_view")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning from an offerwall, feed or ad lands here, so all four entry buttons disabled on
     * tap are re-enabled, the deferred-landing flag is cleared, tnkCloseListener replaces
     * tnkEmptyListener, and any loading dialog left open is dismissed.
     */
    override fun onResume() {
        super.onResume()

        binding.moveBuzzadFeed.isEnabled = true
        binding.moveTnkOfferwall.isEnabled = true
        binding.buzzadFeed.isEnabled = true
        binding.tnkOfferwall.isEnabled = true

        NPGApplication.sInstance.isLandingDeferred = false
        TnkAdAnalytics.setTnkAdEVentListener(tnkCloseListener)
        hideLoadingDialog()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The spinner is stopped at once rather than waiting for the loads; refresh repeats the
        // SDK setup and the balance request but leaves the bottom sheet alone.
        binding.refresh.setOnRefreshListener {
            binding.refresh.isRefreshing = false

            initDrariria()
            initTnk()
            initBuzzAd()
            requestPoint()
        }

        // Placeholder kept until requestPoint succeeds, and restored when it fails.
        binding.myPoint.text = "- P"

        binding.drariria.videoReward.setOnClickCallback {
            // rewardedVideoAd stays null until DraririaSdk initialization succeeds, so a tap
            // before that, or after a failed init, shows an alert instead of loading.
            if (rewardedVideoAd == null) {
                showAlertMessage(R.string.error_reward_ad)
            } else {
                showLoadingDialog()
                // The dialog stays up until a failure callback or onResume hides it; on success
                // onRewardedVideoAdLoaded shows the video.
                rewardedVideoAd?.load(REWARD_VIDEO_UNIT)
            }
        }

        // Both TNK buttons do the same thing; disabling the tapped one blocks a second launch
        // until onResume re-enables it.
        binding.tnkOfferwall.setOnClickCallback {
            AnalyticsLogger.create().logScreenView("porintstation_TNK_detail")
            it.isEnabled = false
            showTnkOfferwall()
        }
        binding.moveTnkOfferwall.setOnClickCallback {
            AnalyticsLogger.create().logScreenView("porintstation_TNK_detail")
            it.isEnabled = false
            showTnkOfferwall()
        }

        // Without a stored consent the sheet is collapsed into view and the button stays disabled
        // until the sheet is hidden; with consent the feed loads directly.
        binding.buzzadFeed.setOnClickCallback {
            AnalyticsLogger.create().logScreenView("porintstation_zenvitec_detail")
            it.isEnabled = false

            if( AppPreferences.getInstance(this).isZenvitecPersonalInfoAgree() == false) {
                pointStation3BottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                showBuzzAdFeed()
            }
        }
        // Same as buzzadFeed above, so both entry points share the consent check.
        binding.moveBuzzadFeed.setOnClickCallback {
            AnalyticsLogger.create().logScreenView("porintstation_zenvitec_detail")
            it.isEnabled = false

            if( AppPreferences.getInstance(this).isZenvitecPersonalInfoAgree() == false) {
                pointStation3BottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                showBuzzAdFeed()
            }
        }
    }

    private fun initBottomSheet() {
        with(binding) {
            // The sheet starts hidden and only appears when a Zenvitec button is tapped without
            // consent.
            pointStation3BottomSheetBehavior = BottomSheetBehavior.from(pointStation3Bottomsheet.container).apply {
                addBottomSheetCallback(pointStation3BottomSheetCallback)
                state = BottomSheetBehavior.STATE_HIDDEN
            }

            pointStation3Dim.setOnClickListener {
                // A sheet that is not hideable does not move to STATE_HIDDEN, so hideability is
                // set first; tapping the dim dismisses the sheet.
                pointStation3BottomSheetBehavior.isHideable = true
                pointStation3BottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // A click listener makes the sheet consume taps, so touches inside it never reach the
            // dim behind it and close it.
            pointStation3Bottomsheet.root.setOnClickListener { /* 아무것도 하지 않음 */ }

            // Confirm is enabled only while the consent box is checked.
            pointStation3Bottomsheet.serviceCheckBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                pointStation3Bottomsheet.confirm.isEnabled = isChecked
            }

            // Tapping the label toggles the box just as tapping the box itself does.
            pointStation3Bottomsheet.serviceCheckText.setOnClickListener {
                pointStation3Bottomsheet.serviceCheckBtn.isChecked = !pointStation3Bottomsheet.serviceCheckBtn.isChecked
                pointStation3Bottomsheet.confirm.isEnabled = pointStation3Bottomsheet.serviceCheckBtn.isChecked
            }

            pointStation3Bottomsheet.eventArrow.setOnClickListener {
                // Opens the terms detail for ZENVITEC_THIRD_PARRY_TERMS with its code and
                // localized title.
                val args = NPGTermsCode.ZENVITEC_THIRD_PARRY_TERMS.let { type->
                    NPGAuthTermsDetailArgs(type.code, getString(type.termsTitleId))
                }
                NPGAuthTermsDetailActivity.launch(this@NPGPointStationActivity, args)
            }

            // The sheet closes only when the server accepts the agreement; see
            // sendRequestPrivacyAgree.
            pointStation3Bottomsheet.confirm.setOnClickListener {
                sendRequestPrivacyAgree()
            }
        }
    }

    private fun initDrariria() {
        // After a successful init rewardedVideoAd is set and later refreshes skip all of this;
        // while it is null, each refresh tries initialize again.
        if (rewardedVideoAd == null) {
            DraririaSdk.initialize(this@NPGPointStationActivity) { isSuccess ->
                if (isSuccess) {
                    DraririaSdk.getOptionSetterInstance(this@NPGPointStationActivity)
                        .setChildYN("NO")

                    // Filled only in the success callback, which also makes this activity the
                    // listener, so the video button's null check reflects whether init worked.
                    rewardedVideoAd = DraririaSdk.getRewardedVideoAdInstance(this@NPGPointStationActivity)
                    rewardedVideoAd?.setRewardedVideoAdListener(this@NPGPointStationActivity)
                }
            }

            // Runs right after initialize is requested, without waiting for its callback.
            DraririaSdk.setUserId(AppPreferences.getInstance(this).getUserNo().toString())
        }
    }

    private fun initTnk() {
        with(binding.tnkPlacementContainer) {
            // addView throws if the view already has a parent, so on refresh the shared placement
            // view must be removed before it is added again.
            removeAllViews()
            addView(tnkPlacementView)
        }

        // Each call installs a new listener that clears the flag on "ad_detail_close", just like
        // tnkCloseListener, which onResume installs later.
        TnkAdAnalytics.setTnkAdEVentListener(object : TnkAdAnalytics.TnkAdEVentListener {
            override fun onEvent(event: String, params: HashMap<String, String>) {
                when(event) {
                    "ad_detail_close" -> {
                        NPGApplication.sInstance.isLandingDeferred = false
                    }
                }
            }
        })

        // The listener is attached before loading, so didAdDataLoaded or didFailedToLoad reaches
        // this activity.
        tnkPlacementView.placementEventListener = this@NPGPointStationActivity
        tnkPlacementView.loadAdList(TNK_PLACEMENT_ID)
    }

    private fun initBuzzAd() {
        // The previous binder is unbound and dropped so each refresh builds and binds a new one.
        if (nativeAd2Binder != null) {
            nativeAd2Binder?.unbind()
            nativeAd2Binder = null
        }

        // The binder ties the SDK to the views of the buzzadNative include; bind runs after both
        // listeners are added, so no event goes unreported.
        with(binding.buzzadNative) {
            nativeAd2Binder = NativeAd2ViewBinder.Builder().nativeAd2View(nativeAd)
                .mediaView(media)
                .titleTextView(title)
                .descriptionTextView(description)
                .iconImageView(adIcon)
                .ctaView(cta)
                .build("YOUR_ZENVITEC_NATIVE_UNIT_ID")
                .apply {
                    addNativeAd2EventListener(this@NPGPointStationActivity)

                    addNativeAd2StateChangedListener(object : NativeAd2StateChangedListener {
                        override fun onRequested() {}

                        override fun onNext(nativeAd2: NativeAd2) {}

                        override fun onComplete() {}

                        // A failed native load hides the ad view, shows the empty placeholder and
                        // drops any loading dialog.
                        override fun onError(adError: AdError) {
                            binding.buzzadNative.nativeAd.isGone = true
                            binding.buzzadNative.emptyAd.isVisible = true
                            hideLoadingDialog()
                        }
                    })

                    bind()
                }
        }
    }

    /**
     * Both callbacks touch views only while the activity is RESUMED, so a reply that arrives in
     * the background leaves the text as it was.
     */
    private fun requestPoint() {
        ApiFactory
            .createEncApi()
            .getPointV4()
            .enqueue(object : ApiCallback2<NPGPointGetRes>(this@NPGPointStationActivity) {
                override fun onFinishWithSuccess(result: NPGPointGetRes) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        // A negative balance is clamped, so -50 is shown as 0 and not animated.
                        val point = if (result.mAvailablePoints >= 0) result.mAvailablePoints else 0

                        with(binding.myPoint) {
                            setDuration(1000L)
                                .setInterpolator(AccelerateDecelerateInterpolator())
                                .setDecimalFormat(DecimalFormat(context.getString(R.string.pattern_point_separator)))

                            // The formatted value is set first, so a balance of 0 still shows as
                            // text; a positive value then counts up through animate.
                            val formatter: Format = DecimalFormat(resources.getString(R.string.pattern_point_separator))
                            binding.myPoint.text = formatter.format(point).toString()

                            if (point > 0) {
                                animate(point)
                            }
                        }
                    }
                }

                override fun onFinishWithError(message: String, errorCode: Int) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        binding.myPoint.text = "- P"
                    }
                    // The error alert is shown whatever the lifecycle state; only the text reset
                    // is gated.
                    showErrorAlertMessage(errorCode, message)
                }
            })
    }

    private fun sendRequestPrivacyAgree() {
        ApiFactory.createEncApi().setZenvitecPrivacyAgree(NPGZenvitecPrivacyAgreeReq(true))
            .enqueue(object : ApiCallback2<NPGAPIResult>(this@NPGPointStationActivity, false) {
                // On success the consent is stored locally and granted to the SDK so later taps
                // skip the sheet; the box is unchecked, the sheet hidden, a toast shows today's
                // date in year.month.day form, and the feed opens.
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        AppPreferences.getInstance(this@NPGPointStationActivity).setZenvitecPersonalInfoAgree(true)
                        BuzzAdBenefit.getPrivacyPolicyManager().grantConsent()

                        binding.pointStation3Bottomsheet.serviceCheckBtn.isChecked = false
                        pointStation3BottomSheetBehavior.isHideable = true
                        pointStation3BottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                        val today = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

                        val message = getString(R.string.toast_zenvitec_agreement_change_and_ad_start, today)
                        CustomToast.makeText(this@NPGPointStationActivity, message, Toast.LENGTH_SHORT).show()
                        showBuzzAdFeed()
                    }
                }
            })
    }

    /**
     * Counts the label up from 0 to the given value over the duration set in requestPoint.
     */
    private fun animate(point: Int) {
        binding.myPoint.start(0, point)
    }

    /**
     * A null error and any code other than NO_FILL both fall through to the generic reward-ad
     * message.
     */
    override fun onRewardedVideoAdFailedToLoad(unitId: String, errorCode: DraririaError?) {
        hideLoadingDialog()
        showAlertMessage(if (errorCode?.code == DraririaError.NO_FILL.code) R.string.error_reward_ad_tomrrow else R.string.error_reward_ad)
    }

    /**
     * Opening the video marks the app as having left for an ad.
     */
    override fun onRewardedVideoAdOpened(unitId: String) {
        AnalyticsLogger.create().logScreenView("porintstation_")
        NPGApplication.sInstance.isLandingDeferred = true
    }

    override fun onRewardedVideoAdClosed(unitId: String) {
    }

    /**
     * A video that finishes loading while the activity is not resumed is not shown; onResume later
     * clears its loading dialog.
     */
    override fun onRewardedVideoAdLoaded(unitId: String) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            rewardedVideoAd?.show()
        }
    }

    /**
     * After a reward the balance is fetched again from the server.
     */
    override fun onRewarded(unitId: String, reward: RewardItem) {
        requestPoint()
    }

    override fun onRewardedVideoAdFailedToShow(unitId: String, adError: DraririaError?) {
        // Same handling as a load failure: the dialog is hidden and an alert chosen by the error.
        hideLoadingDialog()
        showAlertMessage(if (adError == DraririaError.NO_FILL) R.string.error_reward_ad_tomrrow else R.string.error_reward_ad)
    }

    override fun onRewarded(nativeAd2: NativeAd2, rewardResult: RewardResult) {
    }

    /**
     * A tap on a TNK placement item takes the user into the ad, so the deferred-landing flag is
     * set.
     */
    override fun didAdItemClicked(appId: String, appName: String) {
        AnalyticsLogger.create().logScreenView("porintstation_TNK_ad")
        NPGApplication.sInstance.isLandingDeferred = true
    }

    override fun didAdDataLoaded(placementId: String, customData: String) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The custom item layout is registered before showAdList so the list is drawn with it;
            // overscroll is then turned off on the ViewPager2's first child.
            TnkAdConfig.setPlacementLayout(TNK_PLACEMENT_ID, NPGTnkAdPlacementFeedItem::class, PlacementFeedViewLayout::class)
            tnkPlacementView.showAdList()

            tnkPlacementView.findViewById<View>(R.id.vp_ad)?.let {
                (it as? ViewPager2)?.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            }

            binding.tnkPlacementContainer.isVisible = true
            binding.tnkPlacementEmptyAd.isGone = true
        }
    }

    override fun didFailedToLoad(placementId: String) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // A failed TNK load swaps the container for the empty placeholder.
            binding.tnkPlacementContainer.isGone = true
            binding.tnkPlacementEmptyAd.isVisible = true
            hideLoadingDialog()
        }
    }

    override fun didMoreLinkClicked() {
    }

    override fun onImpressed(nativeAd2: NativeAd2) {}

    override fun onRewardRequested(nativeAd2: NativeAd2) {}

    /**
     * A tap on the native ad leaves for the ad, so the flag is set.
     */
    override fun onClicked(nativeAd2: NativeAd2) {
        AnalyticsLogger.create().logScreenView("porintstation_zenvitec_ad")
        NPGApplication.sInstance.isLandingDeferred = true
    }

    override fun onParticipated(nativeAd2: NativeAd2) {}

    /**
     * Hiding first means repeated calls never stack dialogs.
     */
    private fun showLoadingDialog() {
        hideLoadingDialog()

        loadingDialog = NPGLoadingDialog(this).also { it.show() }
    }

    /**
     * Can be called with no dialog showing; the reference is cleared so the next show starts
     * fresh.
     */
    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
    /**
     * The alert cannot be cancelled; only its confirm button dismisses it.
     */
    private fun showAlertMessage(@StringRes resId: Int) {
        NPGAlertDialogOneButton(this)
            .apply {
                setMessage(resId)
                setCancelable(false)
                setPositiveButton(R.string.positive_confirm) { dialog, _ -> dialog.dismiss() }
            }
            .show()
    }

    /**
     * The flag is set and tnkEmptyListener installed before the offerwall takes over; onResume
     * restores the close listener when the user comes back.
     */
    private fun showTnkOfferwall() {
        showLoadingDialog()

        TnkAdConfig.getLayoutConfig().setListHeader(1)
        NPGApplication.sInstance.isLandingDeferred = true
        tnkOfferwall.startOfferwallActivity(this)
        TnkAdAnalytics.setTnkAdEVentListener(tnkEmptyListener)
        ActivityLauncher.launch(this@NPGPointStationActivity)

        AnalyticsLogger.create().logClick("Acmlt2")
        AnalyticsLogger.create().logScreenView("pointstation_TNK_detail")
    }

    /**
     * A new feed is built on each call and shown only if the load succeeds while resumed; on error
     * only moveBuzzadFeed is re-enabled here, and buzzadFeed waits for onResume.
     */
    private fun showBuzzAdFeed() {
        showLoadingDialog()
        BuzzAdFeed.Builder().build().apply {
            load(object : BuzzAdFeed.FeedLoadListener {
                override fun onSuccess() {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        NPGApplication.sInstance.isLandingDeferred = true
                        show(this@NPGPointStationActivity)
                    }
                }

                override fun onError(adError: AdError) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        binding.moveBuzzadFeed.isEnabled = true
                        hideLoadingDialog()
                    }
                }
            })
        }
    }
}

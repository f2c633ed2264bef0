/*
 * Runs the account page of the main screen. It fills the user info, point and menu views from the
 * activity-scoped NPGMainViewModel, and sends menu taps to other activities. Users without major
 * grade go through a self-auth dialog and activity first. Data comes in through three LiveData
 * observed in subscribeUi, which onViewCreated calls after initView has built the banner adapters
 * those observers use. A looping event banner auto-scrolls through a chain of coroutines that
 * advance the view model's banner position, and that position is fed back into the ViewPager2 only
 * while auto-scroll is armed. The companion flag sIsRefresh asks for an account reload on resume
 * or when the fragment is shown again.
 */
package com.bririria.playgeto.main.my

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.cs.list.NPGCSListActivity
import com.bririria.playgeto.databinding.FragmentMainMoreBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.event.NPGAttendanceEventActivity
import com.bririria.playgeto.event.NPGAttendanceEventArgs
import com.bririria.playgeto.event.NPGInviteEventActivity
import com.bririria.playgeto.event.NPGInviteEventArgs
import com.bririria.playgeto.event.NPGWebEventActivity
import com.bririria.playgeto.event.NPGWebEventArgs
import com.bririria.playgeto.faq.NPGFaqActivity
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.main.NPGMainViewModel
import com.bririria.playgeto.main.home.NPGEventBannerAdapter
import com.bririria.playgeto.main.home.NPGEventBannerIndicatorAdapter
import com.bririria.playgeto.mypc.list.NPGMyPCShopListActivity
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.response.NPGAccountMainInfoRes
import com.bririria.playgeto.network.response.NPGEventListRes
import com.bririria.playgeto.network.response.NPGEventRes
import com.bririria.playgeto.notice.list.NPGNoticeListActivity
import com.bririria.playgeto.payment.NPGKakaoAutoPayHistoryActivity
import com.bririria.playgeto.payment.NPGKakaoAutoPayManagementActivity
import com.bririria.playgeto.payment.NPGPaymentHistoryActivity
import com.bririria.playgeto.payment.NPGPaymentManagementActivity
import com.bririria.playgeto.point.history.NPGPointHistoryActivity
import com.bririria.playgeto.point.shop.NPGPointShopActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.setting.NPGSettingActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import com.bririria.playgeto.userinfo.NPGUserInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NPGMyFragment : Fragment() {
    /**
     * Codes stored in selfAuthAfterBehavior to pick what runs after a successful self-auth. The
     * value -1 means none and matches no branch of the result callback.
     */
    companion object {
        private const val SELF_AUTH_AFTER_BEHAVIOR_REFRESH = 0
        private const val SELF_AUTH_AFTER_BEHAVIOR_GO_POINT_SHOP = 1
        private const val SELF_AUTH_AFTER_BEHAVIOR_GO_POINT_STATION = 2
        private const val SELF_AUTH_AFTER_BEHAVIOR_GO_PAYMENT_MANAGEMENT_CARD = 3
        private const val SELF_AUTH_AFTER_BEHAVIOR_GO_PAYMENT_HISTORY = 4
        private const val SELF_AUTH_AFTER_BEHAVIOR_GO_KAKAO_AUTO_PAY_MANAGEMENT = 5
        private const val SELF_AUTH_AFTER_BEHAVIOR_GO_KAKAO_AUTO_PAY_HISTORY = 6

        /**
         * This flag lives in the companion object, so it is shared by all instances and outlives
         * the view. Other code can set it through setNeedRefresh to request a reload the next time
         * this fragment resumes or is shown.
         */
        private var sIsRefresh = false

        /**
         * Only the flag is set here. The reload happens in onResume or in onHiddenChanged(false),
         * and each clears the flag first, so one request causes at most one refresh.
         */
        fun setNeedRefresh(isRefresh: Boolean) {
            sIsRefresh = isRefresh
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created. On any
     * result other than RESULT_OK the pending code is dropped. On RESULT_OK the stored code is
     * replayed; for example, a non-major tap on the shop button stores 1, and a successful
     * self-auth then opens the point store.
     */
    private val selfAuthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Clearing here means a later result cannot replay an action the user abandoned.
            selfAuthAfterBehavior = -1
            return@registerForActivityResult
        }
        when (selfAuthAfterBehavior) {
            SELF_AUTH_AFTER_BEHAVIOR_REFRESH -> refresh()
            SELF_AUTH_AFTER_BEHAVIOR_GO_POINT_SHOP -> showPointStorePage()
            SELF_AUTH_AFTER_BEHAVIOR_GO_POINT_STATION -> showPointChargePage()
            SELF_AUTH_AFTER_BEHAVIOR_GO_PAYMENT_MANAGEMENT_CARD -> inquirePaymentManagementUrl()
            SELF_AUTH_AFTER_BEHAVIOR_GO_PAYMENT_HISTORY -> showPaymentHistoryPage()
            SELF_AUTH_AFTER_BEHAVIOR_GO_KAKAO_AUTO_PAY_MANAGEMENT -> showKakaoAutoPayManagementPage()
            SELF_AUTH_AFTER_BEHAVIOR_GO_KAKAO_AUTO_PAY_HISTORY -> showKakaoAutoPayHistoryPage()
        }
        // Cleared after dispatch so each stored code runs at most once.
        selfAuthAfterBehavior = -1
    }

    /**
     * Reloads account info whatever the result code is. The notice and CS lists are opened through
     * it, so their unread bullets are updated when the user returns.
     */
    private val refreshResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        refresh()
    }

    private val mainViewModel: NPGMainViewModel by activityViewModels()

    private var _binding: FragmentMainMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Starts at 3000 ms. Every non-empty eventList emission replaces it with rollingInterval
     * seconds, with a floor of 2000 ms.
     */
    private var autoScrollBannerInterval = 3000L
    private var jobAutoScrollBanner: Job? = null

    private lateinit var eventBannerAdapter: NPGEventBannerAdapter
    private lateinit var indicatorAdapter: NPGEventBannerIndicatorAdapter

    /**
     * Attached only while auto-scroll is armed. It forwards the view model's position to the pager
     * with the default smooth scroll, and ignores null positions.
     */
    private val bannerPositionObserver = Observer<Int?> { position ->
        position?.let { binding.eventBanner.setCurrentItem(it) }
    }

    private var isShowSelfAuthBubble = true

    /**
     * Must run before subscribeUi, because the eventList observer uses the lateinit adapters
     * created here. Touching them earlier throws UninitializedPropertyAccessException.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        with(binding) {
            eventBannerAdapter = NPGEventBannerAdapter().apply {
                // Each banner item view must carry its NPGEventRes under item_tag, or this
                // cast throws.
                onClickListener = View.OnClickListener { v -> handleForEventClickEvent(v.getTag(R.id.item_tag) as NPGEventRes) }
                // A press pauses auto-scroll and a release or cancel resumes it. Returning false
                // leaves the touch unconsumed, so the banner's click listener still fires.
                onTouchListener = View.OnTouchListener { _, event ->
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            cancelAutoScrollBanner()
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            startAutoScrollBanner()
                        }

                        else -> {}
                    }
                    false
                }
            }
            eventBanner.setAdapter(eventBannerAdapter)
            // Cancels auto-scroll while the pager is settling or being dragged, and re-arms it
            // from the current item once the pager is idle. Programmatic smooth scrolls pass
            // through these states too, so after each automatic step the chain is restarted from
            // where the pager landed.
            eventBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> startAutoScrollBanner()
                        ViewPager2.SCROLL_STATE_SETTLING, ViewPager2.SCROLL_STATE_DRAGGING -> cancelAutoScrollBanner()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The modulo maps the large virtual page index to a real banner index. For
                    // example, with itemSize 4, page 1073741820 gives 0 and page 1073741821 gives
                    // 1.
                    indicatorAdapter.selected(position % eventBannerAdapter.itemSize)
                }
            })

            indicatorAdapter = NPGEventBannerIndicatorAdapter()
            eventBannerIndicator.setAdapter(indicatorAdapter)

            // Settings, and the other activity?.let launches below, do nothing when the fragment
            // is detached.
            setting.setOnClickListener {
                AnalyticsLogger.create().logScreenView("mypage_setting")
                activity?.let { a -> ActivityLauncher.start(a, Intent(a, NPGSettingActivity::class.java)) }
            }

            userInfo.root.setOnClickListener { handleForUserClickEvent() }

            // Three entry points lead to self-auth. The first two refresh account info on success.
            // The under-fourteen button shows the confirm dialog first and passes -1, so a
            // successful self-auth triggers nothing further.
            with(myPoint) {
                minorUserLayout.setOnClickListener {
                    AnalyticsLogger.create().logScreenView("mypage_verification")
                    showSelfAuthPage(SELF_AUTH_AFTER_BEHAVIOR_REFRESH)
                }
                tvAuthButton.setOnClickListener {
                    AnalyticsLogger.create().logScreenView("mypage_verification")
                    showSelfAuthPage(SELF_AUTH_AFTER_BEHAVIOR_REFRESH)
                }
                tvUnderFourteenButton.setOnClickListener {
                    AnalyticsLogger.create().logScreenView("mypage_verification")
                    showSelfAuthPageWithPopup(-1)
                }
                pointDetail.setOnClickListener { showPointDetailPage() }
                // The shop and charge buttons are gated on isMajorGrade. Otherwise the self-auth
                // dialog is shown, and the stored code repeats the same navigation after
                // RESULT_OK.
                shopBtn.setOnClickListener {
                    if (UserSessionManager.isMajorGrade) {
                        showPointStorePage()
                    } else {
                        showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_GO_POINT_SHOP)
                    }
                }
                chargeBtn.setOnClickListener {
                    if (UserSessionManager.isMajorGrade) {
                        showPointChargePage()
                    } else {
                        showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_GO_POINT_STATION)
                    }
                }
            }

            menuMyPcShop.container.setOnClickListener {
                AnalyticsLogger.create().logScreenView("mypage_mypc")
                NPGMyPCShopListActivity.start(requireActivity())
            }

            // Card management does not open directly. It asks the view model for a URL, and the
            // page is opened from the paymentManagementUrl observer when the answer arrives.
            with(menuPaymentGetoApp) {
                paymentManage.setOnClickListener {
                    if (UserSessionManager.isMajorGrade) {
                        inquirePaymentManagementUrl()
                    } else {
                        showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_GO_PAYMENT_MANAGEMENT_CARD)
                    }
                }
                paymentHistory.setOnClickListener {
                    if (UserSessionManager.isMajorGrade) {
                        showPaymentHistoryPage()
                    } else {
                        showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_GO_PAYMENT_HISTORY)
                    }
                }
            }

            // isUnderFourteen is checked before isMajorGrade, so an under-fourteen user always
            // gets the error dialog from these auto-pay items, whatever their grade.
            with(menuPaymentKakaoPay) {
                paymentManage.setOnClickListener {
                    if (UserSessionManager.isUnderFourteen) {
                        showKakaoUnderFourteenError()
                    } else if (UserSessionManager.isMajorGrade) {
                        showKakaoAutoPayManagementPage()
                    } else {
                        showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_GO_KAKAO_AUTO_PAY_MANAGEMENT)
                    }
                }
                paymentHistory.setOnClickListener {
                    if (UserSessionManager.isUnderFourteen) {
                        showKakaoUnderFourteenError()
                    } else if (UserSessionManager.isMajorGrade) {
                        showKakaoAutoPayHistoryPage()
                    } else {
                        showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_GO_KAKAO_AUTO_PAY_HISTORY)
                    }
                }
            }

            menuNotice.container.setOnClickListener { showNoticePage() }
            menuFaq.container.setOnClickListener {
                AnalyticsLogger.create().logScreenView("mypage_faq")
                showFAQPage()
            }
            menuCs.container.setOnClickListener { showCSPage() }

            serviceTerms.apply {
                // OR-ing in the underline flag keeps whatever paint flags the view already had.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { handleForTermsClickEvent(NPGTermsCode.ACCESS_TERMS) }
            }
            privacyTerms.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { handleForTermsClickEvent(NPGTermsCode.PRIVACY_POLICY_TERMS) }
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and attached again for a new view.
     */
    private fun subscribeUi() {
        with(mainViewModel) {
            // updateView runs even when the call failed. On a service error, the error dialog
            // takes the place of the new-icon update.
            accountInfo.observe(viewLifecycleOwner) { result ->
                updateView(result)
                if (serviceError()) AppUtils.showErrorDialog(requireActivity(), errorCode(), errorMessage(), false, null)
                else notifyUpdateNewIcon(result)
            }
            eventList.observe(viewLifecycleOwner) { result ->
                cancelAutoScrollBanner()
                if (result.list.isNullOrEmpty()) {
                    binding.eventBanner.visibility = View.GONE
                    binding.eventBannerIndicator.visibility = View.GONE
                    eventBannerAdapter.clear()
                    indicatorAdapter.changeCount(0)
                } else {
                    // For example, rollingInterval 5 gives 5000 ms, while 1 gives 1000 ms, which
                    // is raised to 2000 ms. Zero or negative values also become 2000 ms.
                    autoScrollBannerInterval = (result.rollingInterval * 1000L).run {
                        if (this < 2000L) {
                            2000L
                        } else {
                            this
                        }
                    }
                    binding.eventBanner.visibility = View.VISIBLE
                    // With a single banner there is nothing to page through, so the indicator is
                    // hidden.
                    binding.eventBannerIndicator.visibility = if (result.list.size == 1) View.GONE else View.VISIBLE
                    eventBannerAdapter.refreshBannerList(result.list)
                    indicatorAdapter.changeCount(result.list.size)
                    // The loop checks isFakeDragging every 100 ms after a first 100 ms wait. The
                    // ++total < 21 test allows at most 20 further waits, about 2.1 s in all,
                    // before the jump happens anyway.
                    lifecycleScope.launch {
                        // Wait (up to about 2 seconds) until the pager is no longer fake dragging
                        var total = 0
                        delay(100)
                        while (binding.eventBanner.isFakeDragging && ++total < 21) {
                            delay(100)
                        }
                        withContext(Dispatchers.Main) {
                            // Start in the middle of the range so the banner can loop in both directions
                            val curr = Int.MAX_VALUE / 2
                            // The target is rounded down to a multiple of the list size, so the
                            // pager starts on the first banner. With 4 banners, 1073741823 becomes
                            // 1073741820. The jump is not animated.
                            binding.eventBanner.setCurrentItem(curr - curr % result.list.size, false)
                            // Auto-scroll starts only with two or more banners. The position
                            // passed is greater than zero, so startAutoScrollBanner uses it
                            // instead of reading currentItem.
                            if (result.list.size > 1) {
                                startAutoScrollBanner(curr - curr % result.list.size)
                            }
                        }
                    }
                }
            }
            // paymentManagementUrlParameter is read from the view model at the moment the URL is
            // emitted, not when the request was made.
            paymentManagementUrl.observe(viewLifecycleOwner) { url ->
                if (serviceError()) {
                    AppUtils.showErrorDialog(requireActivity(), errorCode(), errorMessage(), false, null)
                } else {
                    showPaymentManagementCardPage(url, paymentManagementUrlParameter)
                }
            }
        }
    }

    /**
     * Cancelling first keeps a single job and a single observer registration. Any position of 0 or
     * less, including the default -1, falls back to the pager's currentItem. The view model is
     * seeded before observing, so the first value delivered is the pager's own position.
     */
    private fun startAutoScrollBanner(position: Int = -1) {
        cancelAutoScrollBanner()
        mainViewModel.setCurrentBanner(
            when {
                position > 0 -> position
                else -> binding.eventBanner.currentItem
            }
        )
        mainViewModel.currentBannerPosition.observe(viewLifecycleOwner, bannerPositionObserver)
        jobAutoScrollBanner = lifecycleScope.launch { nextBanner() }
    }

    /**
     * Removing the observer stops the pager from following the view model. Cancelling the job
     * stops the delay chain.
     */
    private fun cancelAutoScrollBanner() {
        mainViewModel.currentBannerPosition.removeObserver(bannerPositionObserver)
        jobAutoScrollBanner?.cancel()
    }

    /**
     * Each step waits, asks the view model to advance, then launches the next step as a new
     * coroutine and stores it, so cancelAutoScrollBanner always targets the latest job. The
     * interval is read on every step, so a new rollingInterval applies from the next wait.
     */
    private suspend fun nextBanner() {
        delay(autoScrollBannerInterval)
        mainViewModel.setNextBanner()
        jobAutoScrollBanner = lifecycleScope.launch { nextBanner() }
    }

    private fun handleForUserClickEvent() {
        AnalyticsLogger.create().logScreenView("mypage_account")
        activity?.let { a ->
            ActivityLauncher.start(a, Intent(a, NPGUserInfoActivity::class.java))
        }
    }

    private fun handleForTermsClickEvent(eventCode: NPGTermsCode) {
        showTermsPage(eventCode)
    }

    /**
     * A non-empty linkUrl takes precedence over type. Without a link, only types EVT101 and EVT105
     * open a page, and any other type does nothing after the click is logged.
     */
    private fun handleForEventClickEvent(item: NPGEventRes?) {
        if (item != null) {
            AnalyticsLogger.create().logClick("MyEvtbn")
            if (!TextUtils.isEmpty(item.linkUrl)) {
                AnalyticsLogger.create().logScreenView("mypage_livepromotionevent")
                NPGWebEventActivity.start(requireActivity(), NPGWebEventArgs(item.linkUrl!!))
            } else if (item.type == "EVT101") {
                AnalyticsLogger.create().logScreenView("mypage_attendanceevent")
                showAttendanceEventPage(item.seq)
            } else if (item.type == "EVT105") {
                AnalyticsLogger.create().logScreenView("mypage_friendsevent")
                showInviteEventPage(item.seq)
            }
        }
    }

    /**
     * The new icon is lit if either the notice flag or the CS flag is set. This happens only when
     * the host is NPGMainActivity.
     */
    private fun notifyUpdateNewIcon(accountMainInfoRes: NPGAccountMainInfoRes) {
        requireActivity().let { a ->
            if (a is NPGMainActivity) {
                a.setMoreNewIcon(accountMainInfoRes.mHasNotice or accountMainInfoRes.mHasCS)
            }
        }
    }

    private fun inquirePaymentManagementUrl() {
        mainViewModel.inquirePaymentManagementUrl(requireActivity())
    }

    private fun refresh() {
        mainViewModel.fetchAccountInfo(requireActivity())
    }

    /**
     * A null seq opens nothing. showInviteEventPage follows the same rule.
     */
    private fun showAttendanceEventPage(seq: Long?) {
        if (seq != null) {
            NPGAttendanceEventActivity.start(requireActivity(), NPGAttendanceEventArgs(seq))
        }
    }

    /**
     * Launched through refreshResultLauncher, so account info, including the CS bullet, is
     * reloaded on return. The transition override is applied to the host activity right after the
     * launch.
     */
    private fun showCSPage() {
        AnalyticsLogger.create().logScreenView("mypage_inquiry")
        activity?.let { a ->
            refreshResultLauncher.launch(Intent(a, NPGCSListActivity::class.java))
            ActivityLauncher.overrideTransition(a)
        }
    }

    private fun showFAQPage() {
        NPGFaqActivity.start(requireActivity())
    }

    private fun showInviteEventPage(seq: Long?) {
        if (seq != null) {
            NPGInviteEventActivity.start(requireActivity(), NPGInviteEventArgs(seq))
        }
    }

    private fun showKakaoAutoPayHistoryPage() {
        AnalyticsLogger.create().logScreenView("autopayment_history")
        activity?.let { a -> ActivityLauncher.start(a, Intent(a, NPGKakaoAutoPayHistoryActivity::class.java)) }
    }

    private fun showKakaoAutoPayManagementPage() {
        AnalyticsLogger.create().logScreenView("autopayment_edit")
        activity?.let { a -> ActivityLauncher.start(a, Intent(a, NPGKakaoAutoPayManagementActivity::class.java)) }
    }

    /**
     * A single confirm button dismisses the dialog. No navigation follows.
     */
    private fun showKakaoUnderFourteenError() {
        NPGAlertDialogOneButton(requireContext()).apply {
            setMessage(R.string.payment_kakao_under_fourteen_error)
            setPositiveButton(R.string.common_btn_confirm) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            show()
        }
    }

    private fun showNoticePage() {
        AnalyticsLogger.create().logScreenView("mypage_notice")
        activity?.let { a ->
            refreshResultLauncher.launch(Intent(a, NPGNoticeListActivity::class.java))
            ActivityLauncher.overrideTransition(a)
        }
    }

    private fun showPaymentHistoryPage() {
        AnalyticsLogger.create().logScreenView("paymanagement_history")
        activity?.let { a -> ActivityLauncher.start(a, Intent(a, NPGPaymentHistoryActivity::class.java)) }
    }

    /**
     * The URL and parameter go to the payment management activity as extras under the keys "url"
     * and "parameter".
     */
    private fun showPaymentManagementCardPage(url: String, parameter: String) {
        AnalyticsLogger.create().logScreenView("paymanagement_card")
        activity?.let { a ->
            ActivityLauncher.start(
                a, Intent(a, NPGPaymentManagementActivity::class.java)
                    .putExtras(
                        bundleOf(
                            "url" to url,
                            "parameter" to parameter,
                        )
                    )
            )
        }
    }

    /**
     * Charging is not a separate activity here. It is handed to the host NPGMainActivity, and with
     * any other host the tap does nothing.
     */
    private fun showPointChargePage() {
        requireActivity().let { a -> if (a is NPGMainActivity) a.showPointStation() }
    }

    private fun showPointDetailPage() {
        AnalyticsLogger.create().logScreenView("mypage_mypoint")
        activity?.let { a -> ActivityLauncher.start(a, Intent(a, NPGPointHistoryActivity::class.java)) }
    }

    private fun showPointStorePage() {
        AnalyticsLogger.create().logScreenView("mypage_pointstore")
        activity?.let { a -> ActivityLauncher.start(a, Intent(a, NPGPointShopActivity::class.java)) }
    }

    /**
     * Holds one pending code at a time. A second self-auth launch before a result arrives
     * overwrites the first.
     */
    private var selfAuthAfterBehavior = -1

    /**
     * The code is stored before the launch, so the result callback can read it.
     */
    private fun showSelfAuthPage(behavior: Int) {
        selfAuthAfterBehavior = behavior
        selfAuthResultLauncher.let { NPGSelfAuthActivity.launch(it, requireActivity(), NPGSelfAuthArgs(2)) }
    }

    /**
     * The behavior is stored only when the user presses the dialog's positive button. Any other
     * way out of the dialog leaves selfAuthAfterBehavior unchanged.
     */
    private fun showSelfAuthPageWithPopup(behavior: Int) {
        NPGSelfAuthDialog(requireContext()).apply { positiveCallback = View.OnClickListener { showSelfAuthPage(behavior) } }.show()
    }

    /**
     * The terms title is resolved from the code's string resource and passed with the code to the
     * detail activity.
     */
    private fun showTermsPage(eventCode: NPGTermsCode) {
        NPGAuthTermsDetailActivity.launch(
            requireActivity(),
            NPGAuthTermsDetailArgs(eventCode.code, getString(eventCode.termsTitleId))
        )
    }

    /**
     * Points are formatted with grouping separators for the default locale, so 12345 shows as
     * "12,345" in English locales; negative values show "-". The notice and CS bullets use
     * INVISIBLE rather than GONE, so they keep their space.
     */
    private fun updateView(result: NPGAccountMainInfoRes) {
        with(binding.userInfo) {
            userName.text = root.context.getString(R.string.app_user_name, result.mUserName ?: "")
            channnelName.text = result.mChannelCodeName
            userAccount.text = result.mUserAccountId ?: ""
            vwSelfAuthIcon.isSelected = UserSessionManager.isMajorGrade
            root.visibility = View.VISIBLE
        }
        with(binding.myPoint) {
            val isMajorGrade = UserSessionManager.isMajorGrade
            val isUnderFourteen = UserSessionManager.isUnderFourteen
            point.text = if (result.mPoints >= 0) String.format("%,d", result.mPoints) else "-"
            minorUserLayout.visibility = if (isMajorGrade) View.GONE else View.VISIBLE
            tvAuthButton.visibility = if (isMajorGrade) View.GONE else View.VISIBLE
            // This overrides the visibility set just above. An under-fourteen, non-major user sees
            // the under-fourteen button in place of the auth button.
            if (isUnderFourteen && !isMajorGrade) {
                tvAuthButton.visibility = View.GONE
                tvUnderFourteenButton.visibility = View.VISIBLE
            } else {
                tvUnderFourteenButton.visibility = View.GONE
            }
            pointDetail.visibility = if (isMajorGrade) View.VISIBLE else View.GONE
            root.visibility = View.VISIBLE
        }
        binding.menuNotice.bullet.visibility = if (result.mHasNotice) View.VISIBLE else View.INVISIBLE
        binding.menuCs.bullet.visibility = if (result.mHasCS) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Fragment has no dispatchTouchEvent, so this runs only when other code calls it. The event
     * itself is not read.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        isShowSelfAuthBubble = false
    }

    /**
     * Cleared here and set again in onViewCreated, so the first onResume after the view is created
     * does the initial account load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sIsRefresh = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMainMoreBinding.inflate(inflater, container, false).also {
            // Gives the generated binding the view's lifecycle, so any LiveData bound in the
            // layout stops with the view.
            it.lifecycleOwner = viewLifecycleOwner
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    /**
     * Showing or hiding through a fragment transaction does not call onResume, so the refresh flag
     * is also checked here, and each reveal logs a screen view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (sIsRefresh) {
                sIsRefresh = false
                refresh()
            }
            AnalyticsLogger.create().logScreenView("mypage_view")
        }
    }

    override fun onResume() {
        super.onResume()
        if (sIsRefresh) {
            sIsRefresh = false
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null activity fails the is check, so no status bar padding is applied in that case.
        activity.let { if (it is BaseActivity<*>) it.setWindowInsetsStatusBarPadding(binding.appbarLayout) }

        initView()
        subscribeUi()

        // Setting the flag makes the onResume that follows load account info for the new view.
        sIsRefresh = true
        AnalyticsLogger.create().logScreenView("mypage_view")
    }
}

/*
 * Runs a screen where the user agrees to the spend-receive point service and then opens the
 * RenvaVia menu. onCreate picks the start button from an intent extra and wires a bottom sheet of
 * agreement checkboxes; onResume asks the server for the agreement state when that extra is
 * absent. Confirming the sheet chains two requests: the service agreement, then a full
 * user-agreement update built from AppPreferences. Both requests end in showRenvaViaScreen. The
 * lateinit bottomSheetBehavior and the lazy loadingDialog are shared by every path.
 */
package com.bririria.playgeto.point.touch

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.storage.AppPreferences
import app.support.AppUtils
import app.support.setOnClickCallback
import app.tracking.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityPointSpendReceiveBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeRes
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeSpendReceiveReq
import com.bririria.playgeto.network.request.NPGUserAgreeUpdateReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import kr.co.renvavia.sdk.RenvaViaPlatform
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NPGPointSpendReceiveActivity :
    BaseActivity<ActivityPointSpendReceiveBinding>(ActivityPointSpendReceiveBinding::inflate) {

    companion object {
        /**
         * Intent extra key. When the extra is present, onResume skips the server check. When its
         * value is true, the history button shows instead of the agree button.
         */
        const val ARGS_SERVICE_AGREEMENT = "service_agreement"
    }

    /**
     * Each value names one terms link in the bottom sheet; showTerms maps it to a terms code and a
     * title.
     */
    private enum class TermsType {
        GETO_3RD,
        TOUCH_AD_SERVICE,
        TOUCH_AD_INDIVIDUAL,
        TOUCH_AD_3RD_INFO
    }

    /**
     * Created on first use and shared by the service-agreement chain and the agreement-state
     * request.
     */
    val loadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    /**
     * Assigned in initBottomSheet. The click listeners set up in initView read it, which works
     * only because clicks arrive after onCreate has finished both init calls.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // initView runs before initBottomSheet, but it only registers listeners, so none of them
        // touches bottomSheetBehavior before it is assigned.
        initView()
        initBottomSheet()

        /**
         * 화면 로그 - 광고 혜택 수신 상세
         */
        AnalyticsLogger.create().logScreenView("payad_detail")
    }

    override fun onResume() {
        super.onResume()

        //동의 내역 정보를 받아오는 부분
        if (intent?.hasExtra(ARGS_SERVICE_AGREEMENT) == false) {
            // A null intent also skips this request, because null == false is false.
            // showRenvaViaScreen removes the extra, so coming back from the RenvaVia screen re-reads
            // the agreement state from the server.
            sendRequestServiceAgreeState()
        }
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.container)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // The sheet starts out of sight; the agree button later moves it to STATE_COLLAPSED to
        // show it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.dimBottomSheet.setOnClickListener {
            // isHideable is set to true each time, right before STATE_HIDDEN is requested, so the
            // behavior accepts the hidden state.
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        val bs = binding.bottomSheet
        /**
         * layout inflate 이후 클릭이벤트 등록
         * container layout 클릭, blank touch 막기위한 empty
         */
        bs.root.setOnClickListener {
        }

        bs.close.setOnClickCallback {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        bs.confirm.setOnClickCallback {
            sendRequestServiceAgree(bs.agreeGetoPushSpendReceive.isChecked)
        }

        // A tap on the row has not toggled the checkbox, so the new state is the inverse of its
        // current value. The checkbox's own click below reads the value it already toggled. In
        // both cases agreeAllCheck itself is then updated through setStateAllAgree, which each
        // child's listener calls.
        bs.agreeAll.setOnClickListener {
            val state: Boolean = !bs.agreeAllCheck.isChecked
            bs.agreeGeto3rd.isChecked = state
            bs.agreeGetoPushSpendReceive.isChecked = state
            bs.agreeTermsService.isChecked = state
            bs.agreeTermsIndividual.isChecked = state
            bs.agreeTerms3rdInfo.isChecked = state
        }
        bs.agreeAllCheck.setOnClickListener {
            val state: Boolean = bs.agreeAllCheck.isChecked
            bs.agreeGeto3rd.isChecked = state
            bs.agreeGetoPushSpendReceive.isChecked = state
            bs.agreeTermsService.isChecked = state
            bs.agreeTermsIndividual.isChecked = state
            bs.agreeTerms3rdInfo.isChecked = state
        }
        // Reassigning the same value does not notify again, so this listener does not loop.
        bs.agreeAllCheck.setOnCheckedChangeListener { _, isChecked ->
            bs.agreeAllCheck.isChecked = isChecked
        }

        // Every child change recomputes the all-agree box and the confirm button. The same holds
        // for the four listeners below.
        bs.agreeGeto3rd.setOnCheckedChangeListener { _, isChecked ->
            bs.agreeGeto3rd.isChecked = isChecked
            setStateAllAgree()
        }
        bs.agreeGetoPushSpendReceive.setOnCheckedChangeListener { _, isChecked ->
            bs.agreeGetoPushSpendReceive.isChecked = isChecked
            setStateAllAgree()
        }

        bs.agreeTermsService.setOnCheckedChangeListener { _, isChecked ->
            bs.agreeTermsService.isChecked = isChecked
            setStateAllAgree()
        }
        bs.agreeTermsIndividual.setOnCheckedChangeListener { _, isChecked ->
            bs.agreeTermsIndividual.isChecked = isChecked
            setStateAllAgree()
        }
        bs.agreeTerms3rdInfo.setOnCheckedChangeListener { _, isChecked ->
            bs.agreeTerms3rdInfo.isChecked = isChecked
            setStateAllAgree()
        }

        /**
         * 약관 내용 보여주기
         */
        bs.termsGeto3rd.setOnClickCallback {
            // The title view and its "show" view both open the same terms. The pairs below follow
            // the same pattern.
            showTerms(TermsType.GETO_3RD)
        }
        bs.termsGeto3rdShow.setOnClickCallback {
            showTerms(TermsType.GETO_3RD)
        }

        bs.termsService.setOnClickCallback {
            showTerms(TermsType.TOUCH_AD_SERVICE)
        }
        bs.termsServiceShow.setOnClickCallback {
            showTerms(TermsType.TOUCH_AD_SERVICE)
        }

        bs.termsIndividual.setOnClickCallback {
            showTerms(TermsType.TOUCH_AD_INDIVIDUAL)
        }
        bs.termsIndividualShow.setOnClickCallback {
            showTerms(TermsType.TOUCH_AD_INDIVIDUAL)
        }

        bs.terms3rdInfo.setOnClickCallback {
            showTerms(TermsType.TOUCH_AD_3RD_INFO)
        }
        bs.terms3rdInfoShow.setOnClickCallback {
            showTerms(TermsType.TOUCH_AD_3RD_INFO)
        }
    }

    private fun initView() {
        // A missing intent, a missing extra or a false value all fall to the else branch and show
        // the agree button.
        if (intent?.getBooleanExtra(ARGS_SERVICE_AGREEMENT, false) == true) {
            binding.serviceAgree.isVisible = false
            binding.participationHistory.isVisible = true
        } else {
            binding.serviceAgree.isVisible = true
            binding.participationHistory.isVisible = false
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.serviceAgree.setOnClickCallback {
            /**
             * 화면 로그 - 광고 혜택 수신 시작하기 버튼
             */
            AnalyticsLogger.create().logScreenView("payad_start")

            // (서비스)이용 동의창을 열 시, 모든 동의내용들을 초기화한다.
            binding.bottomSheet.apply {
                // Unchecking the boxes below also fires their listeners, which run
                // setStateAllAgree and clear the all-agree box. Setting confirm to disabled here
                // covers boxes that were already unchecked and so raise no event.
                confirm.isEnabled = false
                agreeGeto3rd.isChecked = false
                agreeGetoPushSpendReceive.isChecked = false
                agreeTermsService.isChecked = false
                agreeTermsIndividual.isChecked = false
                agreeTerms3rdInfo.isChecked = false
            }

            // Collapsed is the visible state of this sheet. The callback logs the agreement screen
            // on each arrival there.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.participationHistory.setOnClickCallback {
            showRenvaViaScreen()
        }
    }

    /**
     * The values are passed positionally in the order the request constructor takes them. In that
     * order locationAgree comes before nightPushAgree, unlike this method's parameter list.
     */
    private fun sendRequestAgreement(
        pushAgree: Boolean,
        nightPushAgree: Boolean,
        locationAgree: Boolean,
        remainTimePushAgree: Boolean,
        spendReceivePushAgree: Boolean,
        childLocationServiceAgree: Boolean,
        callback: ApiCallback2<NPGAPIResult>
    ) {
        ApiFactory.createEncApi().getUserAgreeUpdate(
            NPGUserAgreeUpdateReq(
                pushAgree,
                locationAgree,
                nightPushAgree,
                remainTimePushAgree,
                spendReceivePushAgree,
                childLocationServiceAgree
            )
        ).enqueue(callback)
    }

    /**
     * agrMan14Over carries the push checkbox value from the sheet, while the service-agreement
     * request itself always sends true. The loading dialog stays up across both chained requests.
     */
    private fun sendRequestServiceAgree(agrMan14Over: Boolean) {
        AppUtils.showLoading(loadingDialog)
        val req = NPGRenvaViaServiceAgreeSpendReceiveReq(true)
        ApiFactory.createEncApi().setRenvaViaServiceAgreeSpendReceive(req)
            .enqueue(object : ApiCallback2<NPGAPIResult>(this@NPGPointSpendReceiveActivity, false) {
                override fun onFinishWithError(message: String, errorCode: Int) {
                    super.onFinishWithError(message, errorCode)
                    // A callback that arrives after the screen has left the resumed state returns
                    // here, before the dialog is dismissed.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        return
                    }
                    AppUtils.dismissLoading(loadingDialog)
                }

                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    // When the screen is not resumed, the success is ignored: nothing is stored
                    // and the second request is not sent.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        return
                    }
                    val appPreferences = AppPreferences.getInstance(this@NPGPointSpendReceiveActivity)
                    // Both flags are written before sendRequestAgreement reads the preferences, so
                    // the update already carries the new push choice.
                    appPreferences.setRenvaViaSpendReceivePointServiceAgree(true)
                    appPreferences.setSpendReceivePointPushAgree(agrMan14Over)

                    sendRequestAgreement(
                        appPreferences.isPushAgree(),
                        appPreferences.isNightPushAgree(),
                        appPreferences.isLocationAgree(),
                        appPreferences.isRemainTimePushAgree(),
                        appPreferences.isSpendReceivePointPushAgree(),
                        appPreferences.isUnderFourteenLocationAgree(),
                        object : ApiCallback2<NPGAPIResult>(this@NPGPointSpendReceiveActivity, false) {
                            // The RenvaVia screen still opens on failure, since the service
                            // agreement call before this already succeeded.
                            override fun onFinishWithError(message: String, errorCode: Int) {
                                // The RenvaVia screen still opens on this error, because the
                                // service agreement call before it has already succeeded.
                                AppUtils.dismissLoading(loadingDialog)
                                showRenvaViaScreen()
                            }

                            override fun onFinishWithSuccess(result: NPGAPIResult) {
                                AppUtils.dismissLoading(loadingDialog)
                                if (appPreferences.isSpendReceivePointPushAgree()) {
                                    // The toast shows only when push was agreed. It carries
                                    // today's date formatted as four-digit year, month and day,
                                    // joined by dots.
                                    CustomToast.makeText(this@NPGPointSpendReceiveActivity, getString(R.string.spend_receive_touch_ad_agreed_toast, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))), Toast.LENGTH_SHORT).show()

                                }
                                showRenvaViaScreen()
                            }
                        })
                }
            })
    }


    /**
     * 서비스 동의 상태 요청 함수
     */
    private fun sendRequestServiceAgreeState() {
        // This request is sent on every resume while the intent lacks ARGS_SERVICE_AGREEMENT.
        ApiFactory.createEncApi().getRenvaViaServiceAgree()
            .enqueue(object : ApiCallback2<NPGRenvaViaServiceAgreeRes>(this@NPGPointSpendReceiveActivity, loadingDialog, true) {
                override fun onFinishWithSuccess(result: NPGRenvaViaServiceAgreeRes) {
                    handleResult(result)
                }

                private fun handleResult(result: NPGRenvaViaServiceAgreeRes) {
                    // A result that arrives after the screen has left the resumed state changes
                    // neither the preferences nor the buttons.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        return
                    }
                    AppUtils.dismissLoading(loadingDialog)
                    // The server value overwrites the stored flag and picks the button in the same
                    // way that initView does with the intent extra.
                    AppPreferences.getInstance(this@NPGPointSpendReceiveActivity).setRenvaViaSpendReceivePointServiceAgree(
                            result.agreeSpendReceive
                        )

                    if (result.agreeSpendReceive) {
                        binding.serviceAgree.isVisible = false
                        binding.participationHistory.isVisible = true
                    } else {
                        binding.serviceAgree.isVisible = true
                        binding.participationHistory.isVisible = false
                    }
                }
            })
    }

    /**
     * Keeps a dim overlay in step with the sheet. The overlay is shown while the sheet is settling
     * and hidden once the sheet is hidden.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_SETTLING -> {
                    binding.dimBottomSheet.visibility = View.VISIBLE
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // An expanded sheet is pushed back to collapsed, so collapsed is the only open
                    // state that lasts.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    /**
                     * 화면 로그 - 광고 혜택 수신 동의
                     */
                    AnalyticsLogger.create().logScreenView("payad_agreement")
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.dimBottomSheet.visibility = View.GONE
                }
            }
        }

        // Slide progress is not used.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * The all-agree box needs all five boxes, but confirm needs only four, because the push box is
     * optional. For example, four boxes checked with push unchecked gives all-agree off and
     * confirm on.
     */
    private fun setStateAllAgree() {
        val bs = binding.bottomSheet
        if (bs.agreeGeto3rd.isChecked && bs.agreeGetoPushSpendReceive.isChecked && bs.agreeTermsService.isChecked && bs.agreeTermsIndividual.isChecked && bs.agreeTerms3rdInfo.isChecked) {
            // The check is set only when it would change, so it writes only real transitions.
            if (bs.agreeAllCheck.isChecked.not()) {
                bs.agreeAllCheck.isChecked = true
            }
        } else {
            if (bs.agreeAllCheck.isChecked)
                bs.agreeAllCheck.isChecked = false
        }

        // Confirm follows the four required boxes after every child change and after each reset
        // made by the agree button.
        bs.confirm.isEnabled = bs.agreeGeto3rd.isChecked && bs.agreeTermsService.isChecked && bs.agreeTermsIndividual.isChecked && bs.agreeTerms3rdInfo.isChecked
    }

    private fun showTerms(type: TermsType) {
        // GETO_3RD takes its title resource from the terms code itself. The other three use fixed
        // string resources.
        val termsDetailArgs = when (type) {
            TermsType.GETO_3RD -> {
                NPGAuthTermsDetailArgs(
                    termsCode = NPGTermsCode.TOUCH_AD_SPEND_RECEIVE_POINT_TERMS.code,
                    title = getString(NPGTermsCode.TOUCH_AD_SPEND_RECEIVE_POINT_TERMS.termsTitleId)
                )
            }

            TermsType.TOUCH_AD_SERVICE -> {
                NPGAuthTermsDetailArgs(
                    termsCode = NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_SERVICE.code,
                    title = getString(R.string.touch_ad_spend_session_terms_title_service)
                )
            }

            TermsType.TOUCH_AD_INDIVIDUAL -> {
                NPGAuthTermsDetailArgs(
                    termsCode = NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_INDIVIDUAL.code,
                    title = getString(R.string.touch_ad_spend_session_terms_title_individual)
                )
            }

            TermsType.TOUCH_AD_3RD_INFO -> {
                NPGAuthTermsDetailArgs(
                    termsCode = NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_3RD_INFO.code,
                    title = getString(R.string.touch_ad_spend_session_terms_title_share_3rd)
                )
            }
        }

        // The terms detail activity opens on top of this screen, and the sheet's checkbox states
        // are left unchanged.
        NPGAuthTermsDetailActivity.launch(this, termsDetailArgs)
    }

    /**
     * The sheet is hidden first, so it is closed when the user comes back from RenvaVia.
     */
    fun showRenvaViaScreen() {
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // The stored user number is passed to RenvaVia as a string.
        RenvaViaPlatform.openApprlNoMenu(this, AppPreferences.getInstance(this).getUserNo().toString())
        
        // Removing the extra makes the next onResume fetch the agreement state from the server.
        // That way the buttons reflect whatever happened on the RenvaVia screen.
        if(intent != null && intent.hasExtra(ARGS_SERVICE_AGREEMENT)){
            intent?.removeExtra(ARGS_SERVICE_AGREEMENT)
        }

    }
}

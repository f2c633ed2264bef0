/*
 * Collects four terms consents in a bottom sheet, registers the user for a daily point service and
 * then opens the RenvaViaPlatform earning menu. onCreate wires the views, and the serviceAgree
 * button clears the checkboxes and raises the sheet. The checkbox listeners keep agreeAllCheck in
 * step with the four items, and agreeAllCheck alone enables confirm. Confirm sends the agreement
 * request. On success, and only while the screen is resumed, it saves a preference flag, hides the
 * sheet, opens the menu and finishes. bottomSheetBehavior is shared by every handler and is set in
 * initBottomSheet during onCreate, before any click can run.
 */
package com.bririria.playgeto.point.touch

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPointDailyBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeDailyReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import kr.co.renvavia.sdk.RenvaViaPlatform
import app.storage.AppPreferences
import app.support.setOnClickCallback
import app.tracking.AnalyticsLogger

class NPGPointDailyActivity : BaseActivity<ActivityPointDailyBinding>(
    ActivityPointDailyBinding::inflate
) {

    /**
     * Selects which terms document showTerms opens; each value belongs to one checkbox row, whose
     * two clickable views both use it.
     */
    enum class TermsType {
        GETO_3RD, TOUCH_AD_SERVICE, TOUCH_AD_INDIVIDUAL, TOUCH_AD_3RD_INFO
    }

    /**
     * Assigned only in initBottomSheet; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior : BottomSheetBehavior<LinearLayoutCompat>
    /**
     * Built lazily on first access, which is when sendRequestServiceAgree hands it to the API
     * callback.
     */
    private val loadingDialog: NPGLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }

    /**
     * Keeps the dim layer's visibility in line with the sheet's state, so the screen behind is
     * blocked whenever the sheet is visible.
     */
    private val bottomSheetCallback : BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    binding.dimBottomSheet.visibility = View.VISIBLE
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The sheet is kept at the collapsed height instead of fully expanding
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
                // Once hidden, the dim layer is removed so the screen underneath takes touches
                // again.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.dimBottomSheet.visibility = View.GONE
                }
                // Runs each time the sheet settles collapsed, including after the
                // expanded-to-collapsed bounce above, so the screen view can be logged more than
                // once per opening.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.dimBottomSheet.visibility = View.VISIBLE
                    AnalyticsLogger.create().logScreenView("dailyad_agreement")
                }
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun initBottomSheet() {
        // The container view must carry a BottomSheetBehavior in its layout params, otherwise from
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.container)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // The sheet starts hidden and is shown only from the serviceAgree button in initView.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.dimBottomSheet.setOnClickListener {
            // The sheet is made hideable first, because a sheet that is not hideable cannot be
            // moved to STATE_HIDDEN.
            bottomSheetBehavior.setHideable(true)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        with(binding.bottomSheet) {
            // Consumes clicks so they do not reach the dim layer behind the sheet
            root.setOnClickListener {  }
            close.setOnClickCallback {
                bottomSheetBehavior.setHideable(true)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            confirm.setOnClickCallback {
                sendRequestServiceAgree()
            }
            // Toggles against agreeAllCheck's current value. Example: all four are unchecked, so
            // toggleState is true and each box is checked. After the fourth, setStateAllAgree
            // checks agreeAllCheck, which enables confirm.
            agreeAll.setOnClickListener {
                val toggleState = !agreeAllCheck.isChecked
                agreeGeto3rd.setChecked(toggleState)
                agreeTermsService.setChecked(toggleState)
                agreeTermsIndividual.setChecked(toggleState)
                agreeTerms3rdInfo.setChecked(toggleState)
            }
            // CompoundButton toggles itself before the click listener runs, so isChecked here
            // already holds the new value.
            agreeAllCheck.setOnClickListener {
                val newState = agreeAllCheck.isChecked
                agreeGeto3rd.setChecked(newState)
                agreeTermsService.setChecked(newState)
                agreeTermsIndividual.setChecked(newState)
                agreeTerms3rdInfo.setChecked(newState)
            }
            // confirm follows agreeAllCheck, so it is enabled only while all four items are
            // checked.
            agreeAllCheck.setOnCheckedChangeListener { _, isChecked ->
                agreeAllCheck.setChecked(isChecked)
                confirm.isEnabled = isChecked
            }
            // Each item listener recomputes the all-agree state. setChecked with an unchanged
            // value fires no listener, so these calls do not loop.
            agreeGeto3rd.setOnCheckedChangeListener { _, isChecked ->
                agreeGeto3rd.isChecked = isChecked
                setStateAllAgree()
            }
            agreeTermsService.setOnCheckedChangeListener { _, isChecked ->
                agreeTermsService.isChecked = isChecked
                setStateAllAgree()
            }
            agreeTermsIndividual.setOnCheckedChangeListener { _, isChecked ->
                agreeTermsIndividual.isChecked = isChecked
                setStateAllAgree()
            }
            agreeTerms3rdInfo.setOnCheckedChangeListener { _, isChecked ->
                agreeTerms3rdInfo.isChecked = isChecked
                setStateAllAgree()
            }
            // Both the row label and its show view open the same document.
            termsGeto3rd.setOnClickCallback { showTerms(TermsType.GETO_3RD) }
            termsGeto3rdShow.setOnClickCallback { showTerms(TermsType.GETO_3RD) }
            termsService.setOnClickCallback { showTerms(TermsType.TOUCH_AD_SERVICE) }
            termsServiceShow.setOnClickCallback { showTerms(TermsType.TOUCH_AD_SERVICE) }
            termsIndividual.setOnClickCallback { showTerms(TermsType.TOUCH_AD_INDIVIDUAL) }
            termsIndividualShow.setOnClickCallback { showTerms(TermsType.TOUCH_AD_INDIVIDUAL) }
            terms3rdInfo.setOnClickCallback { showTerms(TermsType.TOUCH_AD_3RD_INFO) }
            terms3rdInfoShow.setOnClickCallback { showTerms(TermsType.TOUCH_AD_3RD_INFO) }
        }
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Clears the previous selection each time the sheet is opened. Unchecking the boxes also
        // clears agreeAllCheck through setStateAllAgree.
        binding.serviceAgree.setOnClickCallback {
            AnalyticsLogger.create().logScreenView("dailyad_start")
            with (binding.bottomSheet) {
                confirm.isEnabled = false
                agreeGeto3rd.setChecked(false)
                agreeTermsService.setChecked(false)
                agreeTermsIndividual.setChecked(false)
                agreeTerms3rdInfo.setChecked(false)
            }
            // Collapsed is the visible resting state here; the callback then shows the dim layer
            // and logs the screen view.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun sendRequestServiceAgree() {
        val request = NPGRenvaViaServiceAgreeDailyReq(true)
        val reqCall = ApiFactory.createEncApi().setRenvaViaServiceAgreeDaily(request)
        // The activity and the loading dialog are passed to ApiCallback2; only the success path is
        // overridden here.
        reqCall.enqueue(object : ApiCallback2<NPGAPIResult>(this, loadingDialog) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                // If the screen is not resumed when the response arrives, nothing is saved and no
                // navigation happens.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    AppPreferences.getInstance(this@NPGPointDailyActivity).setRenvaViaDailyPointServiceAgree(true)
                    showRenvaViaScreen()
                }
            }
        })
    }

    /**
     * Example: three items checked and one not, so agreeAllCheck is set false and its listener
     * disables confirm.
     */
    private fun setStateAllAgree() {
        with(binding.bottomSheet) {
            if (agreeGeto3rd.isChecked() &&
                agreeTermsService.isChecked() &&
                agreeTermsIndividual.isChecked() &&
                agreeTerms3rdInfo.isChecked()) {
                // Sets agreeAllCheck only when it is not yet checked.
                if (!agreeAllCheck.isChecked()) {
                    agreeAllCheck.setChecked(true)
                }
            } else {
                agreeAllCheck.setChecked(false)
            }
        }
    }

    /**
     * Builds the terms detail arguments from a terms code and a title. GETO_3RD takes its title
     * from the code's own termsTitleId; the others use fixed string resources.
     */
    private fun showTerms(type: TermsType) {
        val data = when(type) {
            TermsType.GETO_3RD -> {
                NPGAuthTermsDetailArgs(
                    NPGTermsCode.TOUCH_AD_DAILY_POINT_TERMS.code,
                    getString(NPGTermsCode.TOUCH_AD_DAILY_POINT_TERMS.termsTitleId)
                )
            }
            TermsType.TOUCH_AD_SERVICE -> {
                NPGAuthTermsDetailArgs(
                    NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_DAILY_SERVICE.code,
                    getString(R.string.touch_ad_daily_terms_show_service)
                )
            }
            TermsType.TOUCH_AD_INDIVIDUAL -> {
                NPGAuthTermsDetailArgs(
                    NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_DAILY_INDIVIDUAL.code,
                    getString(R.string.touch_ad_daily_terms_show_individual)
                )
            }
            TermsType.TOUCH_AD_3RD_INFO -> {
                NPGAuthTermsDetailArgs(
                    NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_DAILY_3RD_INFO.code,
                    getString(R.string.touch_ad_daily_terms_show_3rd_info)
                )
            }
        }
        NPGAuthTermsDetailActivity.launch(this, data)
    }

    /**
     * The sheet is hidden before leaving, and finish afterwards removes this screen from the back
     * stack, so returning from the menu does not land here.
     */
    private fun showRenvaViaScreen() {
        bottomSheetBehavior.setHideable(true)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN


        // The stored user number is passed to the platform as a string.
        RenvaViaPlatform.openEarningMenu(this, AppPreferences.getInstance(this).getUserNo().toString())

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the data binding observe lifecycle-aware values through this activity.
        binding.lifecycleOwner = this
        // initView may run before initBottomSheet because its handler reads bottomSheetBehavior
        // only on a click.
        initView()
        initBottomSheet()
        AnalyticsLogger.create().logScreenView("dailyad_detail")
    }

    override fun onResume() {
        super.onResume()
    }
}

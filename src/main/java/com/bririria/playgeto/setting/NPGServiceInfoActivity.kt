/*
 * Lists the terms documents on a settings screen and opens the chosen one in
 * NPGAuthTermsDetailActivity. onCreate wires every entry to onClick through initView. onClick maps
 * the clicked view to an NPGTermsCode, logs analytics events, and hands the code to showTermsPage.
 * showTermsPage passes the code value and the resolved title as launch arguments.
 * UserSessionManager.isUnderFourteen is read both when the view is set up and on each click, so
 * for under-14 users it changes both what is shown and which location terms open.
 */
package com.bririria.playgeto.setting

import android.os.Bundle
import android.view.View

import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.ActivityServiceInfoBinding
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs

class NPGServiceInfoActivity : BaseActivity<ActivityServiceInfoBinding>(ActivityServiceInfoBinding::inflate), View.OnClickListener {

    /**
     * Registers this activity as the click listener for all seven entries. For under-14 users the
     * location entry gets another title and three entries are set to GONE, so they cannot be
     * tapped.
     */
    private fun initView() {
        // The toolbar back button logs a "goback" screen view before it closes the screen.
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.tvAccessTerms.setOnClickListener(this)
        binding.tvInformationPolicy.setOnClickListener(this)
        binding.tvLocationTerms.setOnClickListener(this)
        binding.tvThirdAppInformationTerms.setOnClickListener(this)
        binding.tvDailyPointTerms.setOnClickListener(this)
        binding.tvSpendReceiveTerms.setOnClickListener(this)
        binding.tvLicense.setOnClickListener(this)

        if (UserSessionManager.isUnderFourteen) {
            binding.tvLocationTerms.text = getString(R.string.private_data_collect_setting_agreement_title_sdk_regular_under14)
            binding.tvThirdAppInformationTerms.visibility = View.GONE
            binding.tvDailyPointTerms.visibility = View.GONE
            binding.tvSpendReceiveTerms.visibility = View.GONE
        }
    }

    /**
     * The title is resolved here from the code's string resource, so the detail screen receives
     * ready text rather than a resource id.
     */
    private fun showTermsPage(termsCode: NPGTermsCode) {
        NPGAuthTermsDetailActivity.launch(
            this,
            NPGAuthTermsDetailArgs(
                termsCode.code,
                getString(termsCode.termsTitleId)
            )
        )
    }

    /**
     * Each branch logs its events and yields its terms code as the value of the when. An unknown
     * view id yields null, and the safe call below then opens no page.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvAccessTerms -> {
                AnalyticsLogger.create().logView("StpSrvcTrm")
                AnalyticsLogger.create().logScreenView("policy_service")
                NPGTermsCode.ACCESS_TERMS
            }
            R.id.tvInformationPolicy -> {
                AnalyticsLogger.create().logView("StpPrvcyTrm")
                AnalyticsLogger.create().logScreenView("policy_personalinfo")
                NPGTermsCode.PRIVACY_POLICY_TERMS
            }
            R.id.tvLocationTerms -> {
                // The under-14 flag picks both the document and the screen-view name, which must
                // stay in step with the title swap in initView.
                val termsCode = if (UserSessionManager.isUnderFourteen) {
                    NPGTermsCode.LOCATION_CHILD_TERM
                } else {
                    NPGTermsCode.LOCATION_TERMS
                }
                AnalyticsLogger.create().logView("StpLctnTrm")
                if (UserSessionManager.isUnderFourteen) {
                    AnalyticsLogger.create().logScreenView("policy_location_regularunder14")
                } else {
                    AnalyticsLogger.create().logScreenView("policy_location")
                }
                termsCode
            }
            R.id.tvThirdAppInformationTerms -> {
                AnalyticsLogger.create().logView("StpPrvdTrm")
                AnalyticsLogger.create().logScreenView("policy_personalinfo3rd")
                NPGTermsCode.ZENVITEC_THIRD_PARRY_TERMS
            }
            // Unlike most entries, the two point-terms entries log only a screen view.
            R.id.tvDailyPointTerms -> {
                AnalyticsLogger.create().logScreenView("policy_dailyad")
                NPGTermsCode.TOUCH_AD_DAILY_POINT_TERMS
            }
            R.id.tvSpendReceiveTerms -> {
                AnalyticsLogger.create().logScreenView("policy_payad")
                NPGTermsCode.TOUCH_AD_SPEND_RECEIVE_POINT_TERMS
            }
            R.id.tvLicense -> {
                AnalyticsLogger.create().logView("StpLcnsTrm")
                AnalyticsLogger.create().logScreenView("policy_license")
                NPGTermsCode.LICENSE_TERMS
            }
            else -> null
        }?.let {
            showTermsPage(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // The list-level events are logged once per creation, after the entries are wired.
        AnalyticsLogger.create().logView("StpTrmList")
        AnalyticsLogger.create().logScreenView("policy_view")
    }
}

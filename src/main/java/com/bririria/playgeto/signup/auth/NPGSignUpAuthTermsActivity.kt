/*
 * Runs the sign-up terms screen. The user picks an age band (14 or older, or under 14), ticks the
 * consent checkboxes, and then goes on to the self-authentication screen. onCreate copies the
 * login channel extras from the launching intent, registers the back handler and calls initView.
 * initView wires every row and checkbox. The checkbox listeners share the selectUnderFourteen flag
 * and keep the "all" box and the agree button in step through isCheckAll,
 * updateAllServiceCheckBoxState and updateEnableAgreeButton. Going back signs the user out of
 * Firebase and Google and reopens login, and either of two completion broadcasts closes the
 * screen.
 */
package com.bririria.playgeto.signup.auth

import app.tracking.AnalyticsLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityAuthtermsLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGTokenInfoReq
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthArgs
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs

/**
 * Holds the chosen age band and the channel values read from the intent, and passes them into the
 * self-authentication arguments once the required consents are ticked.
 */
class NPGSignUpAuthTermsActivity: BaseActivity<ActivityAuthtermsLayoutBinding>(ActivityAuthtermsLayoutBinding::inflate) {

    /**
     * 14세 미만 선택 여부
     */
    private var selectUnderFourteen: Boolean = false

    /**
     * 로그인 채널 타입
     */
    private var mLoginChannelType: String? = ""

    /**
     * 로그인 채널 ID
     */
    private var mLoginChannelID: String? = ""

    /**
     * 로그인 채널 이메일
     */
    private var mLoginChannelEmail: String? = ""

    /**
     * 의제기간 정보
     */
    private var period: Int = 0

    /**
     * 토큰 정보
     */
    private var mTokenInfo: NPGTokenInfoReq? = null

    /**
     * 시스템 백 키 관련 처리
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back does not simply pop this screen: it signs out and sends the user to the login
        // screen, the same path the toolbar navigation button takes.
        override fun handleOnBackPressed() { googleLogOut() }
    }

    /**
     * Callers put extras under these keys. The token info key is read only when the channel type
     * is "CHT300".
     */
    companion object {
        /**
         * 토큰 정보 Bundle Key 값
         */
        const val BUNDLE_KEY_TOKEN_INFO = "tokenInfo"

        /**
         * 로그인 채널 Type Bundle Key 값
         */
        const val BUNDLE_KEY_CHANNEL_TYPE = "loginChannelType"

        /**
         * 로그인 채널 Id Bundle Key 값
         */
        const val BUNDLE_KEY_CHANNEL_ID = "loginChannelID"

        /**
         * 로그인 채널 이메일 Bundle Key 값
         */
        const val BUNDLE_KEY_CHANNEL_EMAIL = "loginChannelEmail"
    }

    /**
     * Sets the broadcastReceiver and broadcastFilter fields. When either the self-auth-complete
     * action or the sign-up-complete action arrives, this activity finishes.
     */
    override fun initBroadcastReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }
        val filter = IntentFilter()
        filter.addAction("com.bririria.playgeto.action.myself_auth_complete")
        filter.addAction("com.bririria.playgeto.action.sign_up_complete")
        broadcastFilter = filter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // The callback is created enabled and is bound to this activity's lifecycle, so it stays
        // in force for as long as the screen is shown.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        AnalyticsLogger.create().logView("SignTrm")
        AnalyticsLogger.create().logScreenView("signup_terms_view")

        // An extra is only copied when its key is present. Otherwise the field keeps its
        // empty-string default.
        if (intent != null && intent.hasExtra(BUNDLE_KEY_CHANNEL_TYPE)) mLoginChannelType = intent.getStringExtra(BUNDLE_KEY_CHANNEL_TYPE)

        // TextUtils.isEmpty treats both null (which getStringExtra can return) and "" as empty, so
        // after this line the channel type is never empty and falls back to "CHT100".
        if (TextUtils.isEmpty(mLoginChannelType)) mLoginChannelType = "CHT100"

        if (intent != null && intent.hasExtra(BUNDLE_KEY_CHANNEL_ID)) mLoginChannelID = intent.getStringExtra(BUNDLE_KEY_CHANNEL_ID)

        if (intent != null && intent.hasExtra(BUNDLE_KEY_CHANNEL_EMAIL)) mLoginChannelEmail = intent.getStringExtra(BUNDLE_KEY_CHANNEL_EMAIL)

        // The token parcel is read only for "CHT300". API 33 and above use the typed getParcelable
        // overload, and older versions use the untyped one.
        if (mLoginChannelType == "CHT300") {
            val bundle = intent.extras
            mTokenInfo = if (bundle != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(BUNDLE_KEY_TOKEN_INFO, NPGTokenInfoReq::class.java)
                } else {
                    bundle.getParcelable<NPGTokenInfoReq>(BUNDLE_KEY_TOKEN_INFO)
                }
            } else null
        }

        initView()
    }

    /**
     * Clears every consent and disables the night-event box and the agree button. It runs on each
     * age-band switch, so ticks made under one band never carry over to the other.
     */
    private fun clearAllCheck() {
        with(binding) {
            allServiceCheckBtn.isChecked = false
            serviceCheckBtn.isChecked = false
            individualCheckBtn.isChecked = false
            eventCheckBtn.isChecked = false
            nightEventCheckBtn.isChecked = false
            nightEventCheckBtn.isEnabled = false
            btnAgree.isEnabled = false
        }
    }

    /**
     * 구글 로그아웃 처리
     */
    private fun googleLogOut() {

        // Builds sign-in options that ask for an ID token for the default_web_client_id string and
        // for email. GoogleSignIn.getClient needs these to produce a client that can sign out.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        val auth = FirebaseAuth.getInstance()
        // Firebase sign-out happens at once. The Google sign-out is asynchronous, so navigation
        // waits for its completion listener.
        auth.signOut()

        mGoogleSignInClient.signOut().addOnCompleteListener(this) {
            val intent = Intent()
            intent.setClass(this, NPGLogInActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing login
            // activity. finish then removes this screen as well.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    private fun initView() {

        with(binding) {
            toolbar.setNavigationOnClickListener {
                AnalyticsLogger.create().logScreenView("goback")
                googleLogOut()
            }

            // selectUnderFourteen starts false, so the 14-or-older option is shown selected the
            // first time the screen opens.
            overFourteen.isSelected = !selectUnderFourteen

            overFourteen.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_regularover14")
                selectUnderFourteen = false
                overFourteen.isSelected = !selectUnderFourteen
                underFourteen.isSelected = selectUnderFourteen
                clearAllCheck()
                // Only the 14-or-older band shows the personal-information row. The under-14 band
                // hides it, and its checkbox is not required there.
                individualAuthLayout.visibility = View.VISIBLE
            }

            underFourteen.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_regularunder14")
                selectUnderFourteen = true
                overFourteen.isSelected = !selectUnderFourteen
                underFourteen.isSelected = selectUnderFourteen
                clearAllCheck()
                individualAuthLayout.visibility = View.GONE
            }

            // Tapping the row calls performClick on the checkbox. That toggles the box and then
            // runs the checkbox's own listener, so the logic lives in one place.
            allServiceAuthLayout.setOnClickListener {
                allServiceCheckBtn.performClick()
            }

            allServiceCheckBtn.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_all")

                // performClick toggles the box before the listener runs, so isChecked already
                // holds the new state.
                val isCheckAll = allServiceCheckBtn.isChecked

                if (selectUnderFourteen) {
                    serviceCheckBtn.isChecked = isCheckAll
                    eventCheckBtn.isChecked = isCheckAll
                    // The night-event box may be enabled only when the event box is ticked, so it
                    // follows the "all" state here.
                    nightEventCheckBtn.isEnabled = isCheckAll
                    nightEventCheckBtn.isChecked = isCheckAll
                    btnAgree.isEnabled = serviceCheckBtn.isChecked
                } else {
                    serviceCheckBtn.isChecked = isCheckAll
                    individualCheckBtn.isChecked = isCheckAll
                    eventCheckBtn.isChecked = isCheckAll
                    nightEventCheckBtn.isEnabled = isCheckAll
                    nightEventCheckBtn.isChecked = isCheckAll
                    // Example: ticking "all" in the 14-or-older band sets service and individual
                    // to true, which enables agree. Unticking "all" disables it again.
                    btnAgree.isEnabled = serviceCheckBtn.isChecked && individualCheckBtn.isChecked
                }
            }

            serviceAuthLayout.setOnClickListener {
                serviceCheckBtn.performClick()
            }

            serviceCheckBtn.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_service")
                updateEnableAgreeButton()
                updateAllServiceCheckBoxState(serviceCheckBtn.isChecked)
            }

            individualAuthLayout.setOnClickListener {
                individualCheckBtn.performClick()
            }

            individualCheckBtn.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_personalinfo")
                updateEnableAgreeButton()
                val enabled = individualCheckBtn.isChecked
                // Unticking the individual box always clears "all". Ticking it sets "all" only if
                // isCheckAll finds every box in the band ticked.
                allServiceCheckBtn.isChecked = if (enabled) isCheckAll() else false
            }

            eventAuthLayout.setOnClickListener {
                eventCheckBtn.performClick()
            }

            eventCheckBtn.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_event")
                // Night event depends on event: unticking event also unticks and disables night
                // event.
                if (!eventCheckBtn.isChecked) {
                    nightEventCheckBtn.isChecked = false
                    nightEventCheckBtn.isEnabled = false
                } else {
                    nightEventCheckBtn.isEnabled = true
                }
                updateAllServiceCheckBoxState(eventCheckBtn.isChecked)
            }

            nightEventAuthLayout.setOnClickListener {
                nightEventCheckBtn.performClick()
            }

            nightEventCheckBtn.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_eventnight")
                // Guards against night event becoming ticked while event is unticked.
                if (!eventCheckBtn.isChecked) nightEventCheckBtn.isChecked = false
                updateAllServiceCheckBoxState(nightEventCheckBtn.isChecked)
            }

            allServiceAuthLayout.setOnClickListener {
                allServiceCheckBtn.performClick()
            }

            btnAgree.setOnClickListener {
                AnalyticsLogger.create().logScreenView("signup_terms_confirm")
                // The under-14 band first shows a notice popup, and its OK button leads to the
                // same showSelfAuthPage call.
                if (selectUnderFourteen) {
                    showUnderFourTeenSelfAuthPopup()
                } else showSelfAuthPage()
            }

            serviceAuthDetailLayout.setOnClickListener {
                AnalyticsLogger.create().logClick("SrvcTrm")
                showTermsPage(NPGTermsCode.ACCESS_TERMS)
            }

            individualAuthDetailLayout.setOnClickListener {
                AnalyticsLogger.create().logClick("PrvcyTrm")
                /**
                 * PRIVACY_POLICY_COLLECT_AND_USED_TERMS
                 */
                showTermsPage(NPGTermsCode.PRIVACY_POLICY_COLLECT_AND_USED_TERMS)
            }
        }
    }

    /**
     * Under 14 the individual box is not counted. Example: under 14 with service, event and night
     * event ticked gives true even while individual is unticked.
     */
    private fun isCheckAll(): Boolean {
        return  if (selectUnderFourteen) {
            binding.serviceCheckBtn.isChecked && binding.eventCheckBtn.isChecked
                    && binding.nightEventCheckBtn.isChecked

        } else {
            binding.serviceCheckBtn.isChecked && binding.individualCheckBtn.isChecked && binding.eventCheckBtn.isChecked
                    && binding.nightEventCheckBtn.isChecked
        }
    }
    /**
     * An untick always clears "all". A tick sets "all" only when isCheckAll reports every box in
     * the band ticked.
     */
    private fun updateAllServiceCheckBoxState(isUpdateChecked: Boolean) {
        with(binding) {
            if (!isUpdateChecked) allServiceCheckBtn.isChecked = false
            else allServiceCheckBtn.isChecked = isCheckAll()
        }
    }

    /**
     * Agree needs service alone under 14, and both service and individual at 14 or older. The
     * optional event boxes never affect it.
     */
    private fun updateEnableAgreeButton() {
        binding.apply {
            btnAgree.isEnabled = if (selectUnderFourteen) {
                serviceCheckBtn.isChecked
            } else {
                serviceCheckBtn.isChecked && individualCheckBtn.isChecked
            }
        }
    }
    /**
     * Checks the required boxes again before starting self-authentication. The boolean literal
     * that differs between the two branches is true in the under-14 branch. Both event choices are
     * passed as currently ticked.
     */
    private fun showSelfAuthPage() {
        if (selectUnderFourteen) {
            if (binding.serviceCheckBtn.isChecked) {
                NPGSignUpSelfAuthActivity.start(
                    this, NPGSignUpSelfAuthArgs(
                        mLoginChannelType!!,
                        mLoginChannelID!!,
                        mLoginChannelEmail!!,
                        period,
                        true,
                        false,
                        binding.eventCheckBtn.isChecked,
                        binding.nightEventCheckBtn.isChecked
                    )
                )
            }
        } else {
            if (binding.serviceCheckBtn.isChecked && binding.individualCheckBtn.isChecked) {
                NPGSignUpSelfAuthActivity.start(
                    this, NPGSignUpSelfAuthArgs(
                        mLoginChannelType!!,
                        mLoginChannelID!!,
                        mLoginChannelEmail!!,
                        period,
                        false,
                        false,
                        binding.eventCheckBtn.isChecked,
                        binding.nightEventCheckBtn.isChecked
                    )
                )
            }
        }
    }
    /**
     * Opens the terms detail screen, passing the terms code's code value and its title resource
     * resolved to text.
     */
    private fun showTermsPage(termsCode: NPGTermsCode) {
        AnalyticsLogger.create().logScreenView("signup_terms_detail")
        NPGAuthTermsDetailActivity.launch(
            this, NPGAuthTermsDetailArgs(
                termsCode = termsCode.code,
                title = getString(termsCode.termsTitleId)
            )
        )
    }

    /**
     * Shows a one-button notice for the under-14 band. Pressing OK dismisses the dialog and then
     * opens self-authentication.
     */
    private fun showUnderFourTeenSelfAuthPopup() {
        NPGAlertDialogOneButton(this).apply {
            setMessage(R.string.msg_self_auth_under_14)
            setPositiveButton(R.string.ok_btn_title) { dialog, _ ->
                dialog.dismiss()
                showSelfAuthPage()
            }
        }.show()
    }
}

/*
 * Shows the result of an identity check with two consent checkboxes, then submits that identity to
 * the server. The identity comes in as the "ARGS" intent extra in onCreate and is read by both
 * submit paths. The submit button is enabled only while both boxes are checked. On tap,
 * UserSessionManager.isMajorGrade picks the path. One path sends the identity as new privacy data.
 * The other sends a before/after pair, where the before side is account info fetched in initView.
 * Either success ends with RESULT_OK, and a server error shows a dialog that ends with
 * RESULT_CANCELED.
 */
package com.bririria.playgeto.signup.auth

import android.content.Intent
import android.os.Bundle

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.ActivityAgreeChildLocationParentAuthBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGChangeAccountPersonInfoReq
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGUserPrivacyChangeReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccountPersonInfoRes
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.network.response.NPGPrivacyInfo
import com.bririria.playgeto.network.response.NPGUserPrivacyChangeRes
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs

import app.tracking.AnalyticsLogger

class NPGParentAgreeChildLocationActivity : BaseActivity<ActivityAgreeChildLocationParentAuthBinding>(ActivityAgreeChildLocationParentAuthBinding::inflate) {
    /**
     * Set once in onCreate. If the extra is missing it stays null, so the labels keep their layout
     * values and both submit paths return without a request.
     */
    private var selfAuthArgs: NPGMySelfAuthInfo? = null
    /**
     * Filled only by the account-info call in initView when isMajorGrade is true.
     * changeFourteenUnderUserInfo returns without a request while it is still null, for example if
     * the button is tapped before the response arrives.
     */
    private var accountPersonInfo: NPGPrivacyInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets binding expressions in the layout observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this
        // Must be read before initView, because initView fills the name, birthday, sex and phone
        // labels from it.
        selfAuthArgs = intent?.getParcelableExtra("ARGS")
        initView()
    }

    private fun initView() {
        binding.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            // birth and phone go straight into non-null String parameters, so these display
            // helpers never see null here.
            selfAuthArgs?.run {
                tvName.text = this.name
                tvBirthDay.text = transformationDisplayBirthday(this.birth)
                tvSex.text = setSexName(this.sex)
                tvPhone.text = transformationDisplayPhone(this.phone)
            }

            // The text label triggers performClick on its checkbox, so the checkbox's own change
            // listener runs and the button state stays in sync.
            tvParentAuthAgree.setOnClickListener {
                btParentAuthAgree.performClick()
            }
            // Each checkbox listener checks the other box's current state. The button is enabled
            // only when both are checked; unchecking either one disables it again.
            btParentAuthAgree.setOnCheckedChangeListener { _, isChecked ->
                AnalyticsLogger.create().logClick("registration_regularunder14_guardianagree")
                if (btChildLocationAgree.isChecked && isChecked) {
                    btParentAuth.isEnabled = true
                } else {
                    btParentAuth.isEnabled = false
                }
            }
            ivParentAuthAgreeDetail.setOnClickListener {
                showAuthTermsPage()
            }

            tvbtChildLocationAgree.setOnClickListener {
                btChildLocationAgree.performClick()
            }
            btChildLocationAgree.setOnCheckedChangeListener { _, isChecked ->
                AnalyticsLogger.create().logClick("registration_regularunder14_location")
                if (btParentAuthAgree.isChecked && isChecked) {
                    btParentAuth.isEnabled = true
                } else {
                    btParentAuth.isEnabled = false
                }
            }
            ivChildLocationAgreeDetail.setOnClickListener {
                showLocationTermsPage()
            }

            btParentAuth.setOnClickListener {
                agreeParentAuth()
            }

            // The account info is fetched only on this path, because only
            // changeFourteenUnderUserInfo reads accountPersonInfo.
            if (UserSessionManager.isMajorGrade) {
                val call = ApiFactory.createEncApi().getAccountPersonInfo()
                call.enqueue(object : ApiCallback2<NPGAccountPersonInfoRes>(this@NPGParentAgreeChildLocationActivity, true) {
                    override fun onFinishWithSuccess(result: NPGAccountPersonInfoRes) {
                        onAccountInfoLoaded(result as NPGAccountPersonInfoRes)
                    }

                    // Defers to ApiCallback2's default error handling, and accountPersonInfo stays
                    // null.
                    override fun onFinishWithError(content: String, code: Int) {
                        super.onFinishWithError(content, code)
                    }

                    protected fun onAccountInfoLoaded(result: NPGAccountPersonInfoRes) {
                        accountPersonInfo = result.userPrivacyInfo
                    }
                })
            }
        }
    }

    /**
     * Opens the terms detail screen for the parent privacy-collection terms, passing that terms
     * code and its localized title.
     */
    private fun showAuthTermsPage() {
        val granted = NPGTermsCode.PRIVACY_POLICY_COLLECT_AND_USED_PARENT_TERMS
        val code: Int = granted.code
        val title: String = getString(granted.termsTitleId)
        val args = NPGAuthTermsDetailArgs(code, title)
        NPGAuthTermsDetailActivity.launch(this, args)
    }

    /**
     * Same as showAuthTermsPage, but for the child location terms.
     */
    private fun showLocationTermsPage() {
        val granted = NPGTermsCode.LOCATION_CHILD_TERM
        val code: Int = granted.code
        val title: String = getString(granted.termsTitleId)
        val args = NPGAuthTermsDetailArgs(code, title)
        NPGAuthTermsDetailActivity.launch(this, args)
    }

    /**
     * Both paths read selfAuthArgs, and only the major-grade path also needs accountPersonInfo.
     */
    private fun agreeParentAuth() {
        if (!UserSessionManager.isMajorGrade) {
            requestSelfAuth(selfAuthArgs)
        } else {
            changeFourteenUnderUserInfo(selfAuthArgs)
        }
    }

    /**
     * Maps "2" and "1" to their display labels. Any other code, including null, gives an empty
     * string.
     */
    private fun setSexName(sexCode: String?): String? {
        return when (sexCode) {
            "2" -> {
                "여자"
            }

            "1" -> {
                "남자"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Strips every dash and dot, and a null or empty input gives "". For example, "2010.03.05"
     * becomes "20100305".
     */
    private fun removeSpecialCharacter(target: String?): String {
        var target = target
        if (target == null || target.isEmpty()) return ""

        target = target.replace("-", "")
        target = target.replace(".", "")

        return target
    }

    /**
     * Strips separators and then writes the date as yyyy-MM-dd. For example, "2010.03.05" becomes
     * "20100305" and then "2010-03-05". Results shorter than 8 characters are returned stripped
     * but unformatted. Longer ones keep only their first 8 characters, so "201003051" gives
     * "2010-03-05".
     */
    private fun transformationRequestBirthday(rawData: String?): String {
        if (rawData == null || rawData.isEmpty()) return ""

        var yearBirth = removeSpecialCharacter(rawData)

        if (yearBirth.length >= 8) {
            yearBirth = yearBirth.substring(0, 4) + "-" +
                    yearBirth.substring(4, 6) + "-" +
                    yearBirth.substring(6, 8)
        }

        return yearBirth
    }

    /**
     * Reformats only a string of exactly 8 characters, so "20100305" becomes "2010.03.05". Any
     * other length is shown unchanged.
     */
    private fun transformationDisplayBirthday(birthday: String): String? {
        var birthday = birthday
        if (birthday.length == 8) {
            birthday = birthday.substring(0, 4) + "." +
                    birthday.substring(4, 6) + "." +
                    birthday.substring(6, 8)
        }

        return birthday
    }

    /**
     * A 10-character phone splits 3-3-4, and an 11-character one splits 3-4-4, so "01012345678"
     * becomes "010-1234-5678". Other lengths are returned as given.
     */
    private fun transformationDisplayPhone(rawPhone: String): String? {
        var phone = rawPhone
        when (rawPhone.length) {
            10 -> {
                phone = rawPhone.substring(0, 3) + "-" +
                        rawPhone.substring(3, 6) + "-" +
                        rawPhone.substring(6, 10)
            }
            11 -> {
                phone = rawPhone.substring(0, 3) + "-" +
                        rawPhone.substring(3, 7) + "-" +
                        rawPhone.substring(7, 11)
            }

            else -> {

            }
        }

        return phone
    }

    /**
     * Builds a privacy request from the identity result and sends it. A null info returns without
     * a request or any result.
     */
    private fun requestSelfAuth(info: NPGMySelfAuthInfo?) {
        if (info == null) {
            return
        }

        var yearBirth = ""

        // Only an 8-character birth is sent, as yyyy-MM-dd. Any other length sends an empty string
        // rather than the raw value.
        if (info.birth.length == 8) {
            yearBirth = info.birth.substring(0, 4) + "-" +
                    info.birth.substring(4, 6) + "-" +
                    info.birth.substring(6, 8)
        }

        // Here "1" maps to SEX200 and every other value maps to SEX100.
        val sex = if (info.sex == "1") {
            "SEX200"
        } else {
            "SEX100"
        }

        val authInfo = NPGPrivacyInfoReq(
            info.ci,
            info.di,
            info.name,
            sex,
            yearBirth,
            info.phone,
            info.certCode.toLong()
        )

        // Sends the session's under-fourteen flag together with the new identity data.
        val request = NPGUserPrivacyChangeReq(
            UserSessionManager.isUnderFourteen,
            authInfo
        )

        val call = ApiFactory.createEncApi().userPrivacySet(request)
        call.enqueue(object : ApiCallback2<NPGUserPrivacyChangeRes>(this) {
            override fun onFinishWithSuccess(result: NPGUserPrivacyChangeRes) {
                onUserPrivacyChanged(result as NPGUserPrivacyChangeRes)
            }

            override fun onFinishWithError(content: String, code: Int) {
                // Converts CRLF to LF for the dialog text, and falls back to the generic error
                // string when the server sends no content.
                val message = if (content.isNotEmpty()) {
                    content.replace("\r\n", "\n")
                } else {
                    getString(R.string.error_message)
                }

                val dialog = NPGAlertDialogOneButton(this@NPGParentAgreeChildLocationActivity)
                dialog.setMessage(message)
                // Confirming closes the dialog and ends this screen with RESULT_CANCELED.
                dialog.setPositiveButton(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                    setResult(RESULT_CANCELED, null)
                    finish()
                }
                dialog.show()
            }

            // Acts only when the response carries a userGrade. It saves that grade, keeping the
            // current under-fourteen flag, then broadcasts the change and finishes with RESULT_OK.
            // With a null grade the screen stays open and nothing changes.
            fun onUserPrivacyChanged(result: NPGUserPrivacyChangeRes) {
                val userGrade = result.userGrade
                if (userGrade != null) {
                    val session = UserSessionManager
                    session.saveUserGrade(userGrade, session.isUnderFourteen)

                    val intent = Intent("com.bririria.playgeto.action.ACTION_CHANGE_USER_GRADE")
                    // setPackage limits delivery of the broadcast to receivers inside this
                    // application.
                    intent.setPackage(application.packageName)
                    sendBroadcast(intent)

                    updateFinish()
                }
            }
        })
    }

    /**
     * Sends the account's current personal data beside the new identity data so the server
     * receives both sides of the change.
     */
    private fun changeFourteenUnderUserInfo(authInfo: NPGMySelfAuthInfo?) {
        if (authInfo == null || accountPersonInfo == null) return

        val userCode = authInfo.certCode.toLong()
        val accountBirthday = transformationRequestBirthday(accountPersonInfo!!.birth)
        // The before side carries no ci or di and no code, and passes the account's sex value
        // through unmapped. Only the birthday is normalized, to yyyy-MM-dd.
        val beforeChangePrivacy = NPGPrivacyInfoReq(
            null,
            null,
            accountPersonInfo!!.userName,
            accountPersonInfo!!.sex,
            accountBirthday,
            accountPersonInfo!!.phoneNo
        )

        val authBirthday = transformationRequestBirthday(authInfo.birth)
        // Unlike requestSelfAuth, this path maps only "1" and "2", and any other value sends an
        // empty string.
        val authSex = when (authInfo.sex) {
            "1" -> "SEX200"
            "2" -> "SEX100"
            else -> ""
        }
        val afterChangePrivacy = NPGPrivacyInfoReq(
            authInfo.ci,
            authInfo.di,
            authInfo.name,
            authSex,
            authBirthday,
            authInfo.phone,
            userCode
        )

        val req = NPGChangeAccountPersonInfoReq(
            beforeChangePrivacy,
            afterChangePrivacy
        )

        val call = ApiFactory.createEncApi().changeAccountPersonInfo(req)
        call.enqueue(object :
            ApiCallback2<NPGAPIResult>(this, false) {
            // The response body is not inspected; any success finishes with RESULT_OK.
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                updateFinish()
            }

            // Error handling matches requestSelfAuth: it normalizes the message, shows a dialog,
            // and ends with RESULT_CANCELED on confirm.
            override fun onFinishWithError(content: String, code: Int) {
                val message = if (content.isNotEmpty()) content.replace("\r\n", "\n")
                else getString(R.string.error_message)
                val dialog = NPGAlertDialogOneButton(this@NPGParentAgreeChildLocationActivity)
                dialog.setMessage(message)
                dialog.setPositiveButton(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                    setResult(RESULT_CANCELED, null)
                    finish()
                }
                dialog.show()
            }

        })
    }

    /**
     * Both success paths end here, and setResult is called before finish so the caller receives
     * RESULT_OK.
     */
    private fun updateFinish() {
        setResult(RESULT_OK)
        finish()
    }
}

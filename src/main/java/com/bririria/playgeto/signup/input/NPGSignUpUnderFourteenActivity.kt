/*
 * Sign-up screen for users under fourteen that gathers agreement to child privacy terms, guardian
 * privacy terms and, when the view model has self-auth info, child location terms, along with
 * guardian and user name, birthday, phone and sex. initView sets which rows are shown. bindEvent
 * wires every checkbox, text field and radio group so each change is written straight into the
 * view model's live data. bindViewModelEvent observes that view model and renders its state:
 * display text, regex warnings, the enabled state of the sign-up button, loading, and sign-up
 * results. The "all" checkbox and the individual boxes are kept consistent through
 * updateAllCheckState and isCheckAll.
 */
package com.bririria.playgeto.signup.input

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.support.androidId
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.R
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.signup.input.base.BaseSignUpActivity
import com.bririria.playgeto.signup.input.base.NPGSignUpArgs
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs

class NPGSignUpUnderFourteenActivity : BaseSignUpActivity() {
    companion object {
        /**
         * Puts the args into the intent with putArgs and launches this screen through
         * ActivityLauncher.
         */
        fun start(activity: Activity, args: NPGSignUpArgs) {
            ActivityLauncher.start(
                activity, Intent(
                    activity,
                    NPGSignUpUnderFourteenActivity::class.java
                ).also { it.putArgs(args) }
            )
        }
    }

    /**
     * Created lazily by viewModels with activityViewModelFactory. Because this overrides the base
     * property, code in BaseSignUpActivity that reads mViewModel gets this subclass instance.
     */
    override val mViewModel: NPGSignUpUnderFourteenViewModel by viewModels {
        activityViewModelFactory()
    }

    override fun initView() {
        super.initView()
        binding.tvSignUpTitle.text = getString(R.string.activity_sign_up_under_play_title)
        binding.underFourteenLayout.apply {
            isVisible = true
        }
        // Without self-auth info the location row is hidden. isCheckAll and the all-check handler
        // also skip the location box in that case, so the hidden box can never keep the all-check
        // from turning on.
        if (mViewModel.hasSelfAuthInfo.not()) {
            binding.locationUnderFourteenCheckLayout.isGone = true
        }
        // Hides the ID, channel and user id rows of the guardian display. Only name, birthday, sex
        // and phone are filled in by the observers below.
        binding.vwParentInfoLayout.apply {
            tvIDTitle.isGone = true
            tvChannelName.isGone = true
            tvUserId.isGone = true
        }
        binding.vwParentInfoInputLayout.vwUserIDLayout.isGone = true
        sendViewAnalytics()
    }

    override fun bindEvent() {
        super.bindEvent()
        // Row taps are forwarded with performClick, so the checkbox toggles first and then the
        // same button listener runs, exactly as if the box itself were tapped.
        binding.allServiceCheckLayout.setOnClickListener {
            binding.allServiceCheckBtn.performClick()
        }
        // isChecked is read after the toggle, so it is the new state. For example, tapping to
        // check sets both privacy boxes and both view model flags to true, and the location box
        // and flag too when hasSelfAuthInfo.
        binding.allServiceCheckBtn.setOnClickListener {
            AnalyticsLogger.create().logScreenView("registration_regularunder14_all")
            val isChecked = binding.allServiceCheckBtn.isChecked
            binding.individualUnderFourteenCheckBtn.isChecked = isChecked
            binding.individualParentCheckBtn.isChecked = isChecked
            mViewModel.dataForCheckPrivacyAgree.value = isChecked
            mViewModel.dataForCheckParentPrivacyAgree.value = isChecked
            if (mViewModel.hasSelfAuthInfo) {
                binding.locationUnderFourteenCheckBtn.isChecked = isChecked
                mViewModel.dateForCheckChildLocationServiceAgree.value = isChecked
            }
        }
        binding.individualUnderFourteenCheckLayout.setOnClickListener {
            binding.individualUnderFourteenCheckBtn.performClick()
        }
        // Writes this box's flag, then recomputes the all-check: unchecking always clears it, and
        // checking sets it only if every required box is now checked.
        binding.individualUnderFourteenCheckBtn.setOnClickListener {
            AnalyticsLogger.create().logScreenView("registration_regularunder14_personalinfo")
            val isChecked = binding.individualUnderFourteenCheckBtn.isChecked
            mViewModel.dataForCheckPrivacyAgree.value = isChecked
            updateAllCheckState(isChecked)
        }
        // Opens the child privacy terms detail without changing any check state.
        binding.individualUnderFourteenCheckTerms.setOnClickListener {
            showAuthTermsPage(NPGTermsCode.PRIVACY_POLICY_COLLECT_AND_USED_CHILD_TERMS)
        }
        binding.individualParentCheckLayout.setOnClickListener {
            binding.individualParentCheckBtn.performClick()
        }
        binding.individualParentCheckBtn.setOnClickListener {
            AnalyticsLogger.create().logScreenView("registration_regularunder14_guardianagree")
            val isChecked = binding.individualParentCheckBtn.isChecked
            mViewModel.dataForCheckParentPrivacyAgree.value = isChecked
            updateAllCheckState(isChecked)
        }
        binding.individualParentCheckTerms.setOnClickListener {
            showAuthTermsPage(NPGTermsCode.PRIVACY_POLICY_COLLECT_AND_USED_PARENT_TERMS)
        }
        binding.locationUnderFourteenCheckLayout.setOnClickListener {
            binding.locationUnderFourteenCheckBtn.performClick()
        }
        // Same pattern as the privacy boxes. This row exists only when hasSelfAuthInfo, because it
        // is hidden otherwise.
        binding.locationUnderFourteenCheckBtn.setOnClickListener {
            val isChecked = binding.locationUnderFourteenCheckBtn.isChecked
            mViewModel.dateForCheckChildLocationServiceAgree.value = isChecked
            updateAllCheckState(isChecked)
        }
        binding.locationUnderFourteenCheckTerms.setOnClickListener {
            showAuthTermsPage(NPGTermsCode.LOCATION_CHILD_TERM)
        }
        binding.vwParentInfoInputLayout.etInputName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // A null Editable becomes an empty string, so the view model never receives null.
                // sendStartEditingAnalytics is called on every edit of every field.
                override fun afterTextChanged(text: Editable?) {
                    mViewModel.dataForParentInputName.value = text?.toString() ?: ""
                    sendStartEditingAnalytics()
                }
            }
        )
        binding.vwParentInfoInputLayout.etInputBirthDay.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    mViewModel.dataForParentInputBirthday.value = text?.toString() ?: ""
                    sendStartEditingAnalytics()
                }
            }
        )
        binding.vwParentInfoInputLayout.etInputPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    mViewModel.dataForParentInputPhone.value = text?.toString() ?: ""
                    sendStartEditingAnalytics()
                }
            }
        )
        binding.vwParentInfoInputLayout.apply {
            // Maps the checked id to a sex code: male gives "SEX200", female gives "SEX100", and
            // any other id, such as -1 after the group is cleared, gives an empty string.
            vwSexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                mViewModel.dataForParentInputSex.value = when (checkedId) {
                    vwRadioMale.id -> "SEX200"
                    vwRadioFemale.id -> "SEX100"
                    else -> ""
                }
                sendStartEditingAnalytics()
            }
        }
        binding.vwUserInputLayout.etInputName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    mViewModel.dataForUserInputName.value = text?.toString() ?: ""
                    sendStartEditingAnalytics()
                }
            }
        )
        binding.vwUserInputLayout.etInputBirthDay.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    mViewModel.dataForUserInputBirthday.value = text?.toString() ?: ""
                    sendStartEditingAnalytics()
                }
            }
        )
        binding.vwUserInputLayout.etInputPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    mViewModel.dataForUserInputPhone.value = text?.toString() ?: ""
                    sendStartEditingAnalytics()
                }
            }
        )
        // Same mapping as the guardian group above, but it writes the user's sex instead.
        binding.vwUserInputLayout.apply {
            vwSexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                mViewModel.dataForUserInputSex.value = when (checkedId) {
                    vwRadioMale.id -> "SEX200"
                    vwRadioFemale.id -> "SEX100"
                    else -> ""
                }
                sendStartEditingAnalytics()
            }
        }
        // sendCompleteAnalytics runs as soon as signUp returns and does not wait for the outcome,
        // which arrives later through the success and error observers.
        binding.btSignUpButton.setOnClickListener {
            mViewModel.signUp(this, androidId)
            sendCompleteAnalytics()
        }
    }

    override fun bindViewModelEvent() {
        // Switches between the read-only guardian display and the guardian input form. See
        // showParentInputView.
        mViewModel.dataForParentSelfAuthUser.observe(this) { isAuthParent ->
            showParentInputView(isAuthParent)
        }
        // The guardian display name comes straight from the raw input value. Birthday, sex and
        // phone use separate Display live data from the view model.
        mViewModel.dataForParentInputName.observe(this) { name ->
            binding.vwParentInfoLayout.tvName.text = name
        }
        mViewModel.dataForParentDisplayBirthday.observe(this) { name ->
            binding.vwParentInfoLayout.tvBirthDay.text = name
        }
        mViewModel.dataForParentDisplaySex.observe(this) { name ->
            binding.vwParentInfoLayout.tvSex.text = name
        }
        mViewModel.dataForParentDisplayPhone.observe(this) { name ->
            binding.vwParentInfoLayout.tvPhone.text = name
        }
        // Channel name and user id are written to both the user display and the user input layouts
        // so that either one shows current values.
        mViewModel.dataForUserChannelName.observe(this) { channelName ->
            binding.vwUserLayout.tvChannelName.text = channelName
            binding.vwUserInputLayout.tvChannelName.text = channelName
        }
        mViewModel.dataForUserChannelEmail.observe(this) { userId ->
            binding.vwUserLayout.tvUserId.text = userId
            binding.vwUserInputLayout.tvUserId.text = userId
        }
        // The view model alone decides when sign-up is allowed. This screen only mirrors that
        // value onto the button.
        mViewModel.dataForEnableSignUp.observe(this) { isEnable ->
            binding.btSignUpButton.isEnabled = isEnable
        }
        // Passes the returned user together with the view model's mSignUpInfo to the base result
        // handler.
        mViewModel.dataForSignUpSuccess.observe(this) { user ->
            handleForSignUpResult(user, mViewModel.mSignUpInfo)
        }
        mViewModel.dataForAlreadyUserError.observe(this) { response ->
            handleForAlreadyUser(response)
        }
        mViewModel.dataForResignUserError.observe(this) { response ->
            handleForSignUpError(response)
        }
        // Only a true value triggers the generic error handler. A false value is ignored.
        mViewModel.dataForSignUpError.observe(this) { error ->
            if (error) {
                handleForSignUpError()
            }
        }
        // Each regex status goes to a shared base handler together with the edit text and warning
        // view of the matching layout. The guardian statuses use vwParentInfoInputLayout, and the
        // user statuses below use vwUserInputLayout.
        mViewModel.dataForParentNameRegexStatus.observe(this) { status ->
            handleForNameStatus(
                binding.vwParentInfoInputLayout.etInputName,
                binding.vwParentInfoInputLayout.tvInputNameWarningMessage,
                status
            )
        }
        mViewModel.dataForParentBirthdayRegexStatus.observe(this) { status ->
            handleForBirthdayStatus(
                binding.vwParentInfoInputLayout.etInputBirthDay,
                binding.vwParentInfoInputLayout.tvInputBirthdayWarningMessage,
                status
            )
        }
        mViewModel.dataForParentPhoneRegexStatus.observe(this) { status ->
            handleForPhoneStatus(
                binding.vwParentInfoInputLayout.etInputPhone,
                binding.vwParentInfoInputLayout.tvInputPhoneLayoutWarningMessage,
                status
            )
        }
        mViewModel.dataForNameRegexStatus.observe(this) { status ->
            handleForNameStatus(
                binding.vwUserInputLayout.etInputName,
                binding.vwUserInputLayout.tvInputNameWarningMessage,
                status
            )
        }
        mViewModel.dataForBirthdayRegexStatus.observe(this) { status ->
            handleForBirthdayStatus(
                binding.vwUserInputLayout.etInputBirthDay,
                binding.vwUserInputLayout.tvInputBirthdayWarningMessage,
                status
            )
        }
        mViewModel.dataForPhoneRegexStatus.observe(this) { status ->
            handleForPhoneStatus(
                binding.vwUserInputLayout.etInputPhone,
                binding.vwUserInputLayout.tvInputPhoneLayoutWarningMessage,
                status
            )
        }
        // Loading visibility is driven entirely by the view model, including during signUp.
        mViewModel.dataForShowLoading.observe(this) { isShow ->
            showLoadingPopup(isShow)
        }
    }

    /**
     * Requires two boxes, or three when hasSelfAuthInfo. For example, with self-auth info, child
     * and guardian boxes checked but location unchecked, this gives false.
     */
    private fun isCheckAll(): Boolean {
        return if (mViewModel.hasSelfAuthInfo) {
            binding.individualUnderFourteenCheckBtn.isChecked && binding.individualParentCheckBtn.isChecked && binding.locationUnderFourteenCheckBtn.isChecked
        } else {
            binding.individualUnderFourteenCheckBtn.isChecked && binding.individualParentCheckBtn.isChecked
        }
    }

    /**
     * Sends the terms code and its title, resolved from the termsTitleId string resource, to the
     * terms detail screen.
     */
    private fun showAuthTermsPage(terms: NPGTermsCode) {
        NPGAuthTermsDetailActivity.launch(
            this,
            NPGAuthTermsDetailArgs(terms.code, getString(terms.termsTitleId))
        )
    }

    /**
     * Unchecking any box clears the all-check at once. Checking a box sets it to isCheckAll, so
     * the all-check turns on only when the last required box is checked.
     */
    private fun updateAllCheckState(isUpdateChecked: Boolean) {
        binding.allServiceCheckBtn.isChecked = if (isUpdateChecked.not()) {
            false
        } else {
            isCheckAll()
        }
    }

    /**
     * Shows exactly one of the two guardian layouts: true shows the input form and hides the
     * display, and false does the reverse.
     */
    private fun showParentInputView(isInput: Boolean) {
        binding.vwParentInfoLayout.root.isGone = isInput
        binding.vwParentInfoInputLayout.root.isGone = isInput.not()
    }
}

/*
 * Base screen for the sign-up input steps. It shows the validation state of the name, birthday and
 * phone fields, asks for confirmation before system back cancels sign-up, and routes the sign-up
 * API result to the completion, event, existing-account or login screen. onCreate registers the
 * back callback, then runs initView, bindEvent and bindViewModelEvent in that order. Subclasses
 * supply mViewModel and observe it in bindViewModelEvent, then call the protected handle* methods.
 * Field status is an Int shared by all status code: 0 success, 1 error, anything else default.
 */
package com.bririria.playgeto.signup.input.base

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivitySignUpBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.response.NPGReferralInfoRes
import com.bririria.playgeto.network.response.NPGUserSignResponse
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthArgs
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.signup.complete.NPGSignUpAlreadyAccountIdActivity
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteActivity
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteArgs
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventActivity
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventArgs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.tracking.AnalyticsLogger
import app.tracking.EventTracker

/**
 * Subclasses must provide mViewModel and bindViewModelEvent; the view binding is inflated from
 * ActivitySignUpBinding by BaseActivity.
 */
abstract class BaseSignUpActivity : BaseActivity<ActivitySignUpBinding>(
    ActivitySignUpBinding::inflate
) {
    protected abstract val mViewModel : BaseSignUpViewModel
    /**
     * Enabled from creation, so system back never finishes the screen directly; it always goes
     * through the cancel confirmation popup instead.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showProcessFinishAlertPopup()
        }
    }
    /**
     * Makes sendStartEditingAnalytics log only once per activity instance; it is not saved in the
     * bundle, so a recreated activity can log the event again.
     */
    private var mIsStartEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback automatically when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // initView runs before bindEvent and bindViewModelEvent, so listeners and observers are
        // attached to views that are already set up.
        initView()
        bindEvent()
        bindViewModelEvent()
    }

    /**
     * Created on the first showLoadingPopup call and then reused, so show and dismiss act on the
     * same dialog.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    protected open fun initView() {

    }

    /**
     * Overrides should call super to keep toolbar navigation; unlike system back, the toolbar
     * finishes at once without the cancel popup and logs "goback".
     */
    protected open fun bindEvent() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
    }

    protected abstract fun bindViewModelEvent()

    /**
     * Maps a status to this field's string resources; for example, status 1 selects the input,
     * shows the invalid-format text in colorTextRed and logs registration_fail.
     */
    protected fun handleForNameStatus(
        inputView: EditText, statusView: TextView, status: Int
    ) {
        setInputViewStatus(
            inputView = inputView,
            statusView = statusView,
            status = status,
            defaultStatusResId = R.string.setting_self_auth_user_name_and_birthday_name_default_text,
            successStatusResId = R.string.setting_self_auth_user_name_and_birthday_name_success_text,
            errorStatusResId = R.string.setting_self_auth_user_name_and_birthday_name_invalid_format_text,
        )
    }

    protected fun handleForBirthdayStatus(
        inputView: EditText, statusView: TextView, status: Int
    ) {
        setInputViewStatus(
            inputView = inputView,
            statusView = statusView,
            status = status,
            defaultStatusResId = R.string.setting_self_auth_user_name_and_birthday_birthday_default_text,
            successStatusResId = R.string.setting_self_auth_user_name_and_birthday_birthday_success_text,
            errorStatusResId = R.string.setting_self_auth_user_name_and_birthday_birthday_invalid_format_text,
        )
    }

    protected fun handleForPhoneStatus(
        inputView: EditText, statusView: TextView, status: Int
    ) {
        setInputViewStatus(
            inputView = inputView,
            statusView = statusView,
            status = status,
            defaultStatusResId = R.string.setting_self_auth_user_name_and_birthday_phone_number_default_text,
            successStatusResId = R.string.setting_self_auth_user_name_and_birthday_phone_number_success_text,
            errorStatusResId = R.string.setting_self_auth_user_name_and_birthday_phone_number_invalid_format_text,
        )
    }

    // status: 0 = success, 1 = error, anything else = default
    @ColorInt
    private fun getStatusColor(status: Int): Int {
        // Any value other than 0 or 1, such as 2 or -1, falls to else and gets the text3 color,
        // matching the default text chosen in setInputViewStatus.
        return when (status) {
            0 -> {
                ContextCompat.getColor(this, R.color.lineWhiteA50)
            }

            1 -> {
                ContextCompat.getColor(this, R.color.colorTextRed)
            }

            else -> {
                ContextCompat.getColor(this, R.color.text3)
            }
        }
    }

    /**
     * The three action callbacks default to null, and none of the handle* callers shown pass them,
     * so those calls only change the selection, text, color and analytics.
     */
    private fun setInputViewStatus(
        inputView: EditText,
        statusView: TextView,
        status: Int,
        @StringRes defaultStatusResId: Int,
        @StringRes successStatusResId: Int,
        @StringRes errorStatusResId: Int,
        defaultStatusAction: (() -> Unit)? = null,
        successStatusAction : (() -> Unit)? = null,
        errorStatusAction : (() -> Unit)? = null,
    ) {
        // isSelected is true only for status 1 and is set back to false for every other status, so
        // a later success or default clears the error state on the input.
        inputView.isSelected = status == 1
        when (status) {
            0 -> {
                statusView.text = getString(successStatusResId)
                successStatusAction?.invoke()
            }

            1 -> {
                statusView.text = getString(errorStatusResId)
                errorStatusAction?.invoke()
            }

            else -> {
                statusView.text = getString(defaultStatusResId)
                defaultStatusAction?.invoke()
            }
        }
        val color = getStatusColor(status)
        statusView.setTextColor(color)
        // This event is logged only for the error status.
        if (status == 1) {
            AnalyticsLogger.create().logScreenView("registration_fail")
        }
    }


    // --- response handling start ---
    protected fun handleForSignUpError(result: NPGUserSignResponse?) {
        // CRLF pairs in the server text become single newlines; a null result or null errorText
        // falls back to common_text_error. Pressing OK leads to the login screen.
        showAlertDialog(
            "${
                result?.errorText?.replace("\r\n", "\n") ?: getString(R.string.common_text_error)
            }"
        )
    }

    /**
     * The identity already has an account (13005, 15004): the page showing that account's channel and id.
     */
    protected fun handleForAlreadyUser(result: NPGUserSignResponse?) {
        // A null result still starts the screen, with both extras set to null.
        startActivity(
            Intent(this, NPGSignUpAlreadyAccountIdActivity::class.java)
                .putExtra(NPGSignUpAlreadyAccountIdActivity.EXTRA_KEY_ACCOUNT_TYPE, result?.mChannelCode)
                .putExtra(NPGSignUpAlreadyAccountIdActivity.EXTRA_KEY_ACCOUNT_ID, result?.mAccountId)
        )
    }

    /**
     * Unlike the overload that takes a result, OK here only dismisses, so the user stays on the
     * current sign-up screen.
     */
    protected fun handleForSignUpError() {
        val npgAlertDialog = NPGAlertDialogOneButton(this).apply {
            setMessage(getString(R.string.alert_text_sub_error_common))
            setPositiveButton(R.string.common_textbutton_name_ok) { _, _ ->
                dismiss()
            }
        }
        npgAlertDialog.show()
    }

    /**
     * 회원가입 API 응답이 error code 인 경우 서버에서 내려주는 errorText 로 alert dialog 메시지를 표현한다
     * */
    private fun showAlertDialog(message: String) {
        NPGAlertDialogOneButton(this).apply {
            setMessage(message)
            setPositiveButton(R.string.common_textbutton_name_ok) { _, _ ->
                dismiss()
                // Dismissing first, then opening login, so the dialog is not left attached while
                // the task is cleared.
                showLoginPage()
            }
        }.show()
    }

    private fun showLoginPage() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so login becomes
        // the root and back cannot return to sign-up.
        val intent = Intent(this, NPGLogInActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun showProcessFinishAlertPopup() {
        // OK logs out through the view model before opening login, so cancelling sign-up does not
        // leave a session; Cancel only closes the popup.
        NPGAlertDialogTwoButton(this).apply {
            setMessage(R.string.signup_cancel_message)
            setPositiveButton(R.string.common_textbutton_name_ok) { _, _ ->
                this@apply.dismiss()
                mViewModel.logout(this@BaseSignUpActivity)
                showLoginPage()
            }
            setNegativeButton(R.string.common_textbutton_name_cancel) { _, _ ->
                this@apply.dismiss()
            }
        }.show()
    }

    private fun showSignUpCompleteActivity(channelCode: String?, userId: String?) {
        // If either value is null or empty, the method returns without navigating or finishing, so
        // the user stays on this screen.
        if (channelCode.isNullOrEmpty() || userId.isNullOrEmpty()) {
            return
        }

        NPGSignUpCompleteActivity.start(
            this,
            NPGSignUpCompleteArgs(
                channelCode, userId
            ),
        )
        // Finishing after the start call removes this screen from the back stack, so back from the
        // completion screen does not return here.
        this@BaseSignUpActivity.finish()
    }

    private fun showSignUpEventActivity(
        referralInfo: NPGReferralInfoRes,
        signUpInfo: NPGSignUpSelfAuthArgs
    ) {
        // The non-null assertion on eventSeq relies on startNextActivity having checked it first;
        // a null detailImageUrl is passed as an empty string.
        NPGSignUpCompleteWithEventActivity.start(
            this@BaseSignUpActivity,
            NPGSignUpCompleteWithEventArgs(
                referralInfo.eventSeq!!,
                referralInfo.enable,
                referralInfo.detailImageUrl ?: "",
                signUpInfo.channelType,
                signUpInfo.channelEmail
            )
        )
        this@BaseSignUpActivity.finish()
    }

    private fun startNextActivity(
        result: NPGUserSignResponse?,
        signUpInfo: NPGSignUpSelfAuthArgs
    ) {
        val referralInfo = result?.mReferralInfo
        // The event screen is chosen only when eventSeq is non-null and enable is true; for
        // example, enable false with a sequence present goes to the plain completion screen.
        if (referralInfo?.eventSeq != null && referralInfo.enable) { // 이벤트가 있고 enable 되어 있다면
            showSignUpEventActivity(referralInfo, signUpInfo)
            return
        }
        showSignUpCompleteActivity(result?.mChannelCode, result?.mAccountId)
    }

    protected fun handleForSignUpResult(
        result: NPGUserSignResponse?,
        signUpInfo: NPGSignUpSelfAuthArgs,
    ) {
        // The pattern formats the current time as a four-digit year, month and day separated by
        // dots, in the device's default locale; the result fills the toast message.
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()) // 원하는 형식으로 변환

        // 포맷 적용
        val formattedDate = sdf.format(date)

        // Both agreements give the night-event toast and isEventAgree alone gives the reward
        // toast; isNightEventAgree without isEventAgree shows no toast.
        if (signUpInfo.isEventAgree && signUpInfo.isNightEventAgree) {
            CustomToast.makeText(
                this,
                String.format(getString(R.string.night_event_common_message), formattedDate),
                Toast.LENGTH_SHORT
            ).show()
        } else if (signUpInfo.isEventAgree) {
            CustomToast.makeText(
                this,
                String.format(getString(R.string.event_only_got_reward_message), formattedDate),
                Toast.LENGTH_SHORT
            ).show()
        }

        // A new member navigates straight away; otherwise a welcome dialog appears first, and
        // navigation waits until OK is pressed.
        if (signUpInfo.isNewMemberRegister) {
            startNextActivity(result, signUpInfo)
        } else {
            NPGAlertDialogOneButton(this).apply {
                setMessage(getString(R.string.login_welcome_message))
                setPositiveButton(R.string.common_textbutton_name_ok) { dialog, _ ->
                    dialog.dismiss()
                    startNextActivity(result, signUpInfo)
                }
            }.show()
        }
        // Runs right after the branch above, so in the welcome-dialog case the login event is
        // logged before the user presses OK.
        EventTracker.logLoginEvent(result)
    }
    // --- response handling end ---


    protected fun sendViewAnalytics() {
        // Each registration analytics event carries the same two flags, read from the view model
        // at call time.
        EventTracker.logRegistrationView(
            mViewModel.mSignUpInfo.isUnderFourTeen,
            mViewModel.isSelfAuthUser()
        )
    }

    protected fun sendStartEditingAnalytics() {
        // The first edit logs the event and later calls do nothing, because the flag is never
        // reset.
        if (!mIsStartEdit) {
            EventTracker.logRegistrationWord(
                mViewModel.mSignUpInfo.isUnderFourTeen,
                mViewModel.isSelfAuthUser()
            )
            mIsStartEdit = true
        }
    }

    protected fun sendCompleteAnalytics() {
        EventTracker.logRegistrationComplete(
            mViewModel.mSignUpInfo.isUnderFourTeen,
            mViewModel.isSelfAuthUser()
        )
    }

    protected fun showLoadingPopup(isShow: Boolean) {
        // While the activity is finishing, both show and dismiss are skipped, so no dialog is
        // shown on a screen that is closing.
        if (this.isFinishing) {
            return
        }

        if (isShow) {
            mLoadingDialog.show()
        } else {
            mLoadingDialog.dismiss()
        }
    }
}

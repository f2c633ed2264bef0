/*
 * Runs the screen where the user changes their password, with a way to self-authenticate and reach
 * the reset screen instead. onCreate binds the view model to the layout, wires clicks, registers
 * the self-auth result launcher and subscribes to the view model's LiveData, in that order.
 * Confirm hands the work to the view model. Its LiveData then drives the loading dialog, each
 * field's validation message and colour, which password fields are enabled, and the success dialog
 * that closes the screen. The reset link asks for confirmation, launches self-authentication, and
 * on RESULT_OK passes the returned auth info to the reset activity.
 */
package com.bririria.playgeto.userinfo.getopassword.change

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.tracking.AnalyticsLogger

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPcPasswordChangeBinding
import com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetActivity
import com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetArgs

class NPGGetoPasswordChangeActivity :
    BaseActivity<ActivityPcPasswordChangeBinding>(ActivityPcPasswordChangeBinding::inflate) {
    /**
     * Built lazily on the first show or dismiss, then reused for every later loading toggle.
     */
    private val mLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }
    /**
     * Assigned in bindEvent during onCreate; showSelfAuthPage reads it, so it must be set before
     * the reset link can launch anything.
     */
    private lateinit var mSelfAuthResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Scoped to this activity, so it survives configuration changes, and its LiveData hands the
     * latest values to the observers registered again in onCreate.
     */
    private val mViewModel by viewModels<NPGGetoPasswordChangeViewModel> { activityViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = mViewModel
        // The lifecycle owner lets layout expressions observe the view model's LiveData;
        // executePendingBindings applies the first binding pass now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // bindEvent registers the activity-result launcher, which AndroidX allows only before the
        // activity reaches STARTED, so this call has to stay in onCreate.
        initView()
        bindEvent()
        bindViewModelEvent()

        // analytics log
        AnalyticsLogger.create().logScreenView(
            screenName = "changepw_view",
        )
    }

    private fun bindEvent() {
        binding.toolbar.setNavigationOnClickListener {
            // analytics log
            AnalyticsLogger.create().logScreenView(
                screenName = "goback",
            )
            finish()
        }

        binding.btConfirmButton.setOnClickListener {
            // Validation and the request live in the view model; the outcome comes back through
            // dataForShowLoading and dataForChangeSuccess, not a return value. The log below fires
            // on every tap, whatever the outcome.
            mViewModel.changePassword(this)

            // analytics log
            AnalyticsLogger.create().logScreenView(
                screenName = "changepw_confirm",
            )
        }
        binding.tvResetPcPasswordButton.setOnClickListener {
            // Only the confirmation dialog opens here, so the log below is written even if the
            // user then cancels.
            showSelfAuthPage()
            // analytics log
            AnalyticsLogger.create().logScreenView(
                screenName = "changepw_renewalpw",
            )
        }
        mSelfAuthResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with an NPGSelfAuthResult under "RESULTS" carrying a non-null
                // selfAuthInfo opens the reset page. A cancel, missing extra or null info leaves
                // the user on this screen with no message.
                val authResult =
                    result.data?.getParcelableExtra<NPGSelfAuthResult>("RESULTS")
                val authInfo = authResult?.selfAuthInfo
                authInfo?.let {
                    showPasswordResetPage(it)
                }
            }
        }
    }

    private fun bindViewModelEvent() {
        // False emissions are ignored, so only a true value shows the success dialog.
        mViewModel.dataForChangeSuccess.observe(this) {
            if (it) {
                handleForChangeSuccessResult()
            }
        }
        mViewModel.dataForShowLoading.observe(this) {
            showLoadingPopup(it)
        }
        mViewModel.dataForCurrentPwRegexStatus.observe(this) {
            handleForCurrentPasswordStatus(it)
        }
        mViewModel.dataForNewPwRegexStatus.observe(this) {
            handleForNewPasswordStatus(it, null)
        }
        mViewModel.dataForNewPwConfirmRegexStatus.observe(this) {
            handleForNewPasswordConfirmStatus(it)
        }
        // Disabling the new-password field also clears and disables the confirm field. Enabling it
        // leaves the confirm field to dataForEnableNewPasswordConfirm.
        mViewModel.dataForEnableNewPassword.observe(this) {
            handleForEnablePassword(it)
        }
        mViewModel.dataForEnableNewPasswordConfirm.observe(this) {
            handleForEnableConfirmPassword(it)
        }
    }

    /**
     * Inflated without a parent, so the caller supplies layout params when adding it; the text is
     * set through the binding's text variable.
     */
    private fun getGuideView(guideText: String): View {
        return ViewGuideItemLayoutBinding.inflate(layoutInflater, null, false).apply {
            text = guideText
        }.root
    }

    /**
     * For example, status 1 gives red_ff3300, 0 gives green_56DAAA, and 2 or any other value falls
     * to color_999999.
     */
    @ColorInt
    private fun getStatusColor(status: Int): Int {
        return when (status) {
            1 -> ContextCompat.getColor(this, R.color.red_ff3300)
            0 -> ContextCompat.getColor(this, R.color.green_56DAAA)
            else -> ContextCompat.getColor(this, R.color.color_999999)
        }
    }

    /**
     * OK dismisses the dialog, then finishes the activity, returning to the previous screen.
     */
    private fun handleForChangeSuccessResult() {
        NPGAlertDialogOneButton(this).apply {
            setMessage(R.string.password_change_success_message)
            setPositiveButton(R.string.popup_button_ok) { _, _ ->
                dismiss()
                finish()
            }
        }.show()
    }

    private fun handleForCurrentPasswordStatus(status: Int) {
        setInputViewStatus(
            inputView = binding.etCurrentPassword,
            statusView = binding.tvCurrentPasswordWarningMessage,
            status = status,
            stringCheck = R.string.current_password_warning_message,
            stringPass = R.string.current_password_check_normal_message,
            stringWrong = R.string.current_password_check_fail_message,
        )
    }

    private fun handleForEnableConfirmPassword(enable: Boolean) {
        binding.etNewPasswordConfirm.also {
            it.isEnabled = enable
            // 비활성 상태에서는 값 초기화
            if (enable.not()) it.setText("")
        }
    }

    private fun handleForEnablePassword(enable: Boolean) {
        binding.etNewPassword.also {
            it.isEnabled = enable
            // 비활성 상태에서는 값 초기화
            if (enable.not()) {
                it.setText("")
                handleForEnableConfirmPassword(enable)
            }
        }
    }

    /**
     * Unlike the other two fields, this message is hidden while unchecked and shown only after a
     * pass or wrong result. Status 2, for example, sets the check text in grey but leaves the view
     * GONE.
     */
    private fun handleForNewPasswordConfirmStatus(status: Int) {
        setInputViewStatus(
            inputView = binding.etNewPasswordConfirm,
            statusView = binding.tvNewPasswordConfirmWarningMessage,
            status = status,
            stringCheck = R.string.new_password_confirm_check_fail_message,
            stringPass = R.string.new_password_confirm_normal_message,
            stringWrong = R.string.new_password_confirm_check_fail_message,
            defaultBlock = { binding.tvNewPasswordConfirmWarningMessage.visibility = View.GONE },
            successBlock = { binding.tvNewPasswordConfirmWarningMessage.visibility = View.VISIBLE },
            errorBlock = { binding.tvNewPasswordConfirmWarningMessage.visibility = View.VISIBLE },
        )
    }

    private fun handleForNewPasswordStatus(
        status: Int,
        withErrorCode: String?,
    ) {
        setInputViewStatus(
            inputView = binding.etNewPassword,
            statusView = binding.tvNewPasswordWarningMessage,
            status = status,
            stringCheck = R.string.new_password_warning_message,
            stringPass = R.string.new_password_normal_message,
            stringWrong = R.string.new_password_check_fail_message,
        )
    }

    private fun initView() {
        // The underline flag is OR-ed in so the existing paint flags are kept.
        binding.tvResetPcPasswordButton.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // 가이드 초기화
        binding.llGuideLayout.apply {
            // Clearing first keeps exactly three guide rows, whatever the layout already holds or
            // however often initView runs. All three rows share one params object.
            removeAllViews()
            val params =
                LinearLayout
                    .LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
            addView(getGuideView(getString(R.string.password_guide_1)), params)
            addView(getGuideView(getString(R.string.password_guide_2)), params)
            addView(getGuideView(getString(R.string.password_guide_3)), params)
        }
    }

    // status: 0 = pass, 1 = wrong, anything else = not yet checked
    private fun setInputViewStatus(
        inputView: EditText,
        statusView: TextView,
        status: Int,
        @StringRes stringCheck: Int,
        @StringRes stringPass: Int,
        @StringRes stringWrong: Int,
        defaultBlock: (() -> Unit)? = null,
        successBlock: (() -> Unit)? = null,
        errorBlock: (() -> Unit)? = null,
    ) {
        // The field is selected only for status 1 and deselected for every other status, so an
        // earlier error mark is always cleared. Example: status 1 sets the stringWrong text, runs
        // errorBlock and colours the message red.
        inputView.isSelected = status == 1
        when (status) {
            0 -> {
                statusView.text = getString(stringPass)
                successBlock?.invoke()
            }

            1 -> {
                statusView.text = getString(stringWrong)
                errorBlock?.invoke()
            }

            else -> {
                statusView.text = getString(stringCheck)
                defaultBlock?.invoke()
            }
        }
        // The colour is applied after the branch, so it always matches the same status whatever
        // the optional blocks changed.
        statusView.setTextColor(getStatusColor(status))
    }

    private fun showLoadingPopup(isShow: Boolean) {
        // Toggling is skipped while the activity is finishing, so a late LiveData update does not
        // show a dialog on a closing window.
        if (isFinishing) {
            return
        }
        if (isShow) {
            mLoadingDialog.show()
        } else {
            mLoadingDialog.dismiss()
        }
    }

    private fun showPasswordResetPage(authInfo: NPGMySelfAuthInfo) {
        // Starts the reset screen without finishing this one, so back returns here.
        NPGGetoPasswordResetActivity.start(this, NPGGetoPasswordResetArgs(authInfo))
    }

    private fun showSelfAuthPage() {
        // Cancel only dismisses. Proceed dismisses, then launches self-auth through the registered
        // launcher, so its result reaches the callback in bindEvent.
        NPGAlertDialogTwoButton(this).apply {
            setMessage(R.string.popup_selfCheck_for_change_password)
            setNegativeButton(R.string.popup_button_cancel) { _, _ ->
                dismiss()
            }
            setPositiveButton(R.string.popup_proceed) { _, _ ->
                dismiss()
                NPGSelfAuthActivity.launch(
                    mSelfAuthResultLauncher,
                    this@NPGGetoPasswordChangeActivity,
                    NPGSelfAuthArgs(),
                )
            }
        }.show()
    }

    companion object {
        /**
         * Entry point for other screens; the intent carries no extras, so nothing here depends on
         * launch arguments.
         */
        fun start(activity: Activity) {
            ActivityLauncher.startActivity(
                activity,
                Intent(activity, NPGGetoPasswordChangeActivity::class.java),
            )
        }
    }
}

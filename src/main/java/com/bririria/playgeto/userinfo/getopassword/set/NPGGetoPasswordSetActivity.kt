/*
 * Runs a screen where the user sets a new password and shows the rules for it. The activity hands
 * the data-bound layout its view model, then fills a guide list with two policy lines. Confirm
 * taps go to the view model, which reports back through LiveData: a loading flag, a validation
 * state for each password field, whether the confirm field is enabled, and a success flag. A
 * success opens a dialog that closes the screen. Back navigation asks for confirmation before
 * finishing.
 */
package com.bririria.playgeto.userinfo.getopassword.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.tracking.AnalyticsLogger

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPcPasswordSetBinding
import com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog

class NPGGetoPasswordSetActivity : BaseActivity<ActivityPcPasswordSetBinding>(ActivityPcPasswordSetBinding::inflate) {

    companion object {

        /**
         * Start activity
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, NPGGetoPasswordSetActivity::class.java)
            ActivityLauncher.startActivity(activity, intent)
        }
    }

    /**
     * Created on first access with the factory from activityViewModelFactory and scoped to this
     * activity, so its LiveData outlives configuration changes.
     */
    private val mViewModel: NPGGetoPasswordSetViewModel by viewModels { activityViewModelFactory() }

    /**
     * Built on first use and reused afterwards, so the show and dismiss calls driven by the
     * loading LiveData always act on the same dialog instance.
     */
    private val mLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private fun initView() {
        with(binding) {
            // Add guide view
            llGuideLayout.removeAllViews()
            // One params object serves both guide items: each fills the container's width and
            // wraps its height.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            llGuideLayout.addView(
                getGuideView(getString(R.string.pc_password_change_input_policy_1)),
                params,
            )
            llGuideLayout.addView(
                getGuideView(getString(R.string.pc_password_change_input_policy_2)),
                params,
            )
        }
    }

    //==============================================================================================
    // Other function
    //==============================================================================================
    private fun bindEvent() {
        // The back arrow never finishes directly; it logs "goback" and leaves the decision to the
        // cancel dialog.
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            showCancelAlertPopup()
        }
        binding.btConfirmButton.setOnClickListener {

            // The result is not returned here: the view model reports progress and outcome through
            // the LiveData observed in bindViewModelEvent.
            mViewModel.setPassword(this)
            AnalyticsLogger.create().logScreenView("setpw_view")
        }
    }

    private fun bindViewModelEvent() {

        with(mViewModel) {

            // Observers use this activity as lifecycle owner, so updates arrive only while it is
            // started; a false value does nothing.
            dataForChangeSuccess.observe(this@NPGGetoPasswordSetActivity) { success ->
                if (success) {
                    // Handle for change success result.
                    handleForChangeSuccessResult()


                }
            }

            dataForShowLoading.observe(this@NPGGetoPasswordSetActivity) { isLoading ->
                // Show loading
                showLoadingPopup(isLoading)
            }

            // The Int state follows setInputViewStatus: 0 valid, 1 invalid, anything else default.
            dataForNewPwRegexStatus.observe(this@NPGGetoPasswordSetActivity) { state ->
                // Handle for new password status
                handleForNewPasswordStatus(state)
            }

            dataForNewPwConfirmRegexStatus.observe(this@NPGGetoPasswordSetActivity) { state ->
                // Handle for new password confirm status
                handleForNewPasswordConfirmStatus(state)
            }

            dataForEnableNewPasswordConfirm.observe(this@NPGGetoPasswordSetActivity) { enable ->
                // Handle for enable control input confirm password
                handleForEnableConfirmPassword(enable)
            }
        }
    }


    //----------------------------------------------------------------------------------------------
    // Alert popup
    //----------------------------------------------------------------------------------------------

    /**
     * Show cancel alert popup
     */
    private fun showCancelAlertPopup() {
        val alertPopup = NPGAlertDialogTwoButton(this).apply {
            setMessage(R.string.pc_password_change_simple_cancel_msg)
            setNegativeButton(R.string.common_cancel) { _, _ ->
                dismiss()
            }
            setPositiveButton(R.string.common_OK) { _, _ ->
                dismiss()
                finish()
            }
        }
        alertPopup.show()
    }

    //----------------------------------------------------------------------------------------------
    // loading popup
    //----------------------------------------------------------------------------------------------

    /**
     * Show loading
     */
    private fun showLoadingPopup(isShow: Boolean) {
        // Once finishing has begun, for example after OK on the success dialog, the loading dialog
        // is neither shown nor dismissed.
        if (isFinishing) {
            return
        }
        mLoadingDialog.apply {
            if (isShow) {
                show()
            } else {
                dismiss()
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // Other function
    //----------------------------------------------------------------------------------------------
    private fun getGuideView(guideText: String): View {
        // Inflated with no parent and not attached; the caller's addView supplies the layout
        // params.
        val guideItem = ViewGuideItemLayoutBinding.inflate(layoutInflater, null, false)
        guideItem.setText(guideText)
        return guideItem.root
    }

    //==============================================================================================
    // Handle function
    //==============================================================================================

    private fun handleForNewPasswordStatus(passwordState: Int, withErrorCode: String? = null) {

        // No visibility callbacks are passed, so the new-password message stays visible in all
        // three states and only its text and color change.
        setInputViewStatus(
            inputView = binding.etNewPassword,
            statusView = binding.tvNewPasswordWarningMessage,
            status = passwordState,
            defMsg = R.string.user_password_set_new_default,
            successMsg = R.string.user_password_set_new_success,
            errorMsg = R.string.user_password_set_new_error,

        )
    }

    private fun handleForNewPasswordConfirmStatus(passwordState: Int) {

        // The default and error states share one message. The view sets its visibility per state:
        // state 2 shows that message in the guide color and hides the view, while 0 or 1 show it.
        setInputViewStatus(
            inputView = binding.etNewPasswordConfirm,
            statusView = binding.tvNewPasswordConfirmWarningMessage,
            status = passwordState,
            defMsg = R.string.user_password_set_confirm_message,
            successMsg = R.string.user_password_set_confirm_success,
            errorMsg = R.string.user_password_set_confirm_message,
            defChanged = {
                // Hide
                binding.tvNewPasswordConfirmWarningMessage.visibility = View.GONE
            },
            successChange = {
                // Show
                binding.tvNewPasswordConfirmWarningMessage.visibility = View.VISIBLE
            },
            errorChange = {
                // Show
                binding.tvNewPasswordConfirmWarningMessage.visibility = View.VISIBLE
            },
        )
    }

    private fun handleForEnableConfirmPassword(enable: Boolean) {

        binding.etNewPasswordConfirm.apply {
            // Clearing the text when disabling keeps no stale confirmation value in a field the
            // user can no longer edit.
            isEnabled = enable
            // Set text is empty if it isn't enable.
            if (!enable) {
                setText("")
            }
        }
    }

    private fun handleForChangeSuccessResult() {
        // The dialog's OK is the only way out here: it dismisses the dialog and finishes the
        // activity.
        val alertPopup = NPGAlertDialogOneButton(this).apply {
            setMessage(R.string.pc_password_change_success_msg)
            setPositiveButton(R.string.common_OK) { _, _ ->
                dismiss()
                finish()
            }
        }
        alertPopup.show()
    }

    //==============================================================================================
    // Util
    //==============================================================================================

    // Common
    @ColorInt private fun getStatusColor(status: Int): Int {
        // Example: status 1 gives error_red, 0 gives app_blue_color, and any other value such as 2
        // or -1 falls to app_text_guide_color. The resource id is resolved to a color int against
        // this activity's theme.
        val colorId = when (status) {
            0 -> R.color.app_blue_color
            1 -> R.color.error_red
            else -> R.color.app_text_guide_color
        }
        return ContextCompat.getColor(this, colorId)
    }

    // Common: status 0 is valid, 1 is invalid, anything else is the default state
    private fun setInputViewStatus(
        inputView: EditText,
        statusView: TextView,
        status: Int,
        @StringRes defMsg: Int,
        @StringRes successMsg: Int,
        @StringRes errorMsg: Int,
        defChanged: (() -> Unit)? = null,
        successChange: (() -> Unit)? = null,
        errorChange: (() -> Unit)? = null,
    ) {
        // The field is marked selected only for the invalid state, so a state-list drawable keyed
        // on selection can mark the error; states 0 and other values clear it.
        inputView.isSelected = status == 1
        // Each branch sets the message text first, then runs the optional callback, so a callback
        // that changes visibility acts on the new text.
        when (status) {
            0 -> {
                statusView.text = getString(successMsg)
                successChange?.invoke()
            }
            1 -> {
                statusView.text = getString(errorMsg)
                errorChange?.invoke()
            }
            else -> {
                statusView.text = getString(defMsg)
                defChanged?.invoke()
            }
        }
        // The color is applied after the branch for every status, so text and color always come
        // from the same status.
        statusView.setTextColor(getStatusColor(status))
    }

    //==============================================================================================
    // Override activity
    //==============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model and lifecycle owner are set before executePendingBindings, so layout
        // expressions bind to the view model at once and LiveData-backed bindings follow the
        // activity's lifecycle.
        binding.apply {
            viewModel = mViewModel
            lifecycleOwner = this@NPGGetoPasswordSetActivity
            executePendingBindings()
        }
        // Init view
        initView()

        // Bind event
        bindEvent()

        // Bind view model event
        bindViewModelEvent()
        // Logged on each onCreate, so a recreated activity logs the screen view again.
        AnalyticsLogger.create().logScreenView("setpw_view")
    }
}

/*
 * Drives the password reset screen. onCreate connects the data-binding layout to
 * NPGGetoPasswordResetViewModel, then attaches click listeners and LiveData observers. The confirm
 * button hands the request to the view model, and its LiveData streams come back to drive the
 * loading dialog, the success popup, and the text, color and selection state of both password
 * fields. A field's status is an Int read by setInputViewStatus and getStatusColor: 0 is success,
 * 1 is error and anything else is default. Leaving through the toolbar always passes through a
 * confirmation popup before finish.
 */
package com.bririria.playgeto.userinfo.getopassword.reset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.support.activityViewModelFactory
import app.support.launch
import app.support.moveTo
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPcPasswordResetBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.userinfo.NPGUserInfoActivity

/**
 * 비밀번호 재설정 화면
 */
class NPGGetoPasswordResetActivity: BaseActivity<ActivityPcPasswordResetBinding>(ActivityPcPasswordResetBinding::inflate) {

    companion object {
        /**
         * Builds an explicit Intent, attaches the args with putArgs and opens the screen through
         * the launch helper, so callers must supply the NPGGetoPasswordResetArgs parcelled below.
         */
        fun start(activity: Activity, args: NPGGetoPasswordResetArgs) {
            val intent = Intent(activity, NPGGetoPasswordResetActivity::class.java)
            intent.putArgs(args)
            activity.launch(intent)
        }
    }

    /**
     * Created through activityViewModelFactory and scoped to this activity by viewModels, so it
     * outlives configuration changes.
     */
    private val mViewModel: NPGGetoPasswordResetViewModel by viewModels { activityViewModelFactory() }

    /**
     * Created once on first use and reused afterwards, so showLoadingPopup always shows and
     * dismisses the same dialog instance.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }
//<
//  == 초기화
//<
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets the layout's bindings observe the view model's LiveData, and
        // executePendingBindings applies them at once, before listeners and observers are
        // attached.
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        initView()
        bindEvent()
        bindViewModelEvent()
        // Runs on every onCreate, so a recreated activity logs the screen view again.
        AnalyticsLogger.create().logScreenView("renewalpw_view")
    }

    private fun initView() {

    }

    private fun bindEvent() {

        // 이전 버튼 클릭
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            // The back arrow never finishes the activity directly; only the popup's confirm button
            // does.
            showCancelAlertPopup()
        }
        // 확인버튼 클릭
        binding.btConfirmButton.setOnClickListener {
            // The activity itself is passed to the view model, and results return asynchronously
            // through the observers registered in bindViewModelEvent.
            mViewModel.resetPassword(this)
            AnalyticsLogger.create().logScreenView("renewalpw_confirm")
        }
    }

    private fun bindViewModelEvent() {

        mViewModel.dataForChangeSuccess.observe(this) {
            // Only true opens the success popup; false does nothing.
            if (it) {
                handleForChangeSuccessResult()
            }
        }

        // 로딩팝업 노출 처리
        mViewModel.dataForShowLoading.observe(this) {
            showLoadingPopup(it)
        }

        // 새 비밀번호 입력 관련 데이터 변경 리스너
        mViewModel.dataForNewPwRegexStatus.observe(this) {
            // No error code is passed, so the status alone picks the text and color.
            handleForNewPasswordStatus(it, null)
        }

        // 새 비밀번호 확인 관련 데이터 변경 리스너
        mViewModel.dataForNewPwConfirmRegexStatus.observe(this) {
            handleForNewPasswordConfirmStatus(it)
        }

        // 새 비밀번호 확인 입력 비활성화처리 데이터 변경 리스너
        mViewModel.dataForEnableNewPasswordConfirm.observe(this) {
            // Disabling also clears the confirm field's text; see handleForEnableConfirmPassword.
            handleForEnableConfirmPassword(it)
        }
    }

    // region status data에 할당할 상태에 따른 텍스트 및 컬러

    // 상태에 따라 텍스트뷰에 적용될 컬러를 반환하는 메서드 (0: 성공, 1: 오류, 그 외: 기본)
    @ColorInt
    private fun getStatusColor(status: Int): Int {
        // Example: status 1 yields the error color, while 2 or -1 fall through to the default
        // color.
        return when (status) {
            0 -> ContextCompat.getColor(this, R.color.status_text_success)
            1 -> ContextCompat.getColor(this, R.color.status_text_error)
            else -> ContextCompat.getColor(this, R.color.user_input_status_default)
        }
    }

    // endregion status data에 할당할 상태에 따른 텍스트 및 컬러

//<
//  == 클릭 이벤트 처리
//<
    /**
     * 비밀번호가 변경된 경우 처리하는 메서드
     */
    private fun handleForChangeSuccessResult() {
        val dialog = NPGAlertDialogOneButton(this)
        dialog.setMessage(R.string.user_password_reset_success_message)
        // Confirming dismisses the dialog first, then moves to the user info screen.
        dialog.setPositiveButton(R.string.confirm) { _, _ ->
            dialog.dismiss()
            showUserInfoPage()
        }
        dialog.show()
    }

//<
//  == NPG 로직
//<
    private fun handleForNewPasswordStatus(status: Int, withErrorCode: String?) {
        binding.apply {
            setInputViewStatus(etNewPassword, tvNewPasswordWarningMessage, status,
                               R.string.user_password_reset_new_default,
                               R.string.user_password_reset_new_success,
                               R.string.user_password_reset_new_error)
        }
    }

    /**
     * 비밀번호 확인 필드  상태에 따른 데이터 갱신
     */
    private fun handleForNewPasswordConfirmStatus(status: Int) {

        binding.apply {

            // Unlike the new-password field, this warning view is hidden on the default status and
            // shown on success and error; for error it displays the default confirm string.
            setInputViewStatus(etNewPasswordConfirm, tvNewPasswordConfirmWarningMessage, status,
                               R.string.user_password_reset_confirm_default,
                               R.string.user_password_reset_confirm_success,
                               R.string.user_password_reset_confirm_default,
                               { tvNewPasswordConfirmWarningMessage.visibility = View.GONE },
                               { tvNewPasswordConfirmWarningMessage.visibility = View.VISIBLE },
                               { tvNewPasswordConfirmWarningMessage.visibility = View.VISIBLE })
        }
    }

    /**
     * 비밀번호 확인 필드 활성화 여부 데이터 갱신
     */
    private fun handleForEnableConfirmPassword(enable: Boolean) {

        binding.etNewPasswordConfirm.apply {
            isEnabled = enable
            // Clearing on disable means an earlier confirmation never stays in the field while it
            // is locked.
            if (!enable) {
                setText("")
            }
        }
    }

    // 상태값 0: 성공, 1: 오류, 그 외: 기본
    private fun setInputViewStatus(inputView: EditText, statusView: TextView, status: Int,
                                     @StringRes defaultRes: Int,
                                     @StringRes success: Int,
                                     @StringRes error: Int,
                                     defaultBlock: (() -> Unit)? = null,
                                     successBlock: (() -> Unit)? = null,
                                     errorBlock: (() -> Unit)? = null) {

        // isSelected is true only for status 1, so selected-state styling on the EditText marks
        // the error; any other status deselects it.
        inputView.isSelected = status == 1
        // Text is set before the optional block runs, and the color is applied after the when for
        // every branch.
        when (status) {
            0 -> {
                statusView.text = getString(success)
                successBlock?.invoke()
            }
            1 -> {
                statusView.text = getString(error)
                errorBlock?.invoke()
            }
            else -> {
                statusView.text = getString(defaultRes)
                defaultBlock?.invoke()
            }
        }

        statusView.setTextColor(getStatusColor(status))
    }

//<
//  == util
//<

    /**
     * 화면 이탈 전 취소 팝업 노출
     */
    private fun showCancelAlertPopup() {

        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setMessage(R.string.user_password_reset_cancel_message)
        dialog.setNegativeButton(R.string.cancel) { _, _ ->
            dialog.dismiss()
        }
        dialog.setPositiveButton(R.string.confirm) { _, _ ->
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * 로딩화면 처리
     */
    private fun showLoadingPopup(isShow: Boolean) {
        // 화면 종료 중에는 처리하지 않음
        if (isFinishing) {
            return
        }

        if (isShow) {
            mLoadingDialog.show()
        } else {
            mLoadingDialog.dismiss()
        }
    }

    private fun showUserInfoPage() {
        val intent = Intent(this, NPGUserInfoActivity::class.java)
        this.moveTo(intent)
    }
}

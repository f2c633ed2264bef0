/*
 * Drives the new-password form of the password reset flow. In init, MediatorLiveData sources watch
 * the two input fields and recompute the format status, the match status and whether the confirm
 * button is enabled. Status values are the companion codes returned by checkPassword and
 * checkPasswordConfirm. resetPassword builds a request from the identity data in args plus the
 * entered password, shows loading and enqueues the call with ResetCallback. ResetCallback later
 * writes back through the internal loading and success fields. The first edit of the new password
 * logs a screen-view event, once per instance.
 */
package com.bririria.playgeto.userinfo.getopassword.reset

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGResetShopPasswordReq
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import java.util.regex.Pattern

class NPGGetoPasswordResetViewModel(
    private val args: NPGGetoPasswordResetArgs
) : ViewModel() {

    /**
     * Internal so ResetCallback can turn loading off when the request finishes.
     */
    internal val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    private val _dataForEnableConfirmButton = MediatorLiveData<Boolean>()
    val dataForEnableConfirmButton: LiveData<Boolean> = _dataForEnableConfirmButton

    internal val _dataForChangeSuccess = MutableLiveData<Boolean>()
    val dataForChangeSuccess: LiveData<Boolean> = _dataForChangeSuccess

    private val _dataForChangeError = MutableLiveData<Int>()
    val dataForChangeError: LiveData<Int> = _dataForChangeError

    /**
     * Holds checkPassword's code for the latest new password: -1 empty, 1 invalid, 0 valid.
     */
    private val _dataForNewPwRegexStatus = MediatorLiveData<Int>()
    val dataForNewPwRegexStatus: LiveData<Int> = _dataForNewPwRegexStatus

    private val _dataForNewPwConfirmRegexStatus = MediatorLiveData<Int>()
    val dataForNewPwConfirmRegexStatus: LiveData<Int> = _dataForNewPwConfirmRegexStatus

    val dataForInputNewPassword = MutableLiveData<String>()
    val dataForInputNewConfirmPassword = MutableLiveData<String>()

    /**
     * True only when the current new password passes checkPassword with STATUS_ALL_CORRECT.
     */
    val dataForEnableNewPasswordConfirm: LiveData<Boolean>
        get() = dataForInputNewPassword.map { text ->
            checkPassword(text) == STATUS_ALL_CORRECT
        }

    /**
     * Both checks must return STATUS_ALL_CORRECT, so a null or empty value in either field yields
     * false.
     */
    private fun checkEverythingEntered(): Boolean {
        val new = dataForInputNewPassword.value
        val newConfirm = dataForInputNewConfirmPassword.value
        return checkPassword(new) == STATUS_ALL_CORRECT &&
                checkPasswordConfirm(new, newConfirm) == STATUS_ALL_CORRECT
    }

    init {
        _dataForEnableConfirmButton.value = false
        // Any change to the new password clears the confirm field first, so the confirm check
        // becomes STATUS_NO_INPUT and checkEverythingEntered returns false until the user
        // re-enters a matching value.
        _dataForEnableConfirmButton.addSource(dataForInputNewPassword) {
            // 새비번을 수정하면 확인 비번은 무조건 비운다.
            dataForInputNewConfirmPassword.value = ""

            _dataForNewPwRegexStatus.value = checkPassword(it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()

            sendStartEditingAnalyticsIfPossible()
        }
        // Confirm edits are compared against the current new password; e.g. new "abc123!@" and
        // confirm "abc123!" gives STATUS_ERROR.
        _dataForEnableConfirmButton.addSource(dataForInputNewConfirmPassword) {
            _dataForNewPwConfirmRegexStatus.value =
                checkPasswordConfirm(dataForInputNewPassword.value, it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()
        }
    }

    // 비밀번호 형식을 확인
    // @param text
    // @return -1 이면 입력 값이 없음 | 1 이면 입력 값이 조건에 맞지 않음 | 0 이면 조건을 모두 만족
    private fun checkPassword(text: String?): Int {
        if (text == null || text.isEmpty()) {
            return STATUS_NO_INPUT
        }

        // 영문 [a-zA-Z], 숫자 [0-9], 특수문자를 각각 하나 이상 포함하고
        // 한글과 공백 없이 8~16자로 구성
        val re =
            "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^\\w])(?!.*[\\u3131-\\u314e\\u314f-\\u3163\\uac00-\\ud7a3\\s]).{8,16}$"
        val p = Pattern.compile(re)
        val m = p.matcher(text)
        val matchResult = m.matches()
        // Both the pattern and the explicit 8..16 length test must pass; e.g. "abcd123!" (8 chars
        // with a letter, a digit and a symbol) gives 0, while "abcd1234" has no non-word character
        // and gives 1.
        val lengthResult = text.length in 8..16
        return if (matchResult && lengthResult) STATUS_ALL_CORRECT else STATUS_ERROR
    }

    /**
     * Only an empty or null confirm value counts as no input; a null new password with a non-empty
     * confirm is an error because the two differ.
     */
    private fun checkPasswordConfirm(text: String?, confirm: String?): Int {
        if (confirm == null || confirm.isEmpty()) {
            return STATUS_NO_INPUT
        }

        // 비밀번호와 비밀번호 확인 값이 같을 때 통과함
        return if (text != confirm) STATUS_ERROR else STATUS_ALL_CORRECT
    }

    private val selfAuthInfo: NPGMySelfAuthInfo
        get() = args.authInfo

    /**
     * Guards the start-editing event so it is logged at most once per ViewModel instance.
     */
    private var mIsStartEditing: Boolean = false

    private fun sendStartEditingAnalyticsIfPossible() {
        if (!mIsStartEditing) {
            AnalyticsLogger.create().logScreenView("renewalpw_word")
            mIsStartEditing = true
        }
    }

    fun resetPassword(activity: Activity) {
        // Throws if no new password has been set yet.
        val password = dataForInputNewPassword.value!!

        _dataForShowLoading.value = true

        // birth needs at least eight characters, split 4-2-2; e.g. 20100315 becomes 2010-03-15.
        val birth = selfAuthInfo.birth
        val year = birth.substring(0, 4)
        val month = birth.substring(4, 6)
        val day = birth.substring(6, 8)
        val birthString = "$year-$month-$day"
        // Sex values other than "1" or "2" are sent as an empty string.
        val gender = when (selfAuthInfo.sex) {
            "1" -> "SEX200"
            "2" -> "SEX100"
            else -> ""
        }
        val privacyReq = NPGPrivacyInfoReq(
            selfAuthInfo.ci,
            selfAuthInfo.di,
            selfAuthInfo.name,
            gender,
            birthString,
            selfAuthInfo.phone,
            selfAuthInfo.certCode.toLong()
        )
        val autoLogin = UserSessionManager.isUnderFourteen
        // The result arrives asynchronously in ResetCallback, which turns loading off and, on
        // success, sets dataForChangeSuccess.
        ApiFactory.createEncApi().resetShopPassword(
            NPGResetShopPasswordReq(
                password,
                autoLogin,
                privacyReq
            )
        ).enqueue(
            ResetCallback(
                activity,
                this
            )
        )
    }

    companion object {
        const val STATUS_ERROR = 1
        const val STATUS_NO_INPUT = -1
        const val STATUS_ALL_CORRECT = 0
    }
}

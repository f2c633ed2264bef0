/*
 * Backs a password-change screen: the three input LiveData fields are the sources of one
 * MediatorLiveData, and each edit recomputes that field's validation status and whether the
 * confirm button is enabled. The status and enable outputs come from the shared private
 * checkPassword and checkPasswordConfirm rules. changePassword sends the current and new passwords
 * through the encrypted API and shows loading. PasswordChangeCallback clears the loading flag when
 * the request ends and reports success.
 */
package com.bririria.playgeto.userinfo.getopassword.change

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGChangeShopPasswordReq
import com.bririria.playgeto.network.response.NPGAPIResult
import java.util.regex.Pattern

class NPGGetoPasswordChangeViewModel : ViewModel() {
    companion object {
        /**
         * Status codes used by every check: RESULT_EMPTY means null or empty input, and
         * RESULT_ERROR means a failed rule or a mismatch.
         */
        const val RESULT_OK = 0
        const val RESULT_ERROR = 1
        const val RESULT_EMPTY = -1
    }

    /**
     * Lets the screen-view event be logged only once per ViewModel, on the first current-password
     * edit.
     */
    private var mIsStartEditing = false

    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    /**
     * Only this mediator has sources, so the three status LiveData below update only while this
     * one has an active observer.
     */
    private val _dataForEnableConfirmButton = MediatorLiveData<Boolean>()
    val dataForEnableConfirmButton: LiveData<Boolean> = _dataForEnableConfirmButton

    private val _dataForChangeSuccess = MutableLiveData<Boolean>()
    val dataForChangeSuccess: LiveData<Boolean> = _dataForChangeSuccess

    private val _dataForChangeError = MutableLiveData<Int>()
    val dataForChangeError: LiveData<Int> = _dataForChangeError

    /**
     * These have no sources of their own; only the observers registered in init set them.
     */
    private val _dataForCurrentPwRegexStatus = MediatorLiveData<Int>()
    val dataForCurrentPwRegexStatus: LiveData<Int> = _dataForCurrentPwRegexStatus

    private val _dataForNewPwRegexStatus = MediatorLiveData<Int>()
    val dataForNewPwRegexStatus: LiveData<Int> = _dataForNewPwRegexStatus

    private val _dataForNewPwConfirmRegexStatus = MediatorLiveData<Int>()
    val dataForNewPwConfirmRegexStatus: LiveData<Int> = _dataForNewPwConfirmRegexStatus

    val dataForInputCurrentPassword = MutableLiveData<String>()
    val dataForInputNewPassword = MutableLiveData<String>()
    val dataForInputNewConfirmPassword = MutableLiveData<String>()

    /**
     * The getter builds a new mapped LiveData on each read, so read it once and keep the result.
     */
    val dataForEnableNewPassword: LiveData<Boolean>
        get() = dataForInputCurrentPassword.map { checkPassword(it) == RESULT_OK }

    val dataForEnableNewPasswordConfirm: LiveData<Boolean>
        get() = dataForInputNewPassword.map { checkPassword(it) == RESULT_OK }

    init {
        _dataForEnableConfirmButton.value = false
        _dataForEnableConfirmButton.addSource(dataForInputCurrentPassword, Observer {
            _dataForCurrentPwRegexStatus.value = checkPassword(it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()
            sendStartEditingAnalyticsIfPossible()
        })
        _dataForEnableConfirmButton.addSource(dataForInputNewPassword, Observer {
            // Clearing the confirmation forces it to be typed again and fires its own source
            // observer. For example, after typing "abc12345!" the confirm status becomes
            // RESULT_EMPTY and the button turns off.
            dataForInputNewConfirmPassword.value = ""
            _dataForNewPwRegexStatus.value = checkPassword(it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()
        })
        _dataForEnableConfirmButton.addSource(dataForInputNewConfirmPassword, Observer {
            // The confirmation is compared with the new password as it stands at this moment.
            _dataForNewPwConfirmRegexStatus.value = checkPasswordConfirm(dataForInputNewPassword.value, it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()
        })
    }

    private fun checkEverythingEntered(): Boolean {
        val currentPw = dataForInputCurrentPassword.value
        val newPw = dataForInputNewPassword.value
        val newPwConfirm = dataForInputNewConfirmPassword.value
        return checkPassword(currentPw) == RESULT_OK &&
                checkPassword(newPw) == RESULT_OK &&
                checkPasswordConfirm(newPw, newPwConfirm) == RESULT_OK
    }

    /**
     * Null or empty input returns RESULT_EMPTY before the pattern runs.
     */
    private fun checkPassword(pass: String?): Int{
        return if(pass == null || pass.isEmpty()) {
            RESULT_EMPTY
        } else {
            // 8-16 chars with a digit, a letter and a special character; no Hangul or whitespace
            val isRegexOk = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^\\w])(?!.*[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3\\s]).{8,16}$".toPattern().matcher(pass).matches()
            // Both tests must pass. "abc12345!" gives RESULT_OK, but "abc12345_" gives
            // RESULT_ERROR because an underscore matches \w and so does not count as the non-word
            // character.
            val isLengthOk = pass.length>=8 && pass.length<=16
            if(isRegexOk && isLengthOk) RESULT_OK else RESULT_ERROR
        }
    }

    private fun checkPasswordConfirm(newPw: String?, newPwConfirm: String?): Int{
        // Only the confirmation is checked for emptiness: a null new password with the
        // confirmation "x" gives RESULT_ERROR.
        return if(newPwConfirm == null || newPwConfirm.isEmpty()) {
            RESULT_EMPTY
        } else{
            if(newPw == newPwConfirm) RESULT_OK else RESULT_ERROR
        }
    }

    private fun sendStartEditingAnalyticsIfPossible() {
        if(!mIsStartEditing) {
            AnalyticsLogger.create().logScreenView("changepw_word")
            mIsStartEditing = true
        }
    }

    /**
     * Holds the ViewModel so it can write the private LiveData fields when the request ends.
     */
    private class PasswordChangeCallback(activity: Activity, var model: NPGGetoPasswordChangeViewModel) : ApiCallback2<NPGAPIResult>(activity, false){
        override fun onFinishWithError(message: String, code: Int) {
            super.onFinishWithError(message, code)
            // On error only the loading flag is reset here, after the base class has handled the
            // error.
            model._dataForShowLoading.value = false
        }

        override fun onFinishWithSuccess(result: NPGAPIResult) {
            model._dataForShowLoading.value = false
            model._dataForChangeSuccess.value = true
        }
    }

    fun changePassword(activity: Activity){
        // The !! throws if either input was never set; the confirm button is enabled only after
        // both passwords are valid.
        val password : String = dataForInputNewPassword.value!!
        val oldPassword: String = dataForInputCurrentPassword.value!!
        // Loading is turned on before the request is enqueued, and the callback turns it off for
        // both success and error.
        _dataForShowLoading.value = true
        ApiFactory.createEncApi().changeShopPassword(NPGChangeShopPasswordReq(oldPassword, password))
            .enqueue(PasswordChangeCallback(activity, this))
    }
}

/*
 * Backs a screen for setting a new password, where two text inputs feed a MediatorLiveData that
 * recomputes each field's status code and whether the confirm button is enabled. Editing the first
 * field clears the confirmation, so the user has to re-enter it against the new value. The first
 * edit of the first field logs one screen-view event. setPassword sends the first field's value
 * through the encrypted API, and the callback drives the loading and success LiveData.
 */
package com.bririria.playgeto.userinfo.getopassword.set

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGSetShopPasswordReq
import com.bririria.playgeto.network.response.NPGAPIResult
import java.util.regex.Pattern

class NPGGetoPasswordSetViewModel : ViewModel() {
    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    /**
     * Becomes true after the first analytics log, so the event goes out once per ViewModel
     * instance.
     */
    private var mIsStartEditing: Boolean = false

    private val _dataForEnableConfirmButton = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val dataForEnableConfirmButton: LiveData<Boolean> = _dataForEnableConfirmButton

    private val _dataForChangeSuccess = MutableLiveData<Boolean>()
    val dataForChangeSuccess: LiveData<Boolean> = _dataForChangeSuccess

    private val _dataForChangeError = MutableLiveData<Int>()
    val dataForChangeError: LiveData<Int> = _dataForChangeError

    private val _dataForNewPwRegexStatus = MediatorLiveData<Int>()
    val dataForNewPwRegexStatus: LiveData<Int> = _dataForNewPwRegexStatus

    private val _dataForNewPwConfirmRegexStatus = MediatorLiveData<Int>()
    val dataForNewPwConfirmRegexStatus: LiveData<Int> = _dataForNewPwConfirmRegexStatus

    /**
     * Each read of this getter builds a new mapped LiveData. For example, "abcd123!" maps to true
     * and "abcd1234" maps to false.
     */
    val dataForEnableNewPasswordConfirm: LiveData<Boolean>
        get() = dataForInputNewPassword.map {
            checkPassword(it) == 0
        }

    val dataForInputNewPassword = MutableLiveData<String>()
    val dataForInputNewConfirmPassword = MutableLiveData<String>()

    init {
        _dataForEnableConfirmButton.addSource(dataForInputNewPassword) {
            // While the mediator is observed, clearing the confirmation also runs the second
            // source, which sets its status to -1 and turns the button off.
            dataForInputNewConfirmPassword.value = ""
            _dataForNewPwRegexStatus.value = checkPassword(it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()
            sendStartEditingAnalyticsIfPossible()
        }

        _dataForEnableConfirmButton.addSource(dataForInputNewConfirmPassword) {
            _dataForNewPwConfirmRegexStatus.value = checkPasswordConfirm(dataForInputNewPassword.value, it)
            _dataForEnableConfirmButton.value = checkEverythingEntered()
        }
    }

    /**
     * Both checks must return 0. For example, a valid password with an empty confirmation gets -1
     * from the confirmation check, so this returns false.
     */
    private fun checkEverythingEntered(): Boolean {
        val password = dataForInputNewPassword.value
        val passwordConfirm = dataForInputNewConfirmPassword.value

        return checkPassword(password) == 0 &&
                checkPasswordConfirm(password, passwordConfirm) == 0
    }

    // Returns -1 when empty, 0 when valid, 1 when invalid.
    private fun checkPassword(password: String?): Int {
        // Both null and "" return -1, so an untouched field counts as empty rather than invalid.
        if (password.isNullOrEmpty()) return -1

        // 8 to 16 characters with a digit, a letter and a symbol; no Hangul or whitespace
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^\\w])(?!.*[ㄱ-ㅎㅏ-ㅣ가-힣\\s]).{8,16}\$")
        // Because \w includes the underscore, "abcd123_" has no symbol and returns 1, while
        // "abcd123!" returns 0.
        val regexResult = pattern.matcher(password).matches() && password.count() in 8..16

        return if (regexResult) 0 else 1
    }

    // Returns -1 when empty, 0 when both match, 1 otherwise.
    private fun checkPasswordConfirm(password: String?, passwordConfirm: String?): Int {
        // An empty confirmation returns -1 whatever the password is. Otherwise the strings are
        // compared exactly, so a null password with a filled confirmation returns 1.
        if (passwordConfirm.isNullOrEmpty()) return -1

        val result = password == passwordConfirm
        return if (result) 0 else 1
    }

    private fun sendStartEditingAnalyticsIfPossible() {
        if(!mIsStartEditing) {
            AnalyticsLogger.create().logScreenView("setpw_word")
            mIsStartEditing = true
        }
    }

    fun setPassword(activity: Activity) {
        // The new-password field must already hold a value, or this line throws a
        // NullPointerException.
        val newPassword = dataForInputNewPassword.value!!

        _dataForShowLoading.value = true
        ApiFactory.createEncApi().setShopPassword(NPGSetShopPasswordReq(newPassword))
            .enqueue(object: ApiCallback2<NPGAPIResult>(activity, false) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    _dataForShowLoading.value = false
                    // The loading flag is cleared before success is signalled.
                    _dataForChangeSuccess.value = true
                }

                override fun onFinishWithError(message: String, errorCode: Int) {
                    // The base class handles the error first, and only then is the loading
                    // indicator hidden.
                    super.onFinishWithError(message, errorCode)
                    _dataForShowLoading.value = false
                }
            })
    }
}

/*
 * Validates sign-up inputs, formats them for display and sends the sign-up request shared by the
 * sign-up input screens. The name, birthday, phone and PC password checks each return a status: -1
 * for empty input, 0 for valid and 1 for invalid. Display values come from LiveData maps over the
 * raw input holders. requestSignUp turns the loading flag on and enqueues the call.
 * SignUpResultCallback turns the flag off, then either saves the session and posts success, or
 * logs out and routes known failure codes to separate error LiveData.
 */
package com.bririria.playgeto.signup.input.base

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGUserSignResponse
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthArgs
import java.util.regex.Pattern
import app.tracking.AnalyticsLogger

abstract class BaseSignUpViewModel(protected val args: NPGSignUpArgs) : ViewModel() {

    protected val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> get() = _dataForShowLoading

    /**
     * Starts true only when the args carry no selfAuthInfo, which is the opposite of what
     * isSelfAuthUser() returns.
     */
    protected val _dataForSelfAuthUser = MutableLiveData<Boolean>(args.selfAuthInfo == null)
    val dataForSelfAuthUser: LiveData<Boolean> get() = _dataForSelfAuthUser

    /**
     * These mediators are protected so subclasses can attach sources or set values, and the nested
     * SignUpResultCallback writes the result ones; the public getters expose them read-only.
     */
    protected val _dataForEnableSignUp = MediatorLiveData<Boolean>()
    val dataForEnableSignUp: LiveData<Boolean> get() = _dataForEnableSignUp

    protected val _dataForNameRegexStatus = MediatorLiveData<Int>()
    val dataForNameRegexStatus: LiveData<Int> get() = _dataForNameRegexStatus

    protected val _dataForBirthdayRegexStatus = MediatorLiveData<Int>()
    val dataForBirthdayRegexStatus: LiveData<Int> get() = _dataForBirthdayRegexStatus

    protected val _dataForPhoneRegexStatus = MediatorLiveData<Int>()
    val dataForPhoneRegexStatus: LiveData<Int> get() = _dataForPhoneRegexStatus

    protected val _dataForSignUpSuccess = MediatorLiveData<NPGUserSignResponse>()
    val dataForSignUpSuccess: LiveData<NPGUserSignResponse> get() = _dataForSignUpSuccess

    protected val _dataForSignUpError = MediatorLiveData<Boolean>()
    val dataForSignUpError: LiveData<Boolean> get() = _dataForSignUpError

    protected val _dataForAlreadyUserError = MediatorLiveData<NPGUserSignResponse>()
    val dataForAlreadyUserError: LiveData<NPGUserSignResponse> get() = _dataForAlreadyUserError

    protected val _dataForResignUserError = MediatorLiveData<NPGUserSignResponse>()
    val dataForResignUserError: LiveData<NPGUserSignResponse> get() = _dataForResignUserError

    protected val _dataForUnderFourteenUserError = MediatorLiveData<NPGUserSignResponse>()
    val dataForUnderFourteenUserError: LiveData<NPGUserSignResponse> get() = _dataForUnderFourteenUserError

    val dataForUserInputName = MutableLiveData<String>()
    val dataForUserInputBirthday = MutableLiveData<String>()
    val dataForUserInputSex = MutableLiveData<String>()
    val dataForUserInputPhone = MutableLiveData<String>()

    val dataForUserChannelName = MutableLiveData<String>()
    val dataForUserChannelEmail = MutableLiveData<String>()

    /**
     * Inserts dots only for exactly eight characters, so "19900101" shows as "1990.01.01", while
     * "199001" passes through unchanged.
     */
    val dataForUserDisplayBirthday: LiveData<String> get() = dataForUserInputBirthday.map { input ->
        if (input.length == 8) {
            val year = input.substring(0, 4)
            val month = input.substring(4, 6)
            val day = input.substring(6, 8)
            "${year}.${month}.${day}"
        } else {
            input
        }
    }

    /**
     * For example, "01012345678" is shown as "010-1234-5678".
     */
    val dataForUserDisplayPhone: LiveData<String> get() = dataForUserInputPhone.map { phone ->
        transformationDisplayPhone(phone)
    }

    val dataForUserDisplaySex: LiveData<String> get() = dataForUserInputSex.map { sex ->
        transformationDisplaySex(sex)
    }

    init {
        // 유저가 가입하려는 채널 정보 초기 설정
        dataForUserChannelName.value = getChannelName(mSignUpInfo.channelType)
        dataForUserChannelEmail.value = mSignUpInfo.channelEmail
    }

    protected abstract fun checkEverythingEntered(): Boolean

    protected fun checkNameRegex(name: String?): Int {
        /**
         * 이름 조건
         * 2~16글자
         * 숫자, 영문, 특문, 한글 조합가능
         * 공백 허용 안함
         */
        return if (name.isNullOrEmpty()) {
            // 이름 비어있음
            -1
        } else {
            // The lookahead needs at least one digit, Latin letter, Hangul jamo or syllable, or
            // non-word character; the negative lookahead rejects any whitespace; the length must
            // be 2 to 16. "ab" gives 0, "a b" gives 1, and "a" gives 1.
            val pattern =
                Pattern.compile("^(?=.*[0-9a-zA-Z\u3131-\u314e\u314f-\u3163\uac00-\ud7a3\\W])(?!.*[\\s]).{2,16}$")
            val matcher = pattern.matcher(name)
            if (matcher.matches() && name.length >= 2) {
                // 정상
                0
            } else {
                // 비정상
                1
            }
        }
    }

    /**
     * Returns -1 for null or empty, 0 only for exactly eight digits, and 1 otherwise. For example,
     * "19900101" gives 0 and "1990-01-01" gives 1.
     */
    protected fun checkBirthdayRegex(birthday: String?): Int {
        return if (birthday.isNullOrEmpty()) {
            // 생년월일 비어있음
            -1
        } else {
            val pattern =
                Pattern.compile("^[0-9]*$")
            val matcher = pattern.matcher(birthday)
            if (matcher.matches() && (birthday.length == 8)) {
                // 정상
                0
            } else {
                // 비정상
                1
            }
        }
    }

    /**
     * Returns -1 for null or empty, 0 for ten or more digits with no upper limit, and 1 otherwise.
     * For example, "0101234567" gives 0, while "010-1234-5678" gives 1 because of the hyphens.
     */
    protected fun checkPhoneRegex(phone: String?): Int {
        return if (phone.isNullOrEmpty()) {
            // 핸드폰번호 비어있음
            -1
        } else {
            val pattern =
                Pattern.compile("^[0-9]*$")
            val matcher = pattern.matcher(phone)
            if (matcher.matches() && (phone.length >= 10)) {
                // 정상
                0
            } else {
                // 비정상
                1
            }
        }
    }

    protected fun checkPcPassword(password: String?): Int {
        /**
         * pc 비밀번호 조건
         * 8~16글자
         * 숫자, 영문, 특문 필수 포함 및 조합가능
         * 공백 허용 안함
         * 한글 자음, 모음, 글자완성형 허용 안함
         */
        return if (password.isNullOrEmpty()) {
            // pc 비밀번호 비어있음
            -1

        } else {
            // Requires at least one digit, one Latin letter and one non-word character, and
            // rejects Hangul and whitespace, over 8 to 16 characters. "abc12345!" gives 0, while
            // "abc12345" gives 1 because it has no special character.
            val pattern =
                Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^\\w])(?!.*[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3\\s]).{8,16}$")
            val matcher = pattern.matcher(password)
            if (matcher.matches() && password.length >= 8 && password.length <= 16) {
                // 정상
                0
            } else {
                // 비정상
                1
            }
        }

    }

    /**
     * Only the confirmation is checked for emptiness. A null or empty confirmation gives -1
     * whatever the password holds, any mismatch (including a null password) gives 1, and equal
     * strings give 0 without re-running checkPcPassword.
     */
    protected fun checkPcPasswordConfirm(password: String?, passwordConfirm: String?): Int {

        return if (passwordConfirm.isNullOrEmpty()) {
            // pc 비밀번호 확인 비어있음
            -1

        } else if (password != passwordConfirm) {
            1
        } else {
            0
        }
    }

    /**
     * 유저가 가입하려는 채널 이름 리턴
     * 구글 스토어인 경우 : 구글
     * 애플 스토어인 경우 : 애플
     * 카카오 스토어인 경우 : 카카오
     */
    protected fun getChannelName(channelType: String): String {
        // Any channel type not listed maps to an empty string rather than failing.
        return when (channelType) {
            "CHT100" -> "구글"
            "CHT200" -> "애플"
            "CHT300" -> "카카오"
            else -> ""
        }
    }

    /**
     * 생년월일 표시 변환 (yyyy.mm.dd)
     */
    protected fun transformationDisplayBirthday(birthday: String): String {
        return if (birthday.length == 8) {
            val year = birthday.substring(0, 4)
            val month = birthday.substring(4, 6)
            val day = birthday.substring(6, 8)
            "${year}.${month}.${day}"
        } else {
            birthday
        }
    }

    /**
     * 전화번호 표시 변환 (000-0000-0000)
     * @param phone 1010000000 or 10100000000 or 010-0000-0000 or 010-000-0000 or 01000000000 or 0100000000
     * @return 010-0000-0000 or 010-000-0000
     */
    protected fun transformationDisplayPhone(phone: String): String {
        // Splits by length only. Eleven characters split 3-4-4 ("01012345678" becomes
        // "010-1234-5678"), ten split 3-3-4 ("0101234567" becomes "010-123-4567"), and any other
        // length, such as an already hyphenated number, is returned as is.
        return when (phone.length) {
            11 -> {
                val short = phone.substring(0, 3)
                val middle = phone.substring(3, 7)
                val long = phone.substring(7, 11)
                "${short}-${middle}-${long}"
            }

            10 -> {
                val short = phone.substring(0, 3)
                val middle = phone.substring(3, 6)
                val long = phone.substring(6, 10)
                "${short}-${middle}-${long}"
            }

            else -> {
                phone
            }
        }
    }

    /**
     * 성별 표시 변환 (남자, 여자)
     */
    protected fun transformationDisplaySex(code: String): String {
        // Only the exact code "SEX200" maps to 남자; every other value, including unknown codes,
        // maps to 여자.
        return if (code == "SEX200") {
            "남자"
        } else {
            "여자"
        }
    }


    /**
     * 최초 가입 혹은 자가인증 정보 동의하기해서 넘어온 유저인지 확인
     */
    fun isSelfAuthUser(): Boolean {
        return (args.selfAuthInfo != null)
    }

    /**
     * A null activity makes this do nothing. Any exception from signOut is printed and swallowed,
     * so callers such as handleFailure still go on to post their error value.
     */
    fun logout(activity: Activity?) {
        activity?.let {
            try {
                UserSessionManager.signOut(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    protected fun requestSignUp(
        activity: Activity?,
        request: NPGUserSignRequest,
        channelType: String,
        idToken: String?
    ) {
        // Loading is switched on before enqueueing, and SignUpResultCallback switches it off on
        // both the success and the error path.
        _dataForShowLoading.value = true
        val call = ApiFactory.createCommonApi().getUserSign(reqParam = request)
        call.enqueue(
            SignUpResultCallback(
                activity = activity,
                model = this,
                token = idToken
            )
        )
    }

    val mSignUpInfo: NPGSignUpSelfAuthArgs get() = args.signUpInfo

    /**
     * Declared as a nested (not inner) class, so it reaches the view model only through model.
     * Being declared inside BaseSignUpViewModel lets it write the protected LiveData fields.
     */
    class SignUpResultCallback(
        private val activity: Activity?,
        private val model: BaseSignUpViewModel,
        private val token: String?
    ) : ApiCallback2<NPGUserSignResponse>(activity, false) {

        override fun onFinishWithError(result: NPGUserSignResponse) {
            handleFailure(result as NPGUserSignResponse)
        }

        override fun onFinishWithSuccess(result: NPGUserSignResponse) {
            handleSuccess(result as NPGUserSignResponse)
        }

        private fun handleFailure(result: NPGUserSignResponse) {
            // The loading flag is cleared first, so it is off whichever branch follows.
            model._dataForShowLoading.value = false

            // Each listed code logs out before setting its LiveData, so the session is already
            // cleared when an observer reacts. Codes 2028 and 2010 share the resigned-user
            // LiveData. Any other code goes to the shared alert from ApiCallback2 without logging
            // out.
            when (result.code) {
                2010 -> { // 탈퇴유저
                    model.logout(activity)
                    model._dataForResignUserError.value = result
                }
                13005, 15004 -> { // 이미 가입처리된 유저
                    model.logout(activity)
                    model._dataForAlreadyUserError.value = result
                }
                2021 -> { // 14세미만 이용자 에러
                    model.logout(activity)
                    model._dataForUnderFourteenUserError.value = result
                }
                2028 -> {
                    model.logout(activity)
                    model._dataForResignUserError.value = result
                }
                else -> {
                    showErrorAlertMessage(
                        code = result.code,
                        errorText = result.errorText,
                        isFinishViewAfterClosed = false
                    )
                }
            }

            // Logged after every failure branch, including the generic alert case.
            AnalyticsLogger.create().run {
                logScreenView("registration_fail")
            }
        }

        private fun handleSuccess(result: NPGUserSignResponse) {
            model._dataForShowLoading.value = false

            // The session is saved before the success value is set, so observers of
            // dataForSignUpSuccess run with it in place. The under-fourteen flag comes from the
            // sign-up args, not from the response.
            UserSessionManager
                .saveSignInResult(
                    response = result,
                    providerToken = token,
                    isUnderFourteen = model.mSignUpInfo.isUnderFourTeen
                )

            model._dataForSignUpSuccess.value = result
        }
    }
}

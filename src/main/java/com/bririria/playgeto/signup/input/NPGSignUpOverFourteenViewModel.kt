/*
 * Drives the sign-up form for users over fourteen. Identity-verification data in args pre-fills
 * the name, birthday, sex and phone fields, and each change to those fields re-runs its regex
 * check and recomputes whether sign-up is enabled. The public signUp checks the form again, then
 * fetches a fresh Firebase ID token. Only after the token arrives does the private overload build
 * the request and hand it to requestSignUp. Failures that happen before the request is built are
 * reported through _dataForSignUpError.
 */
package com.bririria.playgeto.signup.input

import android.app.Activity
import android.os.Build
import app.support.Logger2
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.bririria.playgeto.signup.input.base.BaseSignUpViewModel
import com.bririria.playgeto.signup.input.base.NPGSignUpArgs
import java.lang.ref.WeakReference

class NPGSignUpOverFourteenViewModel(args: NPGSignUpArgs) : BaseSignUpViewModel(args) {
    init {
        args.selfAuthInfo?.let { selfAuthInfo ->
            // 본인 인증 정보로 입력 항목을 채운다.

            dataForUserInputName.apply {
                value = selfAuthInfo.name
            }

            dataForUserInputBirthday.apply {
                value = selfAuthInfo.birth
            }

            dataForUserInputSex.apply {
                // The verification code "1" maps to SEX200 and "2" to SEX100. Any other value
                // becomes an empty string, which checkEverythingEntered treats as missing, so
                // sign-up stays disabled until a sex is chosen.
                value = when (selfAuthInfo.sex) {
                    "1" -> {
                        // 성별
                        // 100 : 여자
                        // 200 : 남자
                        "SEX200"
                    }
                    "2" -> {
                        "SEX100"
                    }
                    else -> ""
                }
            }

            dataForUserInputPhone.apply {
                value = selfAuthInfo.phone
            }

            // Channel name and email are filled only when verification data exists, because these
            // lines sit inside the let block.
            dataForUserChannelName.value = getChannelName(mSignUpInfo.channelType)
            dataForUserChannelEmail.value = mSignUpInfo.channelEmail
        }

        // 각각의 항목이 변경될 때 마다 가입 가능한지 체크한다.

        _dataForEnableSignUp.addSource(dataForUserInputName) {
            // Name, birthday and phone each publish their own regex status for the UI, while sex
            // only affects the overall enable flag.
            _dataForNameRegexStatus.value = checkNameRegex(it)
            // 모든 조건을 만족했는지 확인한다.
            _dataForEnableSignUp.value = checkEverythingEntered()
        }

        _dataForEnableSignUp.addSource(dataForUserInputBirthday) {
            _dataForBirthdayRegexStatus.value = checkBirthdayRegex(it)
            // 모든 조건을 만족했는지 확인한다.
            _dataForEnableSignUp.value = checkEverythingEntered()
        }

        _dataForEnableSignUp.addSource(dataForUserInputSex) {
            // 모든 조건을 만족했는지 확인한다.
            _dataForEnableSignUp.value = checkEverythingEntered()
        }

        _dataForEnableSignUp.addSource(dataForUserInputPhone) {
            _dataForPhoneRegexStatus.value = checkPhoneRegex(it)
            // 모든 조건을 만족했는지 확인한다.
            _dataForEnableSignUp.value = checkEverythingEntered()
        }
    }

    /**
     * 회원 가입을 수행한다.
     */
    fun signUp(activity: Activity, uuid: String) {
        // The form is re-checked here because this method can be called whatever the button state
        // is.
        if (checkEverythingEntered() == false) {
            return
        }

        val user = FirebaseAuth.getInstance().currentUser
        // With no signed-in Firebase user there is no token to send, so this reports an error
        // instead of building a request.
        if (user == null) {
            _dataForSignUpError.value = true
            return
        }

        // The activity is held weakly across the async token call. If the activity is gone when
        // the token arrives, the private signUp returns without sending a request or raising an
        // error.
        val weakActivity = WeakReference(activity)

        // Passing true forces a token refresh, so the server receives a current token rather than
        // a cached one.
        user.getIdToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result!!.token

                    signUp(
                        weakActivity.get(),
                        uuid,
                        idToken
                    )

                    Logger2.flush()
                } else {
                    // 회원 가입 에러
                    _dataForSignUpError.value = true
                }
            }
    }

    /**
     * 가입 요청
     */
    private fun signUp(activity: Activity?, uuid: String, idToken: String?) {
        activity ?: return

        // 생년월일을 yyyy-MM-dd 형식으로 변환한다.

        val birth = dataForUserInputBirthday.value?.let { birthday ->
            val year = birthday.substring(0, 4)
            // The birthday is expected as eight digits in yyyyMMdd form, for example "19900105"
            // becomes "1990-01-05".
            val month = birthday.substring(4, 6)
            val day = birthday.substring(6, 8)
            "$year-$month-$day"
        }

        val signUpInfo = args.signUpInfo

        // The under-fourteen and guardian fields are fixed to false or null on this path, and a
        // missing certCode is sent as 0.
        val signUpInfoReq = NPGUserSignRequest(
            uuid = uuid,
            channelCode = signUpInfo.channelType,
            channelAccessToken = idToken,
            osCode = "MOS100",
            osVersion = android.os.Build.VERSION.RELEASE,
            model = Build.MODEL,
            isNewsLetterAgree = signUpInfo.isEventAgree,
            isNightPushAgree = signUpInfo.isNightEventAgree,
            isLocationAgree = signUpInfo.isLocationAgree,
            isTdiPersonInfoAgree = false,
            isUnder14Years = signUpInfo.isUnderFourTeen,
            IsChildLocationServiceAgree = false,
            userPrivacyInfo = NPGPrivacyInfoReq(
                // 본인 인증 정보를 전달한다.
                mCI = args.selfAuthInfo?.ci,
                mDI = args.selfAuthInfo?.di,
                mUserName = dataForUserInputName.value,
                mSex = dataForUserInputSex.value,
                mBirth = birth,
                mPhoneNo = dataForUserInputPhone.value,
                mCertSeq = args.selfAuthInfo?.certCode?.toLong() ?: 0L,
                mPrivacyTerms = signUpInfo.privacyTerms
            ),
            guardianPrivacyInfo = null
        )

        requestSignUp(
            activity,
            signUpInfoReq,
            channelType = signUpInfo.channelType,
            idToken
        )
    }

    override fun checkEverythingEntered(): Boolean {
        val name = dataForUserInputName.value
        val birthDate = dataForUserInputBirthday.value
        val sex = dataForUserInputSex.value
        val phoneNumber = dataForUserInputPhone.value

        // An empty or null sex fails immediately, before any regex is evaluated.
        if (sex.isNullOrEmpty()) {
            return false
        }

        var pass = true

        // A regex check passes only when it returns 0, and each && stops at the first failure.
        pass = pass && checkNameRegex(name) == 0
        pass = pass && checkBirthdayRegex(birthDate) == 0

        pass = pass && checkPhoneRegex(phoneNumber) == 0

        pass = pass && checkBirthdayRegex(birthDate) == 0

        return pass
    }
}

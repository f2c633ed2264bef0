/*
 * Backs the under-fourteen sign-up form, where a child and a parent both enter their details. Each
 * input LiveData feeds the inherited sign-up mediator, which on every change recomputes the regex
 * status for that field and whether the whole form can be submitted. Public signUp re-checks the
 * form, fetches a fresh Firebase ID token and then passes the child and parent data to the private
 * overload. That overload builds the nested request and hands it to the base class's
 * requestSignUp.
 */
package com.bririria.playgeto.signup.input

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.support.Logger2
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.bririria.playgeto.signup.input.base.BaseSignUpViewModel
import com.bririria.playgeto.signup.input.base.NPGSignUpArgs
import java.lang.ref.WeakReference

class NPGSignUpUnderFourteenViewModel(args: NPGSignUpArgs) : BaseSignUpViewModel(args) {
    // 부모 본인인증 정보가 있는지 여부
    val hasSelfAuthInfo = args.selfAuthInfo != null

    private val _dataForParentNameRegexStatus = MediatorLiveData<Int>()
    val dataForParentNameRegexStatus: LiveData<Int> = _dataForParentNameRegexStatus

    private val _dataForParentBirthdayRegexStatus = MediatorLiveData<Int>()
    val dataForParentBirthdayRegexStatus: LiveData<Int> = _dataForParentBirthdayRegexStatus

    private val _dataForParentPhoneRegexStatus = MediatorLiveData<Int>()
    val dataForParentPhoneRegexStatus: LiveData<Int> = _dataForParentPhoneRegexStatus

    /**
     * True only when args carries no selfAuthInfo, so it is the inverse of hasSelfAuthInfo.
     */
    private val _dataForParentSelfAuthUser = MutableLiveData<Boolean>(args.selfAuthInfo == null)
    val dataForParentSelfAuthUser: LiveData<Boolean> = _dataForParentSelfAuthUser

    val dataForParentInputName = MutableLiveData<String>()
    val dataForParentInputBirthday = MutableLiveData<String>()
    val dataForParentInputSex = MutableLiveData<String>()
    val dataForParentInputPhone = MutableLiveData<String>()
    val dataForCheckPrivacyAgree = MutableLiveData<Boolean>(false)
    val dataForCheckParentPrivacyAgree = MutableLiveData<Boolean>(false)
    val dateForCheckChildLocationServiceAgree = MutableLiveData<Boolean>(false)

    init {
        // Prefills the parent fields from selfAuthInfo. These values are set before the sources
        // are added below, and the mediator still receives them once it has an active observer, so
        // their regex statuses are computed then.
        args.selfAuthInfo?.run {
            // 부모 정보를 채워준다.
            dataForParentInputName.value = this.name
            dataForParentInputBirthday.value = birth
            // Maps the auth sex code "1" or "2" onto the form's codes. Any other code becomes "",
            // which checkEverythingEntered treats as no sex chosen.
            dataForParentInputSex.value = when (this.sex) {
                "1" -> "SEX200"
                "2" -> "SEX100"
                else -> ""
            }
            dataForParentInputPhone.value = phone
        }

        // 입력값이 바뀌면 정규식 결과와 회원가입 가능 여부를 게시해준다.
        _dataForEnableSignUp.addSource(dataForCheckPrivacyAgree) {
            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForCheckParentPrivacyAgree) {
            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForParentInputName) {
            _dataForParentNameRegexStatus.value = checkNameRegex(it)

            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForParentInputBirthday) {
            _dataForParentBirthdayRegexStatus.value = checkBirthdayRegex(it)

            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForParentInputSex) {
            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForParentInputPhone) {
            _dataForParentPhoneRegexStatus.value = checkPhoneRegex(it)

            _dataForEnableSignUp.value = checkEverythingEntered()
        }

        _dataForEnableSignUp.addSource(dataForUserInputName) {
            _dataForNameRegexStatus.value = checkNameRegex(it)

            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForUserInputBirthday) {
            _dataForBirthdayRegexStatus.value = checkBirthdayRegex(it)

            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForUserInputSex) {
            _dataForEnableSignUp.value = checkEverythingEntered()
        }
        _dataForEnableSignUp.addSource(dataForUserInputPhone) {
            _dataForPhoneRegexStatus.value = checkPhoneRegex(it)

            _dataForEnableSignUp.value = checkEverythingEntered()
        }
    }

    /**
     * Each read of these getters builds a new mapped LiveData, so an observer should read the
     * property once and keep the result.
     */
    val dataForParentDisplayBirthday: LiveData<String>
        get() = dataForParentInputBirthday.map { transformationDisplayBirthday(it!!) }
    val dataForParentDisplaySex: LiveData<String>
        get() = dataForParentInputSex.map { transformationDisplaySex(it!!) }
    val dataForParentDisplayPhone: LiveData<String>
        get() = dataForParentInputPhone.map { transformationDisplayPhone(it!!) }

    /**
     * Does nothing unless the form is complete. If no Firebase user is signed in, it sets the
     * sign-up error flag and stops.
     */
    fun signUp(activity: Activity, uuid: String) {
        // 회원가입 가능한 상태면 회원가입 프로세스를 진행한다.
        if (!checkEverythingEntered()) return

        // 중간에 인증정보가 사라진 것은 예외이다.
        val auth = FirebaseAuth.getInstance().currentUser
        if (auth == null) {
            _dataForSignUpError.value = true

            return
        }

        // The token callback runs later, so it holds the activity only weakly. If the activity is
        // gone by then, the private overload returns without sending anything.
        val weakActivity = WeakReference(activity)

        // getIdToken(true) forces a token refresh. A failed task sets the sign-up error flag
        // instead of signing up.
        auth.getIdToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val idToken = task.result!!.token

                signUp(weakActivity.get(), uuid, idToken)

                Logger2.flush()
            } else {
                _dataForSignUpError.value = true
            }
        }
    }

    /**
     * 사용자 정보와 부모 정보를 모아 회원가입 API를 요청한다.
     */
    private fun signUp(activity: Activity?, uuid: String, idToken: String?) {
        if (activity == null) return

        val actualArgs = args.signUpInfo

        // Turns an input such as "20100304" into "2010-03-04" by slicing characters 0–4, 4–6 and
        // 6–8. A shorter string makes substring throw.
        val birthday = dataForUserInputBirthday.value?.let {
            // birthdate
            val year = it.substring(0, 4)
            val month = it.substring(4, 6)
            val date = it.substring(6, 8)

            // year - month - date
            "$year-$month-$date"
        }

        val ci = args.selfAuthInfo?.ci
        val di = args.selfAuthInfo?.di
        // A missing certCode becomes 0L. A non-numeric one makes toLong throw
        // NumberFormatException.
        val certCode = args.selfAuthInfo?.certCode?.toLong() ?: 0L

        // The child's entry leaves ci and di as empty strings. Only the parent's entry carries the
        // self-auth ci and di. Both entries share certCode and privacyTerms.
        val myRequest = NPGPrivacyInfoReq("",
            "",
            dataForUserInputName.value,
            dataForUserInputSex.value,
            birthday,
            dataForUserInputPhone.value,
            certCode,
            actualArgs.privacyTerms) // 사용자 정보
        val parentBirthday = dataForParentInputBirthday.value?.let {
            // birthdate
            val year = it.substring(0, 4)
            val month = it.substring(4, 6)
            val date = it.substring(6, 8)

            // year - month - date
            "$year-$month-$date"
        }
        val parentRequest = NPGPrivacyInfoReq(ci,
            di,
            dataForParentInputName.value,
            dataForParentInputSex.value,
            parentBirthday,
            dataForParentInputPhone.value,
            certCode,
            actualArgs.privacyTerms)    // 부모 정보
        // Arguments are positional, so their order must match NPGUserSignRequest's constructor.
        // The location-agreement value may be false but is never null, since it starts as false.
        val request = NPGUserSignRequest(uuid,
            actualArgs.channelType,
            idToken,
            "MOS100",
            Build.VERSION.RELEASE,
            Build.MODEL,
            actualArgs.isEventAgree,
            actualArgs.isNightEventAgree,
            false,
            false,
            true,
            dateForCheckChildLocationServiceAgree.value,
            myRequest,
            parentRequest)

        // 회원가입 프로세스를 진행한다.
        requestSignUp(activity, request, actualArgs.channelType, idToken)
    }

    /**
     * Returns false if either privacy agreement is unchecked, or if either sex is null or empty.
     * Otherwise all six regex checks must return 0. For example, with both boxes ticked but a
     * parent phone failing its check, the result is false.
     */
    override fun checkEverythingEntered(): Boolean {
        val parentName = dataForParentInputName.value
        val parentBirthday = dataForParentInputBirthday.value
        val parentSex = dataForParentInputSex.value
        val parentPhone = dataForParentInputPhone.value
        val name = dataForUserInputName.value
        val birthday = dataForUserInputBirthday.value
        val sex = dataForUserInputSex.value
        val phone = dataForUserInputPhone.value
        val everythingChecked =
            (dataForCheckPrivacyAgree.value ?: false) && (dataForCheckParentPrivacyAgree.value ?: false)

        // 체크를 다 하지 않았다.
        if (!everythingChecked) return false

        // 성별을 설정하지 않았다. (값이 없다 => 설정하지 않았다.)
        if (parentSex.isNullOrEmpty()) return false
        if (sex.isNullOrEmpty()) return false

        return checkNameRegex(parentName) == 0 &&
                checkBirthdayRegex(parentBirthday) == 0 &&
                checkPhoneRegex(parentPhone) == 0 &&
                checkNameRegex(name) == 0 &&
                checkBirthdayRegex(birthday) == 0 &&
                checkPhoneRegex(phone) == 0
    }
}

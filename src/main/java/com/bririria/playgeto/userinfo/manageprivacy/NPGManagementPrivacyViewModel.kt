/*
 * Backs a screen for viewing and changing personal information. It loads the account's info,
 * checks the name, birthday and phone the user types, and sends changes in one of two request
 * shapes. Input LiveData fields feed a MediatorLiveData set up in init, which recomputes a status
 * code for each field (-1 empty, 0 valid, 1 invalid) and a combined confirm-button flag. load()
 * fetches account info; its callback sets isUnderFourteenUser and publishes the response that the
 * mapped user, guardian and renewal LiveData read. changeUserInfo() picks the request by that
 * flag, and every change callback clears loading and posts either a locally built NPGPrivacyInfo
 * or null.
 */
package com.bririria.playgeto.userinfo.manageprivacy

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGChangeAccountPersonInfoReq
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGUserPrivacyChangeReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccountPersonInfoRes
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.network.response.NPGPrivacyInfo
import com.bririria.playgeto.network.response.NPGUserPrivacyChangeRes
import java.util.regex.Pattern

class NPGManagementPrivacyViewModel : ViewModel() {

    /**
     * True only when sex is non-empty and name, birthday and phone each check to 0; it is the
     * read-only view of _dataForCheckInputData.
     */
    private val dataForEnableConfirmButton: LiveData<Boolean>

    /**
     * Read-only views of the per-field status mediators; each holds -1 for null or empty input, 0
     * for valid and 1 for invalid.
     */
    private val dataForBirthdayRegexStatus: LiveData<Int>
    private val dataForNameRegexStatus: LiveData<Int>
    private val dataForPhoneRegexStatus: LiveData<Int>

    /**
     * Last successful account-info response; the user, guardian and renewal LiveData are all
     * mapped from it.
     */
    private val _dataForLoadResult: MutableLiveData<NPGAccountPersonInfoRes> = MutableLiveData()
    /**
     * Outcome of a change request: a locally built NPGPrivacyInfo on success, null on failure.
     */
    private val _dataForChangeInfoResult: MutableLiveData<NPGPrivacyInfo?> = MutableLiveData()

    private val _dataForShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    /**
     * The three status mediators below have no sources of their own. They are only written from
     * this mediator's source callbacks, which run only while _dataForCheckInputData has an active
     * observer. So field statuses stay stale unless the confirm-button LiveData is observed.
     */
    private val _dataForCheckInputData: MediatorLiveData<Boolean> = MediatorLiveData()
    private val _dataForBirthdayRegexStatus: MediatorLiveData<Int> = MediatorLiveData()
    private val _dataForNameRegexStatus: MediatorLiveData<Int> = MediatorLiveData()
    private val _dataForPhoneRegexStatus: MediatorLiveData<Int> = MediatorLiveData()

    /**
     * Written by the UI. The mediator observes the instances present when init runs, so callers
     * must set values on these objects rather than assign new LiveData.
     */
    var dataForUserInputName: MutableLiveData<String?> = MutableLiveData()
    var dataForUserInputSex: MutableLiveData<String?> = MutableLiveData()
    var dataForUserInputBirthday: MutableLiveData<String?> = MutableLiveData()
    var dataForUserInputPhone: MutableLiveData<String?> = MutableLiveData()

    /**
     * Starts from the session value and is overwritten by a successful load(), so changeUserInfo()
     * should follow load() if it is to use the server's flag.
     */
    var isUnderFourteenUser = UserSessionManager.isUnderFourteen
        private set

    init {
        dataForBirthdayRegexStatus = _dataForBirthdayRegexStatus
        dataForNameRegexStatus = _dataForNameRegexStatus
        dataForPhoneRegexStatus = _dataForPhoneRegexStatus

        dataForEnableConfirmButton = _dataForCheckInputData

        // Each source recomputes its own field's status and then the combined flag. The combined
        // flag reads all four current values, so changing any field rechecks every field.
        _dataForCheckInputData.addSource(dataForUserInputName) {
            _dataForNameRegexStatus.value = checkNameRegex(it)
            _dataForCheckInputData.value = checkEverythingEntered()
        }
        _dataForCheckInputData.addSource(dataForUserInputBirthday) {
            _dataForBirthdayRegexStatus.value = checkBirthdayRegex(it)
            _dataForCheckInputData.value = checkEverythingEntered()
        }
        // Sex has no format rule; it only has to be non-empty, which checkEverythingEntered
        // checks.
        _dataForCheckInputData.addSource(dataForUserInputSex) {
            _dataForCheckInputData.value = checkEverythingEntered()
        }
        _dataForCheckInputData.addSource(dataForUserInputPhone) {
            _dataForPhoneRegexStatus.value = checkPhoneRegex(it)
            _dataForCheckInputData.value = checkEverythingEntered()
        }
    }

    fun load(activity: Activity) {
        _dataForShowLoading.value = true
        ApiFactory.createEncApi().getAccountPersonInfo()
            .enqueue(LoadAccountInfoCallback(activity, this))
    }

    /**
     * Over-fourteen users send only the authenticated person's data. Under-fourteen users send
     * their typed data plus the authenticated guardian's data to a different endpoint.
     */
    fun changeUserInfo(activity: Activity, authInfo: NPGMySelfAuthInfo) {
        if (isUnderFourteenUser) {
            changeFourteenUnderUserInfo(activity, authInfo)
        } else {
            changeFourteenOverUserInfo(activity, authInfo)
        }
    }

    /**
     * Each read of this property builds a new mapped LiveData, so an observer must keep the
     * instance it observed. The same holds for dataForParentInfo and
     * dataForEnableSelfAuthForChangeFourteen.
     */
    val dataForUserInfo: LiveData<NPGPrivacyInfo?>
        get() = _dataForLoadResult.map {
            it.userPrivacyInfo
        }

    val dataForParentInfo: LiveData<NPGPrivacyInfo?>
        get() = _dataForLoadResult.map {
            it.guardianPrivacyInfo
        }

    /**
     * A null field checks to -1, so any unset input makes this false.
     */
    private fun checkEverythingEntered(): Boolean {
        val name = dataForUserInputName.value
        val birthday = dataForUserInputBirthday.value
        val sex = dataForUserInputSex.value
        val phone = dataForUserInputPhone.value

        return sex?.isNotEmpty() == true &&
                checkNameRegex(name) == 0 &&
                checkBirthdayRegex(birthday) == 0 &&
                checkPhoneRegex(phone) == 0 &&
                checkBirthdayRegex(birthday) == 0
    }

    fun getDataForNameRegexStatus(): LiveData<Int> {
        return dataForNameRegexStatus
    }

    fun getDataForBirthdayRegexStatus(): LiveData<Int> {
        return dataForBirthdayRegexStatus
    }

    fun getDataForPhoneRegexStatus(): LiveData<Int> {
        return dataForPhoneRegexStatus
    }

    fun getDataForEnableConfirmButton(): LiveData<Boolean> {
        return dataForEnableConfirmButton
    }

    fun getDataForChangeInfoResult(): LiveData<NPGPrivacyInfo?> {
        return _dataForChangeInfoResult
    }

    val dataForEnableSelfAuthForChangeFourteen: LiveData<Boolean>
        get() = _dataForLoadResult.map {
            it.isSelfAuthRenewal
        }

    fun getDataForShowLoading(): LiveData<Boolean> {
        return dataForShowLoading
    }

    /** Changes the privacy info of a user aged fourteen or over. */
    private fun changeFourteenOverUserInfo(activity: Activity, authInfo: NPGMySelfAuthInfo) {
        val birthday = transformationRequestBirthday(authInfo.birth)
        // Only the exact value "1" maps to SEX200; anything else, including null or empty, becomes
        // SEX100.
        val sexCode = if (authInfo.sex == "1") {
            "SEX200"
        } else {
            "SEX100"
        }

        // The request fields come straight from authInfo, not from the typed inputs. certCode must
        // parse as a Long, or toLong() throws before any request is sent.
        val userInfoReq = NPGPrivacyInfoReq(
            mCI = authInfo.ci,
            mDI = authInfo.di,
            mUserName = authInfo.name,
            mSex = sexCode,
            mBirth = birthday,
            mPhoneNo = authInfo.phone,
            mCertSeq = authInfo.certCode.toLong()
        )

        _dataForShowLoading.value = true
        ApiFactory.createEncApi().userPrivacyChange(NPGUserPrivacyChangeReq(isUnderFourteenUser, userInfoReq))
            .enqueue(
                ChangeInfoCallback(
                    activity,
                    this,
                    authInfo,
                    sexCode,
                    birthday
                )
            )
    }

    /**
     * The child's record comes from the typed inputs without CI, DI or a cert sequence. The
     * guardian's record comes from authInfo.
     */
    private fun changeFourteenUnderUserInfo(activity: Activity, authInfo: NPGMySelfAuthInfo) {
        _dataForShowLoading.value = true

        val certCode = authInfo.certCode.toLong()
        // For example, a typed "20120305" becomes "2012-03-05". The same string is handed to the
        // callback so the posted result matches what was sent.
        val birthday = transformationRequestBirthday(dataForUserInputBirthday.value)
        val userInfoReq = NPGPrivacyInfoReq(
            mCI = null,
            mDI = null,
            mUserName = dataForUserInputName.value,
            mSex = dataForUserInputSex.value,
            mBirth = birthday,
            mPhoneNo = dataForUserInputPhone.value
        )

        val adultBirthday = transformationRequestBirthday(authInfo.birth)
        // Unlike the over-fourteen path, "2" maps to SEX100 explicitly and any other value,
        // including null, becomes an empty code.
        val adultSexCode = if (authInfo.sex == "1") {
            "SEX200"
        } else if (authInfo.sex == "2") {
            "SEX100"
        } else {
            ""
        }
        val adultInfoReq = NPGPrivacyInfoReq(
            mCI = authInfo.ci,
            mDI = authInfo.di,
            mUserName = authInfo.name,
            mSex = adultSexCode,
            mBirth = adultBirthday,
            mPhoneNo = authInfo.phone,
            mCertSeq = certCode
        )

        ApiFactory.createEncApi().changeAccountPersonInfo(
            NPGChangeAccountPersonInfoReq(
                userPrivacyInfo = userInfoReq,
                guardianPrivacyInfo = adultInfoReq
            )
        )
            .enqueue(
                ChangeAccountCallback(
                    activity,
                    this,
                    birthday
                )
            )
    }

    /**
     * Strips '-' and '.' and reformats only an exact 8-character result: "1990-01-01" becomes
     * "19900101" and then "1990.01.01". "199001" comes back unchanged as "199001".
     */
    fun transformationDisplayBirthday(birthday: String?): String {
        birthday?.let {
            if (it.isEmpty()) {
                return ""
            }

            var transformationBirthday = removeSpecialCharacter(it)
            if (transformationBirthday.length == 8) {
                val year = transformationBirthday.substring(0, 4)
                val month = transformationBirthday.substring(4, 6)
                val day = transformationBirthday.substring(6, 8)

                transformationBirthday = "$year.$month.$day"
            }
            return transformationBirthday
        } ?: return ""
    }

    /**
     * Any non-empty value other than "SEX200" gets the second label, so an unknown code shows the
     * same as SEX100.
     */
    fun transformationDisplaySex(sex: String?): String {
        return if (sex.isNullOrEmpty()){
            ""
        } else {
            if (sex == "SEX200") {
                "남자"
            } else {
                "여자"
            }
        }
    }

    /**
     * Strips '-' and '.' first. Ten characters split 3-3-4, so "0212345678" gives "021-234-5678".
     * Eleven characters split 3-4-4, so "01012345678" gives "010-1234-5678". Any other length is
     * returned stripped but unformatted.
     */
    fun transformationDisplayPhone(phone: String?): String {
        return phone?.let(::removeSpecialCharacter)?.let {
            if (it.isEmpty()) {
                return ""
            }

            return when (it.length) {
                10 -> {
                    val front = it.substring(0, 3)
                    val middle = it.substring(3, 6)
                    val back = it.substring(6, 10)

                    "$front-$middle-$back"
                }
                11 -> {
                    val front = it.substring(0, 3)
                    val middle = it.substring(3, 7)
                    val back = it.substring(7, 11)

                    "$front-$middle-$back"
                }
                else -> it
            }
        } ?: return ""
    }

    /**
     * Unlike the display version, any length of 8 or more is accepted and only the first 8
     * characters are kept. "199001011" gives "1990-01-01", while a shorter string is returned
     * stripped.
     */
    private fun transformationRequestBirthday(birthday: String?): String {
        birthday?.let {
            if (it.isEmpty()) {
                return ""
            }

            var transformationBirthday = removeSpecialCharacter(it)

            if (transformationBirthday.length >= 8) {
                val year = transformationBirthday.substring(0, 4)
                val month = transformationBirthday.substring(4, 6)
                val day = transformationBirthday.substring(6, 8)

                transformationBirthday = "$year-$month-$day"
            }

            return transformationBirthday
        } ?: return ""
    }

    /**
     * Only '-' and '.' are removed; spaces and other separators are kept.
     */
    fun removeSpecialCharacter(target: String?): String {
        return target?.let {
            if (it.isEmpty()) {
                return ""
            }

            return it.replace("-", "").replace(".", "")
        } ?: return ""
    }

    private fun checkNameRegex(name: String?): Int {
        name?.let {
            return if (it.isEmpty()) {
                -1
            } else {
                // The lookahead needs one character from the listed classes, the negative
                // lookahead rejects any whitespace, and .{2,16} bounds the length. "ab" gives 0,
                // "a" gives 1, and any name with a space gives 1.
                val namePattern = "^(?=.*[0-9a-zA-Zㄱ-ㅎㅏ-ㅣ가-힣\\W])(?!.*[\\s]).{2,16}$"
                val p = Pattern.compile(namePattern)
                val m = p.matcher(it)

                if (m.matches() && it.length >= 2) {
                    0
                } else {
                    1
                }
            }
        } ?: return -1
    }

    private fun checkBirthdayRegex(birthday: String?): Int {
        birthday?.let {
            return if (it.isEmpty()) {
                -1
            } else {
                // Digits only and exactly 8 long. "19900101" gives 0, while the formatted
                // "1990-01-01" gives 1 because of the hyphens.
                val birthdayPattern = "^[0-9]*$"
                val p = Pattern.compile(birthdayPattern)
                val m = p.matcher(it)

                if (m.matches() && it.length == 8) {
                    0
                } else {
                    1
                }
            }
        } ?: return -1
    }

    private fun checkPhoneRegex(phone: String?): Int {
        phone?.let {
            return if (it.isEmpty()) {
                -1
            } else {
                // Digits only with at least 10 characters and no upper limit. "0101234567" gives
                // 0, while "010-1234-5678" gives 1.
                val phonePattern = "^[0-9]*$"
                val p = Pattern.compile(phonePattern)
                val m = p.matcher(it)

                if (m.matches() && it.length >= 10) {
                    0
                } else {
                    1
                }
            }
        } ?: return -1
    }

    private class LoadAccountInfoCallback(
        activity: Activity,
        private val model: NPGManagementPrivacyViewModel
    ) :
        ApiCallback2<NPGAccountPersonInfoRes>(activity, true) {

        /**
         * The under-fourteen flag is set before the result is published, so observers reacting to
         * the new result see the updated flag.
         */
        override fun onFinishWithSuccess(result: NPGAccountPersonInfoRes) {
            model._dataForShowLoading.value = false
            model.isUnderFourteenUser = result.isUnder14Years
            model._dataForLoadResult.value = result
        }

        /**
         * The base handler runs first; then the loading indicator is cleared so the screen does
         * not stay blocked.
         */
        override fun onFinishWithError(message: String, type: Int) {
            super.onFinishWithError(message, type)
            model._dataForShowLoading.value = false
        }
    }

    private class ChangeInfoCallback(
        activity: Activity,
        private val model: NPGManagementPrivacyViewModel,
        private val authInfo: NPGMySelfAuthInfo,
        private val sexCode: String, private val birthday: String
    ) :
        ApiCallback2<NPGUserPrivacyChangeRes>(activity) {

        /**
         * The posted info is built from the values that were sent (authInfo, the mapped sexCode
         * and the request-format birthday), not from the response body.
         */
        override fun onFinishWithSuccess(result: NPGUserPrivacyChangeRes) {
            model._dataForShowLoading.value = false
            model._dataForChangeInfoResult.value = NPGPrivacyInfo(
                userName = authInfo.name,
                sex = sexCode,
                birth = birthday,
                phoneNo = authInfo.phone
            )
        }

        override fun onFinishWithError(message: String, type: Int) {
            super.onFinishWithError(message, type)
            model._dataForShowLoading.value = false
            // Null tells observers of the change result that the request failed.
            model._dataForChangeInfoResult.value = null
        }
    }

    private class ChangeAccountCallback(
        activity: Activity,
        private val model: NPGManagementPrivacyViewModel,
        private val birthday: String
    ) :
        ApiCallback2<NPGAPIResult>(activity, false) {

        /**
         * Name, sex and phone are read from the input fields when the response arrives, so edits
         * made while the request was pending show up in the result. The birthday is the one
         * captured when the request was built.
         */
        override fun onFinishWithSuccess(result: NPGAPIResult) {
            model._dataForShowLoading.value = false
            model._dataForChangeInfoResult.value = NPGPrivacyInfo(
                userName = model.dataForUserInputName.value,
                sex = model.dataForUserInputSex.value,
                birth = birthday,
                phoneNo = model.dataForUserInputPhone.value
            )
        }

        override fun onFinishWithError(message: String, type: Int) {
            super.onFinishWithError(message, type)
            model._dataForShowLoading.value = false
            // As in the over-fourteen callback, null marks failure for observers of the change
            // result.
            model._dataForChangeInfoResult.value = null
        }
    }
}

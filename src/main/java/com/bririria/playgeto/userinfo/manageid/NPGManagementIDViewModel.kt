/*
 * Drives an account-switch screen: it signs the user into Firebase through Kakao, Google or Apple,
 * sends the resulting Firebase ID token to the server to change the account, and then reloads the
 * account info shown on screen. Every flow ends in changeAccountFirebaseUserIdToken, which fetches
 * a fresh ID token and hands it to changeAccount. The Kakao flow first trades the Kakao OAuth
 * token for a Firebase custom token through the server. Results reach the screen only through
 * LiveData: a channel code on auth failure, true on change success, or a (channel code, message)
 * pair on server rejection. The activity is held weakly across the asynchronous steps, and if it
 * is gone the flow is reported as an auth failure.
 */
package com.bririria.playgeto.userinfo.manageid

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.support.AppLogger
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.NPGAPI
import com.bririria.playgeto.network.request.NPGAuthInfoReq
import com.bririria.playgeto.network.request.NPGChangeAccountReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccountInfoRes
import com.bririria.playgeto.network.response.NPGCustomTokenInfo
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The public entry points write _dataForShowLoading with setValue, which LiveData accepts only on
 * the main thread, so callers must invoke them there.
 */
class NPGManagementIDViewModel : ViewModel() {
    /**
     * 전체적으로 로딩 화면을 보여줄 필요가 있는지 데이터
     */
    private val _dataForShowLoading = MutableLiveData<Boolean>()
    /**
     * Set true when a sign-in flow starts. Within this class only ChangeAccountCallback sets it
     * back to false, on both success and error.
     */
    val dataForShowLoading: LiveData<Boolean>
        get() = _dataForShowLoading

    /**
     * 현재 Account 정보 데이터
     */
    private val _dataForCurrentAccount = MutableLiveData<NPGAccountInfoRes>()

    /**
     * 파이어 베이스 인증 실패를 알리는 데이터
     */
    private val _dataForFirebaseAuthFail = MutableLiveData<String>()
    /**
     * Carries the channel code of the flow that failed: CHT100 from the Google flow, CHT200 from
     * the Apple flow and CHT300 from the Kakao flow.
     */
    val dataForFirebaseAuthFail: LiveData<String>
        get() = _dataForFirebaseAuthFail

    /**
     * Account 변경 결과가
     */
    private val _dataForChangeAccountResult = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, and only after the server accepts the account change.
     */
    val dataForChangeAccountResult: LiveData<Boolean>
        get() = _dataForChangeAccountResult

    /**
     * 서버 계정 변경 실패를 알리는 데이터
     */
    private val _dataForChangeAccountFail = MutableLiveData<Pair<String, String>>()
    /**
     * The first value is the channel code and the second is the server's error message. It is set
     * only for error codes that isShowDialogCode does not accept.
     */
    val dataForChangeAccountFail: LiveData<Pair<String, String>>
        get() = _dataForChangeAccountFail

    /**
     * 카카오 토큰으로 커스텀 토큰을 받아 파이어베이스 인증을 시작한다.
     */
    fun firebaseAuthWithKakao(activity: Activity, oAuthToken: OAuthToken) {
        // Loading is shown before the server round-trip for the custom token.
        _dataForShowLoading.value = true

        // This weak reference is what the later Firebase steps use. The callback also receives the
        // activity directly for its base class.
        val weakActivity = WeakReference<Activity>(activity)

        val api = ApiFactory.createCommonApi()
        // Expiry times are sent as epoch milliseconds from Date.time. refreshTokenExpiresAt must
        // be non-null, or the !! throws here before any request is sent, and this method has no
        // try block to catch it.
        val nPGAuthInfoReq = NPGAuthInfoReq(
            "CHT300",
            oAuthToken.accessToken,
            oAuthToken.accessTokenExpiresAt.time,
            oAuthToken.refreshToken,
            oAuthToken.refreshTokenExpiresAt!!.time
        )
        // KakaoTokenCallback continues the flow with the custom token the server returns.
        val call = api.getCustomTokenSet(nPGAuthInfoReq)
        call.enqueue(
            KakaoTokenCallback(
                activity,
                this,
                weakActivity
            )
        )
    }

    /**
     * Bridges the server's custom-token response back into the ViewModel. It keeps the ViewModel
     * and a weak activity reference and passes the reference on without dereferencing it.
     */
    private class KakaoTokenCallback(activity: Activity,
                                     private val model: NPGManagementIDViewModel,
                                     private val reference: WeakReference<Activity>)
        : ApiCallback2<NPGCustomTokenInfo>(activity, false) {

        override fun onFinishWithSuccess(result: NPGCustomTokenInfo) {
            handleCustomToken(result)
        }

        /**
         * The base class handles the error first. The Kakao failure is then posted with postValue,
         * which works from any thread.
         */
        override fun onFinishWithError(message: String, errorCode: Int) {
            super.onFinishWithError(message, errorCode)
            model._dataForFirebaseAuthFail.postValue("CHT300")
        }

        /**
         * Calls the private overload, which signs in with the custom token.
         */
        protected fun handleCustomToken(result: NPGCustomTokenInfo) {
            /**
             * 전달 받은 custom token으로 파이어베이스 인증 로그인 수행
             */
            model.firebaseAuthWithKakao(reference, result.mCustomToken)
        }
    }

    /**
     * Second step of the Kakao flow. It signs into Firebase with the server-issued custom token
     * and, on success, continues with the signed-in currentUser under channel code CHT300.
     */
    private fun firebaseAuthWithKakao(weakActivity: WeakReference<Activity>,
                                      customToken: String) {
        AppLogger.debug("firebaseAuthWithKakao")
        try {
            _dataForShowLoading.value = true

            val firebaseAuth = FirebaseAuth.getInstance()
            firebaseAuth.signInWithCustomToken(customToken)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        AppLogger.debug("signInWithCredential:success")
                        // currentUser is read after the task has succeeded, so it is the user just
                        // signed in. If it is null, changeAccountFirebaseUserIdToken reports that
                        // as a failure.
                        changeAccountFirebaseUserIdToken(weakActivity, firebaseAuth.currentUser, "CHT300")
                    } else {
                        AppLogger.debug("signInWithCredential:failure = " + task.exception)
                        _dataForFirebaseAuthFail.postValue("CHT300")
                    }
                }.addOnCanceledListener {
                    _dataForFirebaseAuthFail.postValue("CHT300")
                }.addOnFailureListener { e ->
                    _dataForFirebaseAuthFail.postValue("CHT300")
                }
        } catch (e: Exception) {
            // Synchronous exceptions from getInstance or signInWithCustomToken are reported as the
            // same CHT300 failure.
            e.printStackTrace()
            _dataForFirebaseAuthFail.value = "CHT300"
        }
    }

    /**
     * 구글 계정으로 파이어베이스 인증을 시작한다.
     */
    fun firebaseAuthWithGoogle(activity: Activity, acct: GoogleSignInAccount?) {
        AppLogger.debug("firebaseAuthWithGoogle:" + acct?.id)
        try {
            _dataForShowLoading.value = true

            // A null account gives a null ID token. No access token is passed, so the credential
            // rests only on the Google ID token.
            val credential = GoogleAuthProvider.getCredential(acct?.idToken, null)
            val weakActivity = WeakReference<Activity>(activity)

            val firebaseAuth = FirebaseAuth.getInstance()
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        AppLogger.debug("signInWithCredential:success")
                        changeAccountFirebaseUserIdToken(weakActivity, firebaseAuth.currentUser, "CHT100")
                    } else {
                        AppLogger.debug("signInWithCredential:failure = " + task.exception)
                        _dataForFirebaseAuthFail.postValue("CHT100")
                    }
                }.addOnCanceledListener {
                    _dataForFirebaseAuthFail.postValue("CHT100")
                }.addOnFailureListener { e ->
                    _dataForFirebaseAuthFail.postValue("CHT100")
                }
        } catch (e: Exception) {
            // Exceptions while building the credential or starting sign-in count as a CHT100 auth
            // failure.
            e.printStackTrace()
            _dataForFirebaseAuthFail.value = "CHT100"
        }
    }

    /**
     * Final server step shared by all three flows. It sends the channel code and the Firebase ID
     * token, which may be null, through ApiFactory.createEncApi. ChangeAccountCallback gets a
     * fresh weak reference so it can reload the account info after a successful change.
     */
    private fun changeAccount(activity: Activity, channelCode: String, channelAccessToken: String?) {
        val weakActivity = WeakReference<Activity>(activity)
        val api: NPGAPI = ApiFactory.createEncApi()

        val nPGUserInfo = NPGChangeAccountReq(channelCode, channelAccessToken)
        val call = api.changeAccount(nPGUserInfo)
        call.enqueue(ChangeAccountCallback(activity, this, weakActivity, channelCode))
    }

    /**
     * Common junction after any Firebase sign-in. A null user fails at once; otherwise
     * getIdToken(true) forces a fresh token from Firebase rather than a cached one, so the server
     * gets a token issued after this sign-in.
     */
    private fun changeAccountFirebaseUserIdToken(weakActivity: WeakReference<Activity>, user: FirebaseUser?, channelCode: String) {
        if (user == null) {
            _dataForFirebaseAuthFail.postValue(channelCode)
            return
        }

        user.getIdToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The token may be null here. It is passed on as a null channelAccessToken
                    // rather than treated as an error.
                    val idToken = task.result?.token

                    // The activity is needed only to build the server callback. If it was
                    // collected while sign-in ran, the flow ends as an auth failure for this
                    // channel.
                    val activity = weakActivity.get()
                    if (activity != null) {
                        changeAccount(activity, channelCode, idToken)
                    } else {
                        _dataForFirebaseAuthFail.postValue(channelCode)
                    }
                } else {
                    _dataForFirebaseAuthFail.postValue(channelCode)
                }
            }
    }

    /**
     * 애플 로그인 시작 하는 곳
     */
    fun firebaseAuthWithApple(activity: Activity) {
        try {
            _dataForShowLoading.value = true

            val firebaseAuth = FirebaseAuth.getInstance()
            // "apple.com" is Firebase's provider id for Sign in with Apple. The scopes request
            // email and name, and the locale parameter is fixed to ko_KR.
            val builder = OAuthProvider.newBuilder("apple.com", firebaseAuth)

            builder.setScopes(listOf("email", "name"))
            builder.addCustomParameter("locale", "ko_KR")

            // pendingAuthResult is non-null while an earlier provider sign-in is still in
            // progress, for example after the activity was recreated. Reusing it avoids launching
            // a second sign-in on top of the first.
            val pending = firebaseAuth.pendingAuthResult
            val weakActivity = WeakReference<Activity>(activity)
            val task: Task<AuthResult> = when {
                pending != null -> {
                    pending.addOnSuccessListener { authResult ->
                        AppLogger.debug("apple checkPending:onSuccess: $authResult")
                        val firebaseUser = authResult.user
                        AppLogger.debug("jdoe apple getPendingAuthResult id : " + firebaseUser?.email)
                        changeAccountFirebaseUserIdToken(weakActivity, authResult.user, "CHT200")
                    }.addOnCanceledListener {
                        _dataForFirebaseAuthFail.postValue("CHT200")
                    }.addOnFailureListener { e ->
                        AppLogger.debug("apple checkPending:onFailure: " + e.message)
                        _dataForFirebaseAuthFail.postValue("CHT200")
                    }
                }
                else -> {
                    AppLogger.debug("apple pending: null")
                    // With nothing pending, the provider's sign-in UI opens from the given
                    // activity. Both branches lead to changeAccountFirebaseUserIdToken with
                    // CHT200.
                    firebaseAuth.startActivityForSignInWithProvider(activity, builder.build())
                        .addOnSuccessListener { authResult ->
                            AppLogger.debug("apple activitySignIn:onSuccess:" + authResult.user)
                            changeAccountFirebaseUserIdToken(weakActivity, authResult.user, "CHT200")
                        }.addOnCanceledListener {
                            _dataForFirebaseAuthFail.postValue("CHT200")
                        }.addOnFailureListener { e ->
                            AppLogger.debug("apple activitySignIn:onFailure:" + e.message)
                            _dataForFirebaseAuthFail.postValue("CHT200")
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _dataForFirebaseAuthFail.postValue("CHT200")
        }
    }

    /**
     * Handles the server's reply to changeAccount. It holds the channel code so a rejection can be
     * reported against the flow that caused it.
     */
    private class ChangeAccountCallback(activity: Activity, private val model: NPGManagementIDViewModel,
                                        private val reference: WeakReference<Activity>,
                                        private val channelCode: String) : ApiCallback2<NPGAPIResult>(activity, false) {
        /**
         * The account info is reloaded only if the activity is still alive. Otherwise the
         * displayed account keeps its old values until loadAccount is called again.
         */
        override fun onFinishWithSuccess(result: NPGAPIResult) {
            /**
             * 블락킹 다이얼로그 해제
             */
            model._dataForShowLoading.value = false
            /**
             * Account 변경 완료 데이터 알림
             */
            model._dataForChangeAccountResult.value = true
            /**
             * account 변경을 완료 하면 새로 계정 정보를 리로딩
             */
            reference.get()?.let { model.loadAccount(it) }
        }

        /**
         * Loading is cleared in both branches. Codes that isShowDialogCode accepts go to the base
         * class handling, and every other code reaches the screen as a (channel code, message)
         * pair.
         */
        override fun onFinishWithError(message: String, errorCode: Int) {
            /**
             * 블락킹 다이얼로그 해제
             */
            model._dataForShowLoading.value = false
            /**
             * 정해진 에러코드가 아닌경우
             */
            if (!isShowDialogCode(errorCode)) {
                model._dataForChangeAccountFail.value = Pair(channelCode, message)
            } else {
                super.onFinishWithError(message, errorCode)
            }
        }
    }

    /**
     * 현재 계정의 채널 명칭을 나타냄
     */
    val dataForCurrentAccountChannel: LiveData<String>
        get() = _dataForCurrentAccount.map { nPGAccountInfoRes ->
            return@map nPGAccountInfoRes.mChannelCodeName ?: ""
        }
    /**
     * 현재 계정의 아이디 정보
     */
    val dataForCurrentAccountId: LiveData<String>
        get() = _dataForCurrentAccount.map { nPGAccountInfoRes ->
            return@map nPGAccountInfoRes.mUserAccountId ?: ""
        }
    /**
     * 최근 계정 변경 일자
     */
    val dataForRecentChangeDate: LiveData<String>
        get() = _dataForCurrentAccount.map { nPGAccountInfoRes ->
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            // A change date of 0 or less counts as none recorded: the text is empty and
            // dataForShowRecentChangeDate is false. Like the other derived properties, this getter
            // builds a new mapped LiveData on each access, so a screen should read it once and
            // keep observing that instance.
            return@map if (nPGAccountInfoRes.channelEmailChangeDate > 0) {
                // The value is multiplied by 1000 to give the milliseconds Date expects, so 86,400
                // becomes 86,400,000. It is then formatted as yyyy.MM.dd in the device's default
                // locale and time zone.
                sdf.format(Date(nPGAccountInfoRes.channelEmailChangeDate * 1000))
            } else {
                ""
            }
        }
    /**
     * 최근 계정 변경 일자를 보여줄지 여부
     */
    val dataForShowRecentChangeDate: LiveData<Boolean>
        get() = _dataForCurrentAccount.map { nPGAccountInfoRes ->
            return@map nPGAccountInfoRes.channelEmailChangeDate > 0
        }

    /**
     * 현재 계정 정보를 불러온다.
     */
    fun loadAccount(activity: Activity) {
        // AccountInfoCallback writes the result into _dataForCurrentAccount, which feeds all four
        // derived properties above.
        val npgapi: NPGAPI = ApiFactory.createEncApi()
        val callAccountInfo = npgapi.getAccountInfo()
        callAccountInfo.enqueue(AccountInfoCallback(activity, this))
    }

    /**
     * 계정 정보 불러옴
     */
    private class AccountInfoCallback(activity: Activity, private val model: NPGManagementIDViewModel)
        : ApiCallback2<NPGAccountInfoRes>(activity, true) {
        override fun onFinishWithSuccess(result: NPGAccountInfoRes) {
            handleAccountInfo(result)
        }

        protected fun handleAccountInfo(result: NPGAccountInfoRes) {
            // Uses setValue, which requires this callback to run on the main thread.
            model._dataForCurrentAccount.value = result
        }
    }

    /**
     * A null activity skips sign-out. Any exception from UserSessionManager.signOut is printed and
     * swallowed.
     */
    fun logout(activity: Activity?) {
        try {
            activity?.let { UserSessionManager.signOut(it, false) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

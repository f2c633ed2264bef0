/*
 * Runs the login screen, which signs a user in through Google, Apple or Kakao with Firebase Auth
 * and then asks the app server what to do with that account. Each provider path ends in userExist
 * with a channel code, a channel id and the Firebase email. The server reply then routes to one of
 * four outcomes: direct login, the sign-up terms screen, the renewed-terms screen, or a
 * reactivation dialog for a withdrawn account. A successful login saves the session and opens the
 * main screen. mChannelType, mTokenInfo and mReAgreeTerms carry state across these asynchronous
 * steps, so each must be set before the callback that reads it runs.
 */
package com.bririria.playgeto.signin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityLoginLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGAppInitNonAuthReq
import com.bririria.playgeto.network.request.NPGAuthInfoReq
import com.bririria.playgeto.network.request.NPGTermsAgreeInfo
import com.bririria.playgeto.network.request.NPGTermsAgreeReq
import com.bririria.playgeto.network.request.NPGTokenInfoReq
import com.bririria.playgeto.network.request.NPGUserActiveReq
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAppInitNonAuthRes
import com.bririria.playgeto.network.response.NPGReAgreeTermsInfo
import com.bririria.playgeto.network.response.NPGCommonEncryptKeyResult
import com.bririria.playgeto.network.response.NPGCustomTokenInfo
import com.bririria.playgeto.network.response.NPGUserExistRes
import com.bririria.playgeto.network.response.NPGUserSignResponse
import com.bririria.playgeto.signin.userguide.NPGUserGuideFragment
import com.bririria.playgeto.signup.auth.NPGSignUpAuthTermsActivity
import com.bririria.playgeto.terms.renewal.NPGRenewalAuthTermsActivity
import app.storage.CommonKeyStore
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.AppUtils
import app.support.TokenRefreshHook
import app.tracking.AnalyticsLogger
import app.tracking.EventTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fields below are written by the asynchronous sign-in callbacks and read by later ones, so
 * their values depend on which provider path ran most recently.
 */
class NPGLogInActivity : BaseActivity<ActivityLoginLayoutBinding>(ActivityLoginLayoutBinding::inflate) {
    /**
     * Double-press-to-exit: the first press arms backPressed for 3000 ms and shows a toast, and a
     * second press inside that window ends the app. For example, a press at 0 ms arms the flag,
     * and a press at 1500 ms exits; a press at 3200 ms only re-arms it, because the coroutine
     * already reset the flag at 3000 ms.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!backPressed) {
                backPressed = true
                backPressedScope = lifecycleScope.launch {
                    delay(3000L)
                    backPressed = false
                }
                CustomToast.makeText(this@NPGLogInActivity, R.string.back_press_exit_message, Toast.LENGTH_SHORT).show()
            } else {
                // The pending reset job is cancelled so it cannot run while the activity is being
                // torn down.
                backPressedScope?.run {
                    if (isActive) cancel()
                }
                // finishAffinity closes this task's activities, and exitProcess(0) then ends the
                // whole process, not just the screen.
                finishAffinity()
                System.runFinalization()
                exitProcess(0)
            }
        }
    }

    /**
     * Holds the coroutine that clears backPressed after the delay; it stays null until the first
     * back press.
     */
    private var backPressedScope: Job? = null


    /**
     * Several sign-in methods re-fetch the FirebaseAuth instance when this is null, so it is
     * effectively always the shared singleton.
     */
    private var mAuth: FirebaseAuth? = null

    /**
     * Registered in setupListener during onCreate; it is launched only when userExist receives
     * result code 2024.
     */
    private var mRenewalTermsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Filled only from a 2024 userExist response. sendReAgreement reads it after the renewed-terms
     * login, and treats null as an empty list.
     */
    private var mReAgreeTerms: List<NPGReAgreeTermsInfo>? = null

    /**
     * Created once in initViews and handed to every ApiCallback2 in this class; it is also shown
     * and dismissed directly around the Firebase sign-in calls.
     */
    private var mLoadingDialog: NPGLoadingDialog? = null

    /**
     * Written only by setTokenInfo on the Kakao path; userExist forwards it to the sign-up screen
     * as the "tokenInfo" extra.
     */
    private var mTokenInfo: NPGTokenInfoReq? = null

    /**
     * Null until requestAppInitAuth succeeds; until then the browse-without-sign-up link does
     * nothing.
     */
    private var mUserGuideItems: List<String>? = null

    /**
     * Channel code of the current attempt. Each login button clears it, checkInactiveUser and
     * userExist set it, and the renewal-terms result, the reactivation dialog and sendRequestLogin
     * read it.
     */
    private var mChannelType: String? = null

    /**
     * True only inside the 3-second window after a first back press.
     */
    private var backPressed = false

    // 탈퇴한 상태로 로그인 시도
    private fun checkInactiveUser(intent: Intent) {
        // If the intent lacks this extra the value becomes null, and showInactiveUserDialog
        // returns without doing anything.
        mChannelType = intent.getStringExtra(EXTRA_KEY_INACTIVE_USER_CHANNEL_CODE)
        showInactiveUserDialog()
    }

    private fun initData() {
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance()
    }

    /**
     * Runs first in onCreate so that mLoadingDialog is already non-null when requestAppInit builds
     * its callback with it.
     */
    private fun initViews() {
        mLoadingDialog = NPGLoadingDialog.create(this@NPGLogInActivity, false)
        binding.tvViewWithoutSignUp.paintFlags = binding.tvViewWithoutSignUp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Shows the loading dialog first, because both the pending-result listeners and
     * firebaseAuthWithApple dismiss it on failure.
     */
    private fun activitySignIn() {
        try {
            AppUtils.showLoading(mLoadingDialog)
            mAuth = FirebaseAuth.getInstance()
            // pendingAuthResult is non-null only while an earlier provider sign-in is still in
            // progress. In that case no second Apple flow is started, and the pending result
            // continues the sign-in.
            val pending: Task<AuthResult>? = mAuth!!.pendingAuthResult
            // A resumed Apple sign-in goes through the same userExist call as a fresh one: channel
            // code CHT200 and the Apple provider uid from getAppleUserId.
            pending?.addOnSuccessListener { result ->
                AppLogger.logInfo("apple checkPending:onSuccess: $result")
                val user: FirebaseUser = result.user!!
                AppLogger.logInfo("apple getPendingAuthResult id : ${user.email}")
                userExist("CHT200", getAppleUserId(), user.email)
            }?.addOnFailureListener { e ->
                AppLogger.logInfo("apple checkPending:onFailure: ${e.message}")
                AppUtils.dismissLoading(mLoadingDialog)
                CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
            }
            if (pending == null) { // There's no pending result so you need to start the sign-in flow.
                AppLogger.logInfo("apple pending: null")
                firebaseAuthWithApple()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ID token requested here is what firebaseAuthWithGoogle turns into a Firebase credential.
     * The account itself comes back in onActivityResult under RC_SIGN_IN.
     */
    private fun googleSignIn() {
        AppLogger.logDebug("signIn")
        val gosInOtions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gosInOtions)
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
        ActivityLauncher.enterTransition(this)
    }

    private fun appleSignIn() {
        activitySignIn()
    }

    /**
     * On success, the Kakao path continues setTokenInfo → getCommonKey → getKaKaoCustomToken →
     * firebaseAuthWithKakao → userExist. Errors only produce a toast, which binding.root.post
     * queues onto the main thread.
     */
    private fun kakaoSignIn() {
        val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            if (error != null) {
                AppLogger.logInfo("error: $error")
                binding.root.post{
                    CustomToast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            } else if (token != null) {
                setTokenInfo(token)
            }
        }
        try {
            // 카카오톡이 설치되어 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
            if (UserApiClient.instance.isKakaoTalkLoginAvailable(this)) {
                UserApiClient.instance.loginWithKakaoTalk(this) { token, error ->
                    if (error != null) {
                        AppLogger.logInfo("error: $error")
                        // 사용자가 카카오톡 설치 후 디바이스 권한 요청 화면에서 로그인을 취소한 경우,
                        // 의도적인 로그인 취소로 보고 카카오계정으로 로그인 시도 없이 로그인 취소로 처리 (예: 뒤로 가기)
                        if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                            binding.root.post{
                                CustomToast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
                            }
                            return@loginWithKakaoTalk
                        }
                        // 카카오톡에 연결된 카카오계정이 없는 경우, 카카오계정으로 로그인 시도
                        UserApiClient.instance.loginWithKakaoAccount(this, callback = callback)
                    } else if (token != null) {
                        setTokenInfo(token)
                    }
                }
            } else {
                UserApiClient.instance.loginWithKakaoAccount(this, callback = callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every login button clears mChannelType first, so a channel code left from an earlier attempt
     * or from the inactive-user extra cannot leak into the new attempt.
     */
    private fun setupListener() {
        binding.signInGoogle.setOnClickListener {
            mChannelType = null
            googleSignIn()
            AnalyticsLogger.create().logClick("LoginGoogle")
        }
        binding.signInApple.setOnClickListener {
            mChannelType = null
            appleSignIn()
            AnalyticsLogger.create().logClick("LoginApple")
        }
        binding.signInKaKao.setOnClickListener {
            mChannelType = null
            kakaoSignIn()
            AnalyticsLogger.create().logClick("LoginKakao")
        }
        binding.tvViewWithoutSignUp.setOnClickListener {
            val useGuideFragment = NPGUserGuideFragment()
            // The guide sheet opens only once the app-init call has returned a non-empty URL list;
            // otherwise the click only logs the screen view.
            mUserGuideItems?.takeIf { it.isNotEmpty() }?.let { useGuideFragment.show(supportFragmentManager, it) }
            AnalyticsLogger.create().logScreenView("login_browe")
        }
        // registerForActivityResult must be called before the activity is started, which is why it
        // happens here during onCreate. RESULT_OK retries login with the stored channel code and
        // withRenewalTerm set to true; any other result leaves the screen as it is.
        mRenewalTermsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                logIn(mChannelType, true)
            }
        }
    }

    /**
     * Supplies the base class with a receiver and a filter for the sign-up-complete action; when
     * that action arrives, this login screen finishes.
     */
    override fun initBroadcastReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bririria.playgeto.action.sign_up_complete")
        broadcastFilter = intentFilter
    }

    // region LoginScopelist
    internal class LoginScopeList : ArrayList<String>() {
        init {
            add("email")
            add("name")
        }
    }
    //endregion

    private fun requestAppInit() {
        // Start of the startup chain: fetch the common encryption key, store it through
        // CommonKeyStore, then call requestAppInitAuth. The second call therefore runs only after
        // the key has been saved.
        ApiFactory.createNoneApi().getEncrypt().enqueue(object : ApiCallback2<NPGCommonEncryptKeyResult>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGCommonEncryptKeyResult) {
                handleEncryptKey(result as NPGCommonEncryptKeyResult)
            }

            override fun onFinishWithError(errorMsg: String, errorCode: Int) {
                showErrorAlertMessage(errorCode, errorMsg, true)
            }

            private fun handleEncryptKey(result: NPGCommonEncryptKeyResult) {
                val encryptKey: String = result.encryptKey
                // An empty key ends the chain with the generic error code -1, so the app-init
                // request is never sent and no guide URLs are loaded.
                if (TextUtils.isEmpty(encryptKey)) {
                    // something wrong
                    showErrorAlertMessage(-1, "", true)
                    return
                }
                CommonKeyStore.saveCommonKey(NPGApplication.sInstance.applicationContext, encryptKey)
                requestAppInitAuth()
            }
        })
    }

    private fun requestAppInitAuth() {
        val appInitNonAuthReq = NPGAppInitNonAuthReq()
        // Request made without user authentication; on success it only captures the guide URL
        // list.
        ApiFactory.createCommonApi().appInitNonAuth(appInitNonAuthReq).enqueue(object : ApiCallback2<NPGAppInitNonAuthRes>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGAppInitNonAuthRes) {
                handleAppInit(result as NPGAppInitNonAuthRes)
            }

            override fun onFinishWithError(errorMsg: String, errorCode: Int) {
                showErrorAlertMessage(errorCode, errorMsg, true)
            }

            private fun handleAppInit(result: NPGAppInitNonAuthRes) {
                mUserGuideItems = result.useGuideUrlList
            }
        })

    }

    /**
     * If Play Services are not ready, shows the platform resolution dialog with request code 0.
     * Cancelling that dialog closes this screen.
     */
    private fun checkGoogleServiceStatus() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            googleApiAvailability.showErrorDialogFragment(this, status, 0) { finish() }
        }
    }

    /**
     * Only RC_SIGN_IN results are handled here. Other request codes go no further than the super
     * call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                AppLogger.logInfo("Google sign in failed = $e")
                checkGoogleServiceStatus()
                CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. On success, userExist receives
     * CHT100, the Google account id and the Firebase email. The loading dialog is dismissed here
     * only on the failure branches.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        AppLogger.logInfo("firebaseAuthWithGoogle:" + acct.id)
        try {
            AppUtils.showLoading(mLoadingDialog)
            if (mAuth == null) {
                mAuth = FirebaseAuth.getInstance()
            }
            val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
            mAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        AppLogger.logInfo("signInWithCredential:success")
                        val user = mAuth!!.currentUser
                        if (user != null) {
                            userExist("CHT100", acct.id, user.email)
                        } else {
                            // Sign in fail, display a message to the user.
                            AppUtils.dismissLoading(mLoadingDialog)
                            CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        AppLogger.logInfo("signInWithCredential:failure = ${task.exception}")
                        AppUtils.dismissLoading(mLoadingDialog)
                        // If sign in fails, display a message to the user.
                        CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()

            AppUtils.dismissLoading(mLoadingDialog)
            CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The custom token comes from the app server in getKaKaoCustomToken. Unlike the Google and
     * Apple paths, the channel id sent to userExist is the Firebase uid, not a provider id.
     */
    private fun firebaseAuthWithKakao(customToken: String) {
        AppLogger.logInfo("firebaseAuthWithKakao")
        try {
            AppUtils.showLoading(mLoadingDialog)
            if (mAuth == null) {
                mAuth = FirebaseAuth.getInstance()
            }
            mAuth!!.signInWithCustomToken(customToken)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        AppLogger.logInfo("signInWithCredential:success")
                        val user = mAuth!!.currentUser
                        if (user != null) {
                            mChannelType = "CHT300"
                            userExist(mChannelType, mAuth!!.uid, user.email)
                        } else {
                            // Sign in fail, display a message to the user.
                            AppUtils.dismissLoading(mLoadingDialog)
                            CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        AppLogger.logInfo("signInWithCredential:failure = ${task.exception}")
                        AppUtils.dismissLoading(mLoadingDialog)
                        // If sign in fails, display a message to the user.
                        CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()

            AppUtils.dismissLoading(mLoadingDialog)
            CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Expects mAuth to be non-null, which activitySignIn guarantees before calling this. It starts
     * the Apple web flow with the two LoginScopeList scopes and a "ko_KR" locale parameter.
     */
    private fun firebaseAuthWithApple() {
        try {
            val provider = OAuthProvider.newBuilder("apple.com", mAuth!!)

            //Request read access to a user’s email and name.
            provider.setScopes(LoginScopeList())

            provider.addCustomParameter("locale", "ko_KR")

            val response = mAuth!!.startActivityForSignInWithProvider(this, provider.build())
            response.addOnSuccessListener { result ->
                AppLogger.logInfo("apple activitySignIn:onSuccess:" + result.user)
                val user = mAuth!!.currentUser
                if (user != null) {
                    AppLogger.logInfo("firebase uid : " + mAuth!!.uid)
                    // The channel id sent is the Apple provider uid found in the Firebase user's
                    // provider data, not the Firebase uid.
                    userExist("CHT200", getAppleUserId(), user.email)
                } else {
                    AppUtils.dismissLoading(mLoadingDialog)
                    CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                }
            }.addOnFailureListener { exception ->
                AppUtils.dismissLoading(mLoadingDialog)
                CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                AppLogger.logInfo("apple activitySignIn:onFailure:" + exception.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks the current Firebase user's provider entries and returns the uid of the first
     * "apple.com" entry. It returns null when nobody is signed in or when no Apple entry exists.
     */
    private fun getAppleUserId(): String? {
        var appleUserId: String? = null
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        if (firebaseUser != null) {
            for (userInfo in firebaseUser.providerData) {
                if ("apple.com" == userInfo.providerId) {
                    appleUserId = userInfo.uid
                    break
                }
            }
        }

        if (appleUserId != null) {
            return appleUserId
        }

        return null
    }

    /**
     * Converts both Kakao expiry Dates to epoch milliseconds through .time. The !! requires the
     * token to carry a refresh-token expiry; otherwise a NullPointerException is thrown here.
     */
    private fun setTokenInfo(oAuthToken: OAuthToken) {
        AppLogger.logInfo("oAuthToken.getAccessToken() received")
        mTokenInfo = NPGTokenInfoReq(
            mAccessToken = oAuthToken.accessToken,
            mExpiresIn = oAuthToken.accessTokenExpiresAt.time,
            mRefreshToken = oAuthToken.refreshToken,
            mRefreshTokenExpiresIn = oAuthToken.refreshTokenExpiresAt!!.time,
        )
        getCommonKey(oAuthToken)
    }

    /**
     * Same key fetch as requestAppInit but with no empty-key check. The key is saved before
     * getKaKaoCustomToken sends the Kakao tokens.
     */
    private fun getCommonKey(oAuthToken: OAuthToken) {
        ApiFactory.createNoneApi().getEncrypt().enqueue(object : ApiCallback2<NPGCommonEncryptKeyResult>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGCommonEncryptKeyResult) {
                handleCommonKey(result as NPGCommonEncryptKeyResult)
            }

            override fun onFinishWithError(errorMsg: String, errorCode: Int) {
                showErrorAlertMessage(errorCode, errorMsg, true)
            }

            private fun handleCommonKey(result: NPGCommonEncryptKeyResult) {
                CommonKeyStore.saveCommonKey(NPGApplication.sInstance.applicationContext, result.encryptKey)
                getKaKaoCustomToken(oAuthToken)
            }
        })
    }

    private fun getKaKaoCustomToken(oAuthToken: OAuthToken) {
        // Sends the Kakao access and refresh tokens, with their expiries in milliseconds, under
        // channel CHT300. The server replies with a Firebase custom token. Errors fall through to
        // ApiCallback2's default handling, because onFinishWithError is not overridden.
        ApiFactory.createCommonApi().getCustomTokenSet(NPGAuthInfoReq(
            mChannelCode = "CHT300",
            mAccessToken = oAuthToken.accessToken,
            mExpiresIn = oAuthToken.accessTokenExpiresAt.time,
            mRefreshToken = oAuthToken.refreshToken,
            mRefreshTokenExpiresIn = oAuthToken.refreshTokenExpiresAt!!.time
        )).enqueue(object : ApiCallback2<NPGCustomTokenInfo>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGCustomTokenInfo) {
                handleCustomToken(result as NPGCustomTokenInfo)
            }

            private fun handleCustomToken(result: NPGCustomTokenInfo) {
                firebaseAuthWithKakao(result.mCustomToken)
            }
        })
    }

    /**
     * Order matters: the back callback is tied to this lifecycle, initViews creates the loading
     * dialog before any API callback captures it, and setupListener registers the launcher while
     * still in onCreate. After that, an inactive-user extra may open the reactivation flow, and
     * the startup key and app-init chain begins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initViews()
        initData()
        setupListener()
        checkInactiveUser(intent)
        requestAppInit()
        AnalyticsLogger.create().logView("Login")
        AnalyticsLogger.create().logScreenView("login_view")
    }

    /**
     * A relaunch of an existing instance can bring a new inactive-user channel code, so it is
     * re-checked here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkInactiveUser(intent)
    }

    /**
     * Returns silently when no channel code is set. Otherwise it requires a signed-in Firebase
     * user (the !! throws if there is none) and forces a token refresh, so the dialog works with a
     * fresh ID token. A failed refresh is only logged and no dialog appears.
     */
    fun showInactiveUserDialog() {
        if (TextUtils.isEmpty(mChannelType)) {
            return
        }

        val firebaseUser = FirebaseAuth.getInstance().currentUser!!
        firebaseUser.getIdToken(true)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                       showInactiveUserDialog(it)
                    } else {
                        AppLogger.logInfo("getAccessToken error")
                    }
                }
    }

    /**
     * Cancel signs the session out. Confirm sends a reactivation request with the refreshed ID
     * token, the device ANDROID_ID, OS code MOS100, the OS release and the model. When it
     * succeeds, a one-button notice appears, and its OK button completes the login with that same
     * token.
     */
    private fun showInactiveUserDialog(task: Task<GetTokenResult>) {
        val dialog = NPGAlertDialogTwoButton(this@NPGLogInActivity)
        dialog.setMessage(getString(R.string.login_release_dormantaccount_popup_title))
        dialog.setNegativeButton(R.string.common_cancel) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
            UserSessionManager.signOut(this)
        }
        dialog.setPositiveButton(R.string.login_release_dormantaccount_popup_again_use_btn,
                { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()

                    // The task handed in has already completed successfully, so reading result
                    // here does not block.
                    val token: String? = task.result.token

                    val activeReq = NPGUserActiveReq(
                        channelCode = mChannelType!!,
                        channelAccessToken = token!!,
                        uuid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                        osCode = "MOS100",
                        osVersion = Build.VERSION.RELEASE,
                        model = Build.MODEL
                    )
                    ApiFactory.createCommonApi().userActive(activeReq).enqueue(object : ApiCallback2<NPGUserSignResponse>(this, mLoadingDialog) {
                        override fun onFinishWithSuccess(result: NPGUserSignResponse) {
                            showDormantAccountDialog(result as NPGUserSignResponse)
                        }

                        private fun showDormantAccountDialog(result: NPGUserSignResponse) {
                            val dialog: NPGAlertDialog = NPGAlertDialogOneButton(this@NPGLogInActivity)
                            dialog.setMessage(this@NPGLogInActivity.getString(R.string.login_reactive_account_message))
                            dialog.setPositiveButton(R.string.common_ok) { dialogInterface: DialogInterface, i: Int ->
                                dialogInterface.dismiss()
                                onSuccessLogin(mChannelType, token, result)
                            }
                            dialog.show()
                            AnalyticsLogger.create().logScreenView("release_dormantaccount")
                        }
                    })
                })
        dialog.show()
    }

    /**
     * Records the channel code first, because the 2011 branch, the renewal-terms result and logIn
     * all read mChannelType instead of the parameter. Outcomes: success logs in without renewed
     * terms; result code 2024 opens the renewed-terms screen; error code 2008 opens sign-up and
     * 2011 opens reactivation. Anything else goes to ApiCallback2's defaults.
     */
    private fun userExist(channelType: String?, channelId: String?, channelEmail: String?) {
        mChannelType = channelType

        val logInRequest = NPGUserExistReq(
                mChannelCode = channelType,
                mChannelId = channelId,
                mChannelEmail = channelEmail
        )

        ApiFactory.createCommonApi().getUserExist(logInRequest).enqueue(object : ApiCallback2<NPGUserExistRes>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGUserExistRes) {
                handleUserExistSuccess(result as NPGUserExistRes)
            }

            override fun onFinishWithError(result: NPGUserExistRes) {
                handleUserExistFailure(result as NPGUserExistRes)
            }

            override fun onFinishWithError(errorMsg: String, errorCode: Int) {
                when(errorCode) {
                    2008 -> { // 비회원
                        val intent = Intent(this@NPGLogInActivity, NPGSignUpAuthTermsActivity::class.java)
                        // CLEAR_TOP removes any activities above an existing sign-up terms screen
                        // instead of stacking a second one.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("loginChannelType", channelType)
                        intent.putExtra("loginChannelID", channelId)
                        intent.putExtra("loginChannelEmail", channelEmail)
                        // Non-null only after a Kakao attempt; for Google and Apple attempts it
                        // holds whatever setTokenInfo last stored, or null.
                        intent.putExtra("tokenInfo", mTokenInfo)
                        ActivityLauncher.launch(this@NPGLogInActivity, intent)
                    }
                    2011 -> { // 회원탈퇴
                        showInactiveUserDialog()
                    }
                    else -> {
                        super.onFinishWithError(errorMsg, errorCode)
                    }
                }
                // Runs for every numeric error code, including the 2008 and 2011 cases handled
                // above.
                EventTracker.logLoginError(errorCode)
            }

            private fun handleUserExistFailure(result: NPGUserExistRes) {
                when (result.code) {
                    2024 -> { // 약관미동의
                        mReAgreeTerms = result.reAgreeTerms
                        // Safe to dereference because setupListener assigns the launcher during
                        // onCreate. The terms list is kept in mReAgreeTerms so it can be uploaded
                        // after the retried login succeeds.
                        mRenewalTermsLauncher!!.launch(
                            NPGRenewalAuthTermsActivity.createIntent(
                                this@NPGLogInActivity,
                                result.reAgreeTerms,
                                true
                            )
                        )
                        ActivityLauncher.enterTransition(this@NPGLogInActivity)
                    } else -> {
                        super.onFinishWithError(result)
                    }
                }

            }

            private fun handleUserExistSuccess(result: NPGUserExistRes) {
                logIn(mChannelType, false)
            }
        })
    }

    /**
     * Forces a fresh Firebase ID token before the server login, so the server receives a current
     * token. A null current user or a failed refresh only shows the failure toast.
     */
    private fun logIn(channelType: String?, withRenewalTerm: Boolean) {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
            return
        }
        user.getIdToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val tokenResult = task.result
                    val idToken = tokenResult.token
                    sendRequestLogin(channelType, idToken, withRenewalTerm)
                    TokenRefreshHook.onTokenRefreshed()
                } else {
                    CustomToast.makeText(this, R.string.msg_google_login_failed, Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * With a null channel code, no request is sent and no message is shown. The showWelcome
     * parameter receives logIn's withRenewalTerm flag.
     */
    private fun sendRequestLogin(channelType: String?, idToken: String?, showWelcome: Boolean) {
        if (channelType == null) {
            return
        }

        val loginRequest = NPGUserSignRequest(
            uuid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
            osCode = "MOS100",
            channelCode = channelType,
            channelAccessToken = idToken,
            osVersion = Build.VERSION.RELEASE,
            model = Build.MODEL
        )
        ApiFactory.createCommonApi().getUserSign(loginRequest).enqueue(object : ApiCallback2<NPGUserSignResponse>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGUserSignResponse) {
                handleLoginResult(result as NPGUserSignResponse)
            }

            override fun onFinishWithError(errorMsg: String, errorCode: Int) {
                super.onFinishWithError(errorMsg, errorCode)
                EventTracker.logLoginError(errorCode)
            }

            private fun handleLoginResult(userSign: NPGUserSignResponse) {
                if (showWelcome) {
                    // Formats today's date in the default locale as four-digit year, two-digit
                    // month and two-digit day separated by dots, for the welcome message.
                    val date = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())
                    val welcomeText = getString(R.string.welcome_msg, date)
                    Toast.makeText(this@NPGLogInActivity, welcomeText, Toast.LENGTH_SHORT).show()
                }
                onSuccessLogin(channelType, idToken, userSign)
                // The renewal screen only returned RESULT_OK: its agreement is sent once signed in.
                if (showWelcome) sendReAgreement()
                EventTracker.logLoginChannel(userSign)
            }
        })
    }

    /**
     * Marks every stored term code as agreed. If mReAgreeTerms is null, a request with an empty
     * list is still sent. The callback gets no loading dialog and ignores success; this runs after
     * onSuccessLogin has already saved the session and finished the screen.
     */
    private fun sendReAgreement() {
        val agreeList = mReAgreeTerms.orEmpty().map { NPGTermsAgreeInfo(it.termsCode, true) }
        ApiFactory.createEncApi().setTermsAgree(NPGTermsAgreeReq(agreeList)).enqueue(object : ApiCallback2<NPGAPIResult>(null) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {}
        })
    }

    /**
     * Disables only the Google button. Saves the sign-in response and ID token, opens the main
     * screen with CLEAR_TOP, and finishes this activity.
     */
    fun onSuccessLogin(channelType: String?, idToken: String?, userSignResponse: NPGUserSignResponse) {
        binding.signInGoogle.isEnabled = false
        UserSessionManager.saveSignInResult(userSignResponse, idToken)
        val intent = Intent(this, NPGMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ActivityLauncher.launch(this, intent)
        finish()
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognize the Google sign-in result.
         */
        private const val RC_SIGN_IN = 9001 // Response Code SignIn

        const val EXTRA_KEY_CHANNEL_CODE = "extra_key_channel_code"
        const val EXTRA_KEY_CHANNEL_ID = "extra_key_channel_id"
        const val EXTRA_KEY_CHANNEL_EMAIL = "extra_key_channel_email"
        /**
         * Intent extra read by checkInactiveUser. Its value becomes mChannelType for the
         * reactivation request.
         */
        const val EXTRA_KEY_INACTIVE_USER_CHANNEL_CODE = "isInactiveUserChannelCode"
    }


}

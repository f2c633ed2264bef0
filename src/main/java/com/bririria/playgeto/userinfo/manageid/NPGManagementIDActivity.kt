/*
 * Lets the user switch the account they are signed in with to Google, Kakao or Apple, and shows
 * four guide texts about it. onCreate sets up the data binding, guide rows, click listeners and
 * the activity-result launcher, attaches LiveData observers, and only then asks the view model to
 * load the account. Each provider's sign-in result is passed to the matching view-model auth call.
 * The view model answers through four LiveData streams: loading state, auth failure, change
 * success and change failure. Failures show a one-button popup. Only channel code "CHT100" then
 * signs the user out and restarts the login screen as a new task.
 */
package com.bririria.playgeto.userinfo.manageid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.ActivityManagementIdBinding
import com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.my.NPGMyFragment
import com.bririria.playgeto.signin.NPGLogInActivity
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.tracking.AnalyticsLogger

/**
 * [아이디 관리] kakao, google, apple
 */
class NPGManagementIDActivity : BaseActivity<ActivityManagementIdBinding>(ActivityManagementIdBinding::inflate) {

    companion object {
        /**
         * Opens this screen from any activity through the shared ActivityLauncher helper.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, NPGManagementIDActivity::class.java)
            ActivityLauncher.start(activity, intent)
        }
    }

    /**
     * The view model is scoped to this activity and built by the shared factory, so it survives
     * configuration changes.
     */
    private val mViewModel : NPGManagementIDViewModel by viewModels { activityViewModelFactory() }

    /**
     * Assigned in bindEvent during onCreate. Launching before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleSignInResultLauncher: ActivityResultLauncher<Intent>


    /**
     * Built on first use and then reused, so every show and dismiss acts on the same dialog
     * instance.
     */
    private val mLoadingDialog : NPGLoadingDialog by lazy { NPGLoadingDialog.create(this@NPGManagementIDActivity, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // Applies the view-model binding at once rather than on the next frame.
        binding.executePendingBindings()

        // Guide rows and listeners exist before loadAccount starts, and the observers are attached
        // before it can post results.
        initView()
        bindEvent()
        bindViewModelEvent()

        mViewModel.loadAccount(this)
        AnalyticsLogger.create().logScreenView("idmanagement_view")
    }

    private fun bindEvent(){
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.signInGoogle.setOnClickListener {
            googleSignIn()
            AnalyticsLogger.create().logScreenView("idmanagement_google")
        }

        binding.signInKaKao.setOnClickListener {
            kakaoSignIn()
            AnalyticsLogger.create().logScreenView("idmanagement_kakao")
        }

        binding.signInApple.setOnClickListener {
            appleSignIn()
            AnalyticsLogger.create().logScreenView("idmanagement_apple")
        }
        // AndroidX requires registration before the activity reaches STARTED, so this must stay on
        // the onCreate path. The result is handled whatever its result code, so a cancelled picker
        // also goes through handleForGoogleSignInResult.
        mGoogleSignInResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleForGoogleSignInResult(result.data)
        }
    }

    private fun bindViewModelEvent(){
        // true shows the shared loading dialog and false dismisses it.
        mViewModel.dataForShowLoading.observe(this) { isShow ->
            showLoadingPopup(isShow!!)
        }

        mViewModel.dataForFirebaseAuthFail.observe(this) {
            handleForFirebaseAuthFail(it!!)
        }

        // Only a true value marks the account change as done. false is ignored.
        mViewModel.dataForChangeAccountResult.observe(this) {
            if (it) {
                handleForChangeAccountResult()
            }
        }

        mViewModel.dataForChangeAccountFail.observe(this) {
            // The pair carries the channel code first and an optional server message second.
            handleForChangeAccountFail(it.first, it.second)
        }
    }

    /**
     * 구글 플레이 서비스를 사용할 수 없으면 오류 팝업을 띄우고, 취소 시 화면을 종료함
     */
    private fun checkGoogleServiceStatus() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            // Request code 0. If the user cancels the Play services dialog, this screen closes.
            googleAPI.showErrorDialogFragment(this, result, 0) { finish() }
        }
    }

    /**
     * [도움말 항목 설정]
     */
    private fun initView() {
        val llGuideLayout: ViewGroup = binding.llGuideLayout
        // Clears any existing children so the container holds exactly the four guide rows added
        // below.
        llGuideLayout.removeAllViews()
        val lpItem: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        var guideText = getString(R.string.support_account_01_des_001)
        llGuideLayout.addView(getGuideView(guideText), lpItem)
        guideText = getString(R.string.support_account_01_des_002)
        llGuideLayout.addView(getGuideView(guideText), lpItem)
        guideText = getString(R.string.support_account_01_des_003)
        llGuideLayout.addView(getGuideView(guideText), lpItem)

        guideText = getString(R.string.support_account_01_des_004)
        llGuideLayout.addView(getGuideView(guideText), lpItem)
    }

    private fun getGuideView(guideText: String): View {
        // Inflated with no parent. The row's layout params come from the addView call in initView.
        val binding = ViewGuideItemLayoutBinding.inflate(layoutInflater, null, false)
        binding.setText(guideText)
        return binding.root
    }

    private fun showLoadingPopup(isShow: Boolean) {
        // Showing is skipped once the activity is finishing, so no dialog is shown on a closing
        // window; a shown one is still dismissed.
        if (isFinishing && isShow) return

        val popup = mLoadingDialog
        if (isShow) popup.show() else popup.dismiss()
    }

    //#region <!-- Google ID 변경 -->
    /**
     * [구글 아이디로 Auth 유효성 검사]
     */
    private fun handleForGoogleSignInResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException for any failed sign-in, including a user who backs out
            // of the account picker.
            val account = task.getResult(ApiException::class.java)
            mViewModel.firebaseAuthWithGoogle(this, account)
        } catch (e: ApiException) {
            AppLogger.logError("Google sign in failed = $e")
            // Both the Play services dialog (when services are unavailable) and the failure popup
            // for "CHT100" can appear one after the other.
            checkGoogleServiceStatus()

            // ID 변경 "로딩 화면 종료 및 에러 팝업 노출"
            handleForFirebaseAuthFail("CHT100")
        }
    }
    //#endregion

    /**
     * [아이디 변경을 위해 로그아웃 처리]
     * 1. 로그아웃 처리
     * 2. google id 선택 팝업 노출
     */
    private fun googleSignIn() {
        AppLogger.logInfo("googleSignIn")
        val popup = NPGAlertDialogTwoButton(this)
        popup.setMessage("아이디 변경을 위해 로그아웃 처리됩니다.")
        popup.setNegativeButton(R.string.permission_popup_cancel) { _, _ ->
            popup.dismiss()
        }
        popup.setPositiveButton(R.string.serverdownload_popup_btn_close){ _, _ ->
            popup.dismiss()

            // The current session is logged out before the picker opens. If the user then cancels,
            // the "CHT100" failure path signs out and goes to login.
            mViewModel.logout(this)

            //GOOGLE
            val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            val gsc = GoogleSignIn.getClient(this, gso) // Build a Google Sign In Client with the options specified by gso
            val signInIntent:Intent = gsc.signInIntent
            // The picker's result comes back through mGoogleSignInResultLauncher, and slideIn
            // applies the screen transition.
            mGoogleSignInResultLauncher.launch(signInIntent)
            ActivityLauncher.slideIn(this)
        }

        popup.show()
    }

    /**
     * [카카오 아이디 변경]
     */
    private fun kakaoSignIn(){
        try {
            // With KakaoTalk available, a user cancel is reported as an error straight away. Any
            // other KakaoTalk error falls back to Kakao account login in a browser-style flow.
            if (UserApiClient.instance.isKakaoTalkLoginAvailable(this)) {
                // 카카오톡 설치되어있으면 카카오톡 실행하여 로그인
                UserApiClient.instance.loginWithKakaoTalk(this) { token, error ->
                    if (error != null) {
                        if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                            handleForKaKaoSignInResult(token, error)
                        } else {
                            // 기본적으로 카카오 로그인 이동
                            UserApiClient.instance.loginWithKakaoAccount(this) { token, error -> handleForKaKaoSignInResult(token, error) }
                        }
                    } else {
                        handleForKaKaoSignInResult(token, null)
                    }
                }
            } else {
                // 아직 카카오톡 미설치, 기본적으로 카카오 로그인 이동
                UserApiClient.instance.loginWithKakaoAccount(this) {
                        token, error -> handleForKaKaoSignInResult(token, error)
                }
            }
        }catch (e: Exception){
            // Exceptions thrown while starting login are only printed. No popup appears and the
            // loading state is left unchanged.
            e.printStackTrace()
        }
    }

    private fun handleForKaKaoSignInResult(token: OAuthToken?, error: Throwable?) {
        if (error != null) {
            error.printStackTrace()
            // Posted to the root view's queue so the popup is built on the main thread from inside
            // the SDK callback. "CHT300" shows the popup but does not trigger sign-out.
            binding.root.post { handleForFirebaseAuthFail("CHT300") }
        } else if (token != null) {
            // A token with no error goes to the view model. If both are null, nothing happens.
            mViewModel.firebaseAuthWithKakao(this, token)
        }
    }

    /**
     * [Apple 아이디 변경]
     */
    private fun appleSignIn() {
        // The whole Apple flow runs in the view model, and its outcome comes back through the
        // observers in bindViewModelEvent.
        mViewModel.firebaseAuthWithApple(this)
    }

    /**
     * [3rd party (구글, 카카오 등)] 유효성 검사 에러
     */
    private fun handleForFirebaseAuthFail(channelCode: String?) {
        // The loading dialog is dismissed first, so the error popup is not left under it.
        showLoadingPopup(false)
        AppUtils.dismissLoading(mLoadingDialog)

        val popup = NPGAlertDialogOneButton(this)
        popup.setMessage(R.string.support_error_des_001)
        // Closing the popup runs the channel-specific follow-up. For example, "CHT100" leads to
        // sign-out and the login screen.
        popup.setPositiveButton(R.string.serverdownload_popup_btn_close) { _, _ ->
            popup.dismiss()
            //에러 후처리 (로그아웃 및 로그인 창으로 이동)
            handleForFailProcess(channelCode)
        }

        popup.show()
    }

    /**
     * [변경 에러]
     */
    private fun handleForChangeAccountFail(channelCode: String?, errorMessage: String?) {
        // A null server message falls back to the generic error text. An empty string is shown as
        // it is.
        val message = if (errorMessage == null) {
            getString(R.string.support_error_des_001)
        } else {
            errorMessage
        }

        val popup = NPGAlertDialogOneButton(this)
        popup.setMessage(message)
        popup.setPositiveButton(R.string.serverdownload_popup_btn_close) { _, _ ->
            popup.dismiss()
            handleForFailProcess(channelCode)
        }

        popup.show()
    }

    private fun handleForFailProcess(channelCode: String?) {
        // Only "CHT100" signs out and restarts login. Any other code, such as Kakao's "CHT300",
        // just closes the popup and keeps the user on this screen.
        if (channelCode == "CHT100") {
            UserSessionManager.signOut(this)
            showLoginActivity()
        }
    }

    private fun showLoginActivity() {
        val intent = Intent(this, NPGLogInActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so the login screen becomes the only
        // activity. This screen is finished as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ActivityLauncher.startNewTask(this, intent)
        finish()
    }

    /**
     * [아이디 변경을 요청하고 ]
     */
    private fun handleForChangeAccountResult() {
        // Sets a static flag on NPGMyFragment. This screen itself stays open and is not redrawn.
        NPGMyFragment.setNeedRefresh(true)
    }
}

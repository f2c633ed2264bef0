/*
 * Shows the account screen. On each start it fetches account info from the network and fills the
 * name, email, channel and grade views. If the request fails, it falls back to user info stored on
 * the device. Taps on ID management, privacy or the shop password open the target screen directly
 * for major-grade sessions; other sessions go through self-authentication first, and
 * mSelfAuthAfterBehavior records what to open when the auth result returns. Logout asks for
 * confirmation, calls the sign-out API and only then clears the session, opens login and
 * broadcasts a finish action.
 */
package com.bririria.playgeto.userinfo

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.ActivityUserInfoBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.main.my.NPGMyFragment
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccountInfoRes
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeActivity
import com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetActivity
import com.bririria.playgeto.userinfo.manageid.NPGManagementIDActivity
import com.bririria.playgeto.userinfo.manageprivacy.NPGManagementPrivacyActivity
import com.bririria.playgeto.withdrawal.NPGWithdrawalActivity
import app.storage.UserInfoStore
import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.network.ApiCallback2

class NPGUserInfoActivity : BaseActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate) {
    /**
     * These three flags stay false until a fetch succeeds, so a tap before the first response
     * takes the "set password" path.
     */
    private var mIsDuplicateEmail = false
    private var mIsNeedUpdate = false
    private var mIsSetShopPassword = false
    /**
     * Created in initViews and shown by the account-info callback only; the logout request runs
     * without it.
     */
    private var mLoadingDialog: NPGLoadingDialog? = null

    // 본인인증 후 동작 정의
    // 0 : 아이디관리, 1 : 게토 비밀번호 변경, 2 : 개인정보수신변경
    private var mSelfAuthAfterBehavior = -1
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val mSelfAuthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != RESULT_OK) {
                // A cancelled or failed auth clears the pending action, so a later result cannot
                // open a screen the user no longer asked for.
                mSelfAuthAfterBehavior = -1
                return@registerForActivityResult
            }

            // 본인인증 성공. 마이탭 갱신 필요 처리
            NPGMyFragment.setNeedRefresh(true)
            // Redraws the grade views from the current session state, using the update flag from
            // the last successful fetch.
            refreshUserInfo(mIsNeedUpdate)

            // SELF_AUTH_AFTER_BEHAVIOR_REFRESH has no branch, so a non-major privacy tap only
            // refreshes views after auth; it does not open the privacy screen.
            when (mSelfAuthAfterBehavior) {
                SELF_AUTH_AFTER_BEHAVIOR_MANAGE_ID -> {
                    showManagementIdPage()
                }

                SELF_AUTH_AFTER_BEHAVIOR_CHANGE_PASSWORD -> {
                    showChangeGetoPasswordPage()
                }
            }

            // Reset after handling, so each stored action runs at most once.
            mSelfAuthAfterBehavior = -1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        initViews()
        setupListener()

        AnalyticsLogger.create().logView("MyDtl")
        AnalyticsLogger.create().logScreenView("account_view")
    }

    override fun onStart() {
        super.onStart()
        // Fetching in onStart rather than onCreate refreshes the data whenever the user returns
        // from a sub-screen; each start sends a new request.
        getAccountInfo()
    }

    private fun initViews() {
        mLoadingDialog = NPGLoadingDialog.create(this, false)

        // The Firebase email is shown at once and is overwritten when the server response or
        // stored info arrives.
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            binding.tvAccountEmail.text = user.email
        }

        // OR keeps the existing paint flags and only adds the underline.
        binding.userDisconnectBtn.paintFlags =
            binding.userDisconnectBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.logoutBtn.setOnClickListener {
            AnalyticsLogger.create().logClick("StpLgout")
            AnalyticsLogger.create().logScreenView("account_logout")
            showLogoutDialog()
        }

        binding.userDisconnectBtn.setOnClickListener {
            AnalyticsLogger.create().logClick("StpLeaveTry")
            AnalyticsLogger.create().logScreenView("account_withdrawal")
            showWithdrawPage()
        }

        binding.tvManageId.setOnClickListener {
            // Major-grade sessions skip self-authentication; the others first see a confirmation
            // popup.
            if (UserSessionManager.isMajorGrade) {
                showManagementIdPage()
            } else {
                showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_MANAGE_ID)
            }
            AnalyticsLogger.create().logScreenView("account_idmanagement")
        }

        binding.tvManagePrivacy.setOnClickListener {
            if (UserSessionManager.isMajorGrade) {
                showManagementPrivacyPage()
            } else {
                // Unlike ID management, privacy launches self-authentication directly, with no
                // popup.
                showSelfAuthPage(SELF_AUTH_AFTER_BEHAVIOR_REFRESH)
            }
            AnalyticsLogger.create().logScreenView("account_personalinfo")
        }

        binding.tvChangePcPassword.setOnClickListener {
            // Whether a shop password is set decides between the change flow and the set flow; the
            // set flow is replaced by a popup when the email is a duplicate.
            if (mIsSetShopPassword) {
                if (UserSessionManager.isMajorGrade) {
                    showChangeGetoPasswordPage()
                } else {
                    showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_CHANGE_PASSWORD)
                }
                AnalyticsLogger.create().logScreenView("account_changepw")
            } else {
                if (mIsDuplicateEmail) {
                    showDuplicateEmailPopup()
                } else {
                    showSetGetoPasswordPage()
                }
                AnalyticsLogger.create().logScreenView("account_setpw")
            }
        }
    }

    private fun getAccountInfo() {
        val apiService = ApiFactory.createEncApi()
        apiService.getAccountInfo()
            .enqueue(object : ApiCallback2<NPGAccountInfoRes>(this, mLoadingDialog) {
                override fun onFinishWithSuccess(result: NPGAccountInfoRes) {
                    refreshView(result)
                }

                override fun onFinishWithError(message: String, httpStatusCode: Int) {
                    // Views are filled from local storage before the error is shown, so the screen
                    // is not left empty.
                    refreshView(null)
                    showErrorAlertMessage(httpStatusCode, message, true)
                }
            })
    }

    private fun refreshView(data: NPGAccountInfoRes?) {
        if (data == null) {
            val userInfo = UserInfoStore.getUserInfo(this)
            // Stored info is used only when it has exactly three entries, in the order name,
            // email, channel; otherwise the views keep their current text.
            if (userInfo.size == 3) {
                binding.tvUserName.text = userInfo[0]
                binding.tvAccountEmail.text = userInfo[1]
                binding.channnelName.text = userInfo[2]
            }

            return
        }

        // The flags change only on success; a failed fetch keeps their previous values.
        mIsNeedUpdate = data.mIsNeedUpdate
        mIsSetShopPassword = data.mIsSetShopPassword
        mIsDuplicateEmail = data.mIsDuplicateEmail

        binding.channnelName.text = data.mChannelCodeName
        binding.tvAccountEmail.text = data.mUserAccountId
        binding.tvUserName.text = data.mUserName
        // The indicator is cleared first and set again only through refreshUserInfo, so an empty
        // mUserGrade leaves it unselected and the grade and privacy texts untouched.
        binding.vwUserGradeStatus.isSelected = false
        if (!TextUtils.isEmpty(data.mUserGrade)) {
            refreshUserInfo(data.mIsNeedUpdate)
        }
    }

    private fun refreshUserInfo(isNeedUpdate: Boolean) {
        // Grade display follows UserSessionManager.isMajorGrade, not the text in data.mUserGrade,
        // which only decides whether this runs.
        binding.vwUserGradeStatus.isSelected = UserSessionManager.isMajorGrade
        binding.tvUserGrade.text =
            if (UserSessionManager.isMajorGrade) getString(R.string.user_grade_major) else getString(
                R.string.user_grade_normal
            )
        binding.tvUserGrade.isSelected = UserSessionManager.isMajorGrade

        val color: Int
        val infoInfoText: String
        // Example: a major-grade session with isNeedUpdate true shows user_info_update_required in
        // color_FF502E; with false it shows user_info_up_to_date in grey. A non-major session is
        // grey, with auto_login if under fourteen and manual_login otherwise.
        if (UserSessionManager.isMajorGrade) {
            if (isNeedUpdate) {
                infoInfoText = getString(R.string.user_info_update_required)
                color = ContextCompat.getColor(this, R.color.color_FF502E)
            } else {
                color = ContextCompat.getColor(this, R.color.color_999999)
                infoInfoText = getString(R.string.user_info_up_to_date)
            }
        } else {
            color = ContextCompat.getColor(this, R.color.color_999999)
            infoInfoText = if (UserSessionManager.isUnderFourteen) {
                getString(R.string.auto_login)
            } else {
                getString(R.string.manual_login)
            }
        }
        binding.tvManagePrivacy.text = infoInfoText
        binding.tvManagePrivacy.setTextColor(color)
    }

    private fun sendLogoutRequest() {
        val apiService = ApiFactory.createEncApi()
        apiService.getUserSignOut()
            .enqueue(object : ApiCallback2<NPGAPIResult>(this) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    logout()
                }
            })
    }

    private fun logout() {
        try {
            // The session is cleared before the login screen starts, so that screen never sees the
            // old session.
            UserSessionManager.signOut(this)

            val intent = Intent(this, NPGLogInActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivityLauncher.startActivity(this, intent)

            // setPackage limits delivery of the finish broadcast to receivers in this app.
            val finishIntent = Intent()
            finishIntent.setAction("com.bririria.playgeto.action.finish_activity")
            finishIntent.setPackage(getApplication().packageName)
            sendBroadcast(finishIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showManagementIdPage() {
        NPGManagementIDActivity.start(this)
    }

    private fun showManagementPrivacyPage() {
        NPGManagementPrivacyActivity.start(this)
    }

    private fun showWithdrawPage() {
        NPGWithdrawalActivity.start(this)
    }

    private fun showSetGetoPasswordPage() {
        NPGGetoPasswordSetActivity.start(this)
    }

    private fun showChangeGetoPasswordPage() {
        NPGGetoPasswordChangeActivity.start(this)
    }

    private fun showSelfAuthPage(behavior: Int) {
        // Must be stored before launching, because the result callback reads it to choose the
        // follow-up screen.
        mSelfAuthAfterBehavior = behavior
        NPGSelfAuthActivity.launch(
            mSelfAuthResultLauncher, this, NPGSelfAuthArgs(2)
        )
    }

    private fun showSelfAuthPageWithPopup(behavior: Int) {
        val dialog = NPGSelfAuthDialog(this)
        // Self-authentication starts only from the positive button; closing the popup any other
        // way leaves mSelfAuthAfterBehavior unchanged.
        dialog.positiveCallback = View.OnClickListener { v: View? -> showSelfAuthPage(behavior) }
        dialog.show()
    }

    private fun showDuplicateEmailPopup() {
        val dialog = NPGAlertDialogOneButton(this)
        dialog.setMessage(R.string.npg_duplication_email_pc_tooltip)
        dialog.setPositiveButton(R.string.confirm) { d: DialogInterface?, which: Int -> dialog.dismiss() }
        dialog.show()
    }

    private fun showLogoutDialog() {
        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setMessage(R.string.logout_popup)
        dialog.setNegativeButton(R.string.npg_support_center_cancel) { d: DialogInterface, which: Int -> d.dismiss() }
        // The sign-out request is queued and the dialog closes at once, without waiting for the
        // response.
        dialog.setPositiveButton(R.string.npg_logout) { d: DialogInterface, which: Int ->
            sendLogoutRequest()
            d.dismiss()
        }
        dialog.show()
    }

    /**
     * These are the values mSelfAuthAfterBehavior takes; -1 means no action is pending.
     */
    companion object {
        // 본인인증 후 동작 정의
        private const val SELF_AUTH_AFTER_BEHAVIOR_MANAGE_ID = 0
        private const val SELF_AUTH_AFTER_BEHAVIOR_CHANGE_PASSWORD = 1
        private const val SELF_AUTH_AFTER_BEHAVIOR_REFRESH = 2
    }
}

/*
 * Collects an account ID and password for one shop and submits them either as a new user
 * registration or as a revalidation of an existing account. The mode is chosen by whether the
 * launching intent carries a revalidate ID: with one, the ID field is locked, shop details are
 * fetched to check that account's status, and submitting sends a revalidate request. Both submit
 * paths share one loading dialog and finish in updateCompleteUserInfo, which opens the completion
 * screen. A global layout listener tracks the soft keyboard and hides the shop header while it is
 * up.
 */
package com.bririria.playgeto.mypc.register

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger

import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityRegUserInfoBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.fcm.TopicSyncScheduler
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGShopAccountRevalidateReq
import com.bririria.playgeto.network.request.NPGShopMyDetailReq
import com.bririria.playgeto.network.request.NPGShopUserRegisterReq
import com.bririria.playgeto.network.response.NPGShopAccountRevalidateRes
import com.bririria.playgeto.network.response.NPGShopMyDetailResV4
import com.bririria.playgeto.network.response.NPGShopUserRegisterRes

import retrofit2.Call

class NPGRegUserInfoActivity: NPGBaseRegUserActivity<ActivityRegUserInfoBinding>(ActivityRegUserInfoBinding::inflate) {

    /**
     * Set and cleared only by onGlobalLayoutListener on keyboard transitions; finish and the back
     * callback read it to decide whether to hide the keyboard.
     */
    private var mIsShowKeyboard: Boolean = false
    /**
     * Shared by both text watchers so "pcinfo_word" is logged once per screen, whichever field is
     * edited first.
     */
    private var mIsStartEditing: Boolean = false
    private var mIsPushNight: Boolean = false
    private var mIsPush: Boolean = false
    private var mIsShowPushToast: Boolean = false
    private var mShopName: String? = null
    private var mShopAddress: String? = null
    private var mPinCode: String? = null
    private var mLoadingDialog: NPGLoadingDialog? = null
    private var mShopSeq = 0
    /**
     * A non-empty value puts the screen in revalidate mode; null or empty means a new
     * registration.
     */
    private var mUserId: String? = null
    /**
     * Registered enabled, so it always takes the back press; the keyboard is hidden before
     * closing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mIsShowKeyboard) AppUtils.hideKeyboard(
                this@NPGRegUserInfoActivity,
                binding.etUserID
            )
            finish()
        }
    }


    /**
     * Must run before sendRequestShopInfo or any submit, because the loading dialog created here
     * is handed to every API callback.
     */
    private fun initView() {
        mLoadingDialog = NPGLoadingDialog.create(this, false)
        if (!TextUtils.isEmpty(mUserId)) {
            binding.toolbar.title = getString(R.string.npg_reg_user_title_revalidate)
        }
        if (!TextUtils.isEmpty(mShopAddress)) {
            binding.tvShopAddress.text = mShopAddress
        }
        binding.tvShopName.text = mShopName
        if (!TextUtils.isEmpty(mUserId)) {
            // The text watchers are not attached yet at this point, so this setText does not run
            // their clear-icon or button-state logic.
            binding.etUserID.setText(mUserId)
            binding.etUserID.isEnabled = false
        }
    }

    private fun refreshBtnEnable() {
        // The submit button is enabled only while both fields are non-empty; in revalidate mode
        // the ID is preset, so only the password decides.
        val isEnable = binding.etUserID.length() > 0 && binding.etUserPW.length() > 0
        binding.tvUserRegComplete.isEnabled = isEnable
    }

    /**
     * Used only in revalidate mode; overwrites the shop name and address taken from the intent
     * with the server values before checking the account.
     */
    private fun sendRequestShopInfo(shopSeq: Int) {
        val apiCall: Call<NPGShopMyDetailResV4> =
            ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(shopSeq))
        apiCall.enqueue(object : ApiCallback2<NPGShopMyDetailResV4>(
            this@NPGRegUserInfoActivity, mLoadingDialog
        ) {
            override fun onFinishWithSuccess(result: NPGShopMyDetailResV4) {
                handleShopInfoResult(result)
            }

            private fun handleShopInfoResult(result: NPGShopMyDetailResV4) {
                mShopAddress = result.shop.address
                mShopName = result.shop.shopName
                binding.tvShopAddress.text = mShopAddress
                binding.tvShopName.text = mShopName
                // 1: user found with status "SUS100", 0: user found otherwise, -1: user not found
                var isAccountInvalidate = -1
                // Stops at the first user whose third component equals mUserId; its sixth
                // component selects 1 or 0, and no match leaves -1.
                for (userInfo in result.shop.users) {
                    if (mUserId == userInfo.component3()) {
                        isAccountInvalidate =
                            if ("SUS100" == userInfo.component6()) 1 else 0
                        break
                    }
                }
                // Case 0 needs no alert, so the form stays usable for entering the new password.
                when (isAccountInvalidate) {
                    1 -> showErrorAlertMessage(
                        -1,
                        getString(R.string.npg_error_alert_account_invalidate),
                        true
                    )

                    0 -> {}
                    else -> showErrorAlertMessage(
                        -1,
                        getString(R.string.npg_error_alert_account_not_found),
                        true
                    )
                }
            }
        })
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        binding.tvUserRegComplete.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcinfo_next")
            // Registration sends the typed ID, password, the literal true and the two push flags
            // from the intent; revalidation ignores the ID field and sends the fixed mUserId.
            if (TextUtils.isEmpty(mUserId)) {
                val userId = binding.etUserID.text.toString()
                val password = binding.etUserPW.text.toString()
                val apiCall = ApiFactory.createEncApi().getShopUserRegister(
                    NPGShopUserRegisterReq(
                        mPinCode,
                        mShopSeq,
                        userId,
                        password,
                        true,
                        mIsPush,
                        mIsPushNight
                    )
                )
                apiCall.enqueue(RegisterCallback(this@NPGRegUserInfoActivity, mLoadingDialog))
            } else {
                val password = binding.etUserPW.text.toString()
                val apiCall = ApiFactory.createEncApi().getShopAccountRevalidate(
                    NPGShopAccountRevalidateReq(mPinCode, mUserId, password, mShopSeq)
                )
                apiCall.enqueue(RevalidateCallback(this@NPGRegUserInfoActivity, mLoadingDialog))
            }
        }
        binding.etUserID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!mIsStartEditing) {
                    AnalyticsLogger.create().logScreenView("pcinfo_word")
                    mIsStartEditing = true
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Calling setText here runs this watcher again, but the second pass sees exactly
                // 32 characters and skips the branch; for example, pasting 40 characters leaves
                // the first 32 with the caret at the end.
                if (s.length > 32) {
                    CustomToast.makeText(
                        this@NPGRegUserInfoActivity, R.string.npg_max_input_length, Toast.LENGTH_SHORT
                    ).show()
                    binding.etUserID.setText(s.subSequence(0, 32))
                    binding.etUserID.setSelection(32)
                }
                // The clear icon is shown only when the field has text, and the button state is
                // refreshed on every change.
                binding.ivUserIdClear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                refreshBtnEnable()
            }
        })
        binding.etUserPW.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!mIsStartEditing) {
                    AnalyticsLogger.create().logScreenView("pcinfo_word")
                    mIsStartEditing = true
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Same 32-character cap and re-entry behaviour as the ID field.
                if (s.length > 32) {
                    CustomToast.makeText(
                        this@NPGRegUserInfoActivity, R.string.npg_max_input_length, Toast.LENGTH_SHORT
                    ).show()
                    binding.etUserPW.setText(s.subSequence(0, 32))
                    binding.etUserPW.setSelection(32)
                }
                binding.ivUserPWClear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                refreshBtnEnable()
            }
        })
        // The listener is a property initialised at construction, so it already exists when
        // onCreate calls this method; onDestroy removes it.
        binding.clRoot.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        binding.ivUserIdClear.setOnClickListener { binding.etUserID.setText("") }
        binding.ivUserPWClear.setOnClickListener { binding.etUserPW.setText("") }
    }

    // The soft keyboard counts as shown when it hides more than 200 units of the root view
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        binding.clRoot.getWindowVisibleDisplayFrame(rect)
        // Compares the root height with the visible frame height; for example, a 2000 px root with
        // a 1200 px visible frame leaves 800 px, which counts as shown if the converted threshold
        // is 600 px.
        if (binding.clRoot.rootView.height - (rect.bottom - rect.top) > AppUtils.toPixels(
                resources,
                200F
            )
        ) {
            // Global layout fires often, so the flag limits the visibility changes to actual show
            // and hide transitions.
            if (!mIsShowKeyboard) {
                mIsShowKeyboard = true
                binding.vPCInfoBG.visibility = View.GONE
                binding.vPCInfoLayout.visibility = View.GONE
                binding.vPCRoomInfoDivider.visibility = View.GONE
                binding.tvShopName.visibility = View.GONE
                binding.tvShopAddress.visibility = View.GONE
            }
        } else {
            if (mIsShowKeyboard) {
                mIsShowKeyboard = false
                binding.vPCInfoBG.visibility = View.VISIBLE
                binding.vPCInfoLayout.visibility = View.VISIBLE
                binding.vPCRoomInfoDivider.visibility = View.VISIBLE
                binding.tvShopName.visibility = View.VISIBLE
                binding.tvShopAddress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shared completion step for both flows: clears the password field, sends two actions, opens
     * the completion screen with shop, account and push extras, and sets RESULT_OK, which the
     * caller receives once this activity finishes.
     */
    fun updateCompleteUserInfo(result: NPGShopUserRegisterRes, isRevalide: Boolean) {
        binding.etUserPW.setText("")
        AppUtils.sendAction(this, "action_reg_user_complete")
        AppUtils.sendAction(this, "com.bririria.playgeto.action.APP_LANDING_HOME")
        val intent = Intent(this@NPGRegUserInfoActivity, NPGRegUserCompleteActivity::class.java).apply {
            putExtra(KEY_EXTRA_SHOP_NAME, mShopName)
            putExtra(KEY_EXTRA_SHOP_ADDRESS, mShopAddress)
            putExtra("key_extra_user_name", result.mShopAccountName)
            putExtra("key_extra_user_id", result.mShopUserId)
            putExtra("key_extra_is_revalide", isRevalide)
            putExtra(KEY_EXTRA_IS_SHOW_PUSH_TOAST, mIsShowPushToast)
            putExtra(KEY_EXTRA_SHOP_IS_PUSH, mIsPush)
            putExtra(KEY_EXTRA_SHOP_IS_PUSH_NIGHT, mIsPushNight)
        }
        ActivityLauncher.launch(this@NPGRegUserInfoActivity, intent)
        setResult(RESULT_OK)
    }

    /**
     * Overridden so every exit path, including the toolbar button and the back callback, hides the
     * keyboard first.
     */
    override fun finish() {
        if (mIsShowKeyboard) AppUtils.hideKeyboard(this, binding.etUserID)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // A missing extra leaves -1, which is then sent unchanged in the shop detail, register and
        // revalidate requests.
        mShopSeq = intent.getIntExtra(KEY_EXTRA_SHOP_SEQ, -1)
        mShopName = intent.getStringExtra(KEY_EXTRA_SHOP_NAME)
        mShopAddress = intent.getStringExtra(KEY_EXTRA_SHOP_ADDRESS)
        mIsPush = intent.getBooleanExtra(KEY_EXTRA_SHOP_IS_PUSH, false)
        mIsPushNight = intent.getBooleanExtra(KEY_EXTRA_SHOP_IS_PUSH_NIGHT, false)
        mPinCode = intent.getStringExtra(KEY_EXTRA_PIN_CODE)
        mIsShowPushToast = intent.getBooleanExtra(KEY_EXTRA_IS_SHOW_PUSH_TOAST, false)
        // Read before initView and setupListener, which both branch on whether it is empty.
        mUserId = intent.getStringExtra(KEY_EXTRA_REVALIDATE_ID)
        initView()
        setupListener()
        // Revalidate mode checks the account status at once; registration mode makes no request
        // until submit.
        if (!TextUtils.isEmpty(mUserId)) {
            AnalyticsLogger.create().logView("AcntRcrtfc")
            sendRequestShopInfo(mShopSeq)
        } else AnalyticsLogger.create().logView("PccfAcnt")
        AnalyticsLogger.create().logScreenView("pcinfo_view")
    }

    override fun onDestroy() {
        if (onGlobalLayoutListener != null) binding.clRoot.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDestroy()
    }

    /**
     * A nested, not inner, class, so it keeps its own activity reference and can still read the
     * activity's private shop and push fields.
     */
    class RegisterCallback(
        activity: NPGRegUserInfoActivity, dialog: NPGLoadingDialog?
    ) : ApiCallback2<NPGShopUserRegisterRes>(
        activity, dialog
    ) {
        private val activity: NPGRegUserInfoActivity = activity
        override fun onFinishWithSuccess(apiResult: NPGShopUserRegisterRes) {
            handleRegisterResult(apiResult)
        }

        private fun handleRegisterResult(result: NPGShopUserRegisterRes) {
            activity.updateCompleteUserInfo(result, false)
            // The stored push info, from which NPGFcmTopicWork syncs the shop topics, does not know
            // the new shop yet: its two topics are set here by the same rule.
            val prefs = AppPreferences.getInstance(activity)
            // Example: with mIsPush true, mIsPushNight false and both preferences agreed, the shop
            // topic is enabled and the night topic disabled.
            TopicSyncScheduler.getInstance().enqueueOneTopicWork("PG_SHOP_${activity.mShopSeq}", activity.mIsPush && prefs.isPushAgree())
            // The night topic needs all four conditions, so turning off either push flag or either
            // agreement disables it.
            TopicSyncScheduler.getInstance().enqueueOneTopicWork("PG_SHOP_NIGHT_${activity.mShopSeq}",
                activity.mIsPush && activity.mIsPushNight && prefs.isPushAgree() && prefs.isNightPushAgree())
            AnalyticsLogger.create().logScreenView("pcinformation_register")
        }
    }

    /**
     * Differs from RegisterCallback only in marking the completion as a revalidation and in doing
     * no topic or analytics work.
     */
    class RevalidateCallback(
        activity: NPGRegUserInfoActivity, dialog: NPGLoadingDialog?
    ) : ApiCallback2<NPGShopAccountRevalidateRes>(activity, dialog) {
        private val activity: NPGRegUserInfoActivity = activity
        override fun onFinishWithSuccess(apiResult: NPGShopAccountRevalidateRes) {
            handleRevalidateResult(apiResult)
        }

        private fun handleRevalidateResult(result: NPGShopAccountRevalidateRes) {
            activity.updateCompleteUserInfo(result, true)
        }
    }

    companion object {
        const val KEY_EXTRA_SHOP_SEQ: String = "key_extra_shop_seq"
        const val KEY_EXTRA_REVALIDATE_ID: String = "key_extra_revalidate_id"
        const val KEY_EXTRA_SHOP_NAME: String = "key_extra_shop_name"
        const val KEY_EXTRA_SHOP_ADDRESS: String = "key_extra_shop_address"
        const val KEY_EXTRA_SHOP_IS_PUSH: String = "key_extra_shop_is_push"
        const val KEY_EXTRA_SHOP_IS_PUSH_NIGHT: String = "key_extra_shop_is_push_night"
        const val KEY_EXTRA_PIN_CODE: String = "key_extra_pin_code"
        const val KEY_EXTRA_IS_SHOW_PUSH_TOAST: String = "key_extra_is_show_push_toast"
        /**
         * Sets only the shop sequence and revalidate ID, so the other extras are absent: name,
         * address and pin code read as null and the push flags as false. A non-empty userId opens
         * the screen in revalidate mode.
         */
        fun createIntent(context: Context, shopSeq: Int, userId: String?): Intent {
            return Intent(context, NPGRegUserInfoActivity::class.java).apply {
                putExtra(KEY_EXTRA_REVALIDATE_ID, userId)
                putExtra(KEY_EXTRA_SHOP_SEQ, shopSeq)
            }
        }
    }
}

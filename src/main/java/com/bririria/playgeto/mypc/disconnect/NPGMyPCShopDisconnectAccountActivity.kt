/*
 * Shows disconnect guidance for a shop account with a bottom button whose action depends on the
 * user's grade. A major grade asks the view model to disconnect, and any other grade opens the
 * user info page instead. Success and failure arrive through view model LiveData. On success the
 * activity logs and broadcasts an account change once, then shows a confirm dialog that either
 * returns RESULT_OK or broadcasts a return to home, depending on the launch extra. The "handled"
 * flag is saved and restored so recreation does not repeat the log and broadcast.
 */
package com.bririria.playgeto.mypc.disconnect

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityMyPcShopDisconnectAccountBinding
import com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.userinfo.NPGUserInfoActivity

class NPGMyPCShopDisconnectAccountActivity :
    BaseActivity<ActivityMyPcShopDisconnectAccountBinding>(ActivityMyPcShopDisconnectAccountBinding::inflate) {

    private val mViewModel: NPGMyPCShopDisconnectAccountViewModel by viewModels {
        activityViewModelFactory()
    }
    /**
     * Read from the launch intent and defaults to true when the extra is absent. It decides what
     * the success dialog's confirm button does.
     */
    private var isFromMain = true
    /**
     * Saved in onSaveInstanceState and restored in onCreate before the observers are attached.
     */
    private var isDisconnectSuccessHandled = false

    private fun bindViewModelEvent() {
        // Only a true value triggers success handling, and false is ignored.
        this.mViewModel.dataForDisconnectSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                handleForDisconnectSuccess()
            }
        }
        // Only code 0 shows the retry dialog; any other code produces no UI here.
        this.mViewModel.dataForDisconnectFail.observe(this) { code ->
            handleForDisconnectFail(code)
        }
    }

    private fun getGuideView(guideText: String): View {
        // The view is inflated with no parent, so its layout params come from the addView call in
        // initView. run returns the root from the whole function.
        ViewGuideItemLayoutBinding.inflate(layoutInflater, null, false)
            .apply { setText(guideText) }
            .run { return this.root }
    }

    private fun handleForBottomButtonClick() {
        // The same isMajorGrade check also picks the button label in initView, so the label and
        // the action match as long as the grade does not change.
        if (mViewModel.isMajorGrade()) {
            mViewModel.disconnect(this)
            AnalyticsLogger.create().logScreenView("deletepcid_info_confirm")
        } else {
            showUserInfoPage()
            AnalyticsLogger.create().logScreenView("deletepcid_info_backaccount")
        }
    }

    private fun handleForDisconnectFail(code: Int) {
        if (code == 0) {
            NPGAlertDialogOneButton(this).apply {
                setMessage(getString(R.string.my_pc_shop_disconnect_retry))
                setPositiveButton(R.string.dialog_confirm) { dialog, _ ->
                    this@apply.dismiss()
                }
                show()
            }
        }
    }

    private fun handleForDisconnectSuccess() {
        // A success delivered again after recreation shows the dialog again, but logs and
        // broadcasts only once.
        if (!isDisconnectSuccessHandled) {
            isDisconnectSuccessHandled = true
            AnalyticsLogger.create().logScreenView("mypc_closeaccount")
            // Setting the package limits delivery to receivers in this app.
            sendBroadcast(Intent("com.bririria.playgeto.action.ACTION_MY_SHOP_ACCOUNT_CHANGE").apply { `package` = application.packageName })
        }

        NPGAlertDialogOneButton(this).apply {
            setMessage(
                getString(
                    R.string.disconnect_account_msg_format,
                    mViewModel.MPCShopName
                )
            )
            setPositiveButton(R.string.dialog_confirm) { _, _ ->
                this@apply.dismiss()
                // Outside the main flow the activity returns RESULT_OK and closes. From main it
                // stays open and broadcasts the home landing action instead.
                if (!isFromMain) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    sendBroadcast(Intent("com.bririria.playgeto.action.APP_LANDING_HOME").apply {
                        `package` = application.packageName
                    })
                }
            }
            show()
        }
    }

    private fun initView() {
        binding.toolbar.run {
            setNavigationOnClickListener {
                AnalyticsLogger.create().logScreenView("goback")
                this@NPGMyPCShopDisconnectAccountActivity.finish()
            }
        }

        binding.btBottomButton.setText(
            if (mViewModel.isMajorGrade()) getString(R.string.my_pc_shop_disconnect_coin_refund)
            else getString(R.string.btn_open_user_info_page)
        )

        binding.llGuideLayout.run {
            // Clearing first ensures the container holds exactly the three guide items added
            // below.
            removeAllViews()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            addView(getGuideView(getString(R.string.my_pc_shop_disconnect_guide_1)), params)
            addView(getGuideView(getString(R.string.my_pc_shop_disconnect_guide_2)), params)
            addView(getGuideView(getString(R.string.my_pc_shop_disconnect_guide_3)), params)
        }

        binding.btBottomButton.setOnClickListener {
            handleForBottomButtonClick()
        }

        // The check state is written into the view model's dataForAgreeCheck, and this activity
        // does not read it back itself.
        binding.vwCheckAgree.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.dataForAgreeCheck.value = isChecked
            AnalyticsLogger.create().logScreenView("deletepcid_info_check")
        }
    }

    private fun showUserInfoPage() {
        ActivityLauncher.launch(this, Intent(this, NPGUserInfoActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and lifecycle owner are set before executePendingBindings so that layout
        // expressions can observe its LiveData.
        binding.run {
            viewModel = mViewModel
            lifecycleOwner = this@NPGMyPCShopDisconnectAccountActivity
            executePendingBindings()
        }
        isFromMain = intent.getBooleanExtra("key_extra_my_pc_from_main", true)
        // This restore must happen before bindViewModelEvent. A success value redelivered to the
        // new observer then finds the flag already true, and shows only the dialog.
        isDisconnectSuccessHandled =
            savedInstanceState?.getBoolean("key_disconnect_success_handled", false) ?: false
        initView()
        bindViewModelEvent()
        // Runs after the observers are registered, so results from the load reach them.
        this.mViewModel.loadIfNeed(this)
        AnalyticsLogger.create()
            .logScreenView("deletepcid_info_view")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_disconnect_success_handled", isDisconnectSuccessHandled)
    }

    companion object
}

/*
 * Runs the account withdrawal screen. onCreate binds the view model into the data-bound layout,
 * fills the four notice texts, wires the back and withdrawal buttons, subscribes to the view
 * model's LiveData and then asks it to load the account. The view model drives the UI through
 * three streams. The loading flag shows or dismisses a single shared dialog, and the grade flag
 * sets the self-auth icon's selected state. A true withdrawal result logs the user out with a
 * fixed reason, opens the completion screen and closes this one. A screen-view event is logged on
 * opening and on each button tap.
 */
package com.bririria.playgeto.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityWithdrawalBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.tracking.AnalyticsLogger

class NPGWithdrawalActivity :
    BaseActivity<ActivityWithdrawalBinding>(ActivityWithdrawalBinding::inflate) {

    companion object {
        fun start(activity: Activity) {
            ActivityLauncher.launch(activity, Intent(activity, NPGWithdrawalActivity::class.java))
        }
    }

    /**
     * The viewModels delegate creates the instance on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: NPGWithdrawalViewModel by viewModels { activityViewModelFactory() }
    /**
     * Built on first use, so a dismiss arriving before any show still creates the dialog.
     */
    private val loadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private fun bindEvent() {
        with(binding.toolbar) {
            setNavigationOnClickListener {

                AnalyticsLogger.create().logScreenView("goback")

                onBackPressedDispatcher.onBackPressed()
            }
        }
        with(binding) {

            tvWithdrawalButton.setOnClickListener {

                AnalyticsLogger.create().logScreenView("withdrawal_closeaccount")

                this@NPGWithdrawalActivity.viewModel.withdrawal(this@NPGWithdrawalActivity)
            }
        }
    }

    private fun initView() {
        with(binding) {
            vwAlert1.text = getString(R.string.withdrawal_info_1)
            vwAlert2.text = getString(R.string.withdrawal_info_2)
            vwAlert3.text = getString(R.string.withdrawal_info_3)
            vwAlert4.text = getString(R.string.withdrawal_info_4)
        }
    }

    private fun showLoadingPopup(isShow: Boolean) {
        // Showing a dialog on a finishing activity can throw, so nothing is shown then; a shown
        // one is still dismissed.
        if (isFinishing && isShow) return
        if (isShow) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun startWithdrawalCompletePage() {
        val reason = getString(R.string.id_90037)
        // Logout and clearing run before the completion screen starts and this activity finishes.
        viewModel.logoutAndClear(this, reason)
        NPGWithdrawalCompleteActivity.start(this)
        finish()
    }

    private fun subscribeUi() {
        with(viewModel) {
            dataForShowLoading.observe(this@NPGWithdrawalActivity) {
                showLoadingPopup(it)
            }
            dataForIsMajorGrade.observe(this@NPGWithdrawalActivity) {
                binding.vwSelfAuthIcon.isSelected = it
            }
            dataForWithdrawalResult.observe(this@NPGWithdrawalActivity) {
                // A false result is ignored, so the user stays on this screen.
                if (it) {
                    startWithdrawalCompletePage()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            this.viewModel = this@NPGWithdrawalActivity.viewModel
            lifecycleOwner = this@NPGWithdrawalActivity
            // Applies the bound view model to the views now instead of on the next frame.
            executePendingBindings()
        }
        initView()
        bindEvent()
        subscribeUi()
        viewModel.loadAccount(this)

        AnalyticsLogger.create().logScreenView("withdrawal_view")
    }

}

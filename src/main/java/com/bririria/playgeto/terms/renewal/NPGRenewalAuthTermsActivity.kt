/*
 * Shows the terms a user must agree to again, lets them check each term or all of them at once,
 * and then either returns a result or sends the agreement. The list comes from the view model's
 * mRequireItems. Checkbox changes go to the view model, and LiveData observers redraw the screen:
 * the all-checked state drives the header and the agree button, an update flag redraws every row,
 * and the loading, success and logout flags drive the dialogs and navigation. mHandleResult
 * chooses between two modes. In one, the screen returns RESULT_OK or RESULT_CANCELED to the
 * caller; in the other, it calls the view model and moves on to the main or login screen.
 */
package com.bririria.playgeto.terms.renewal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.support.ActivityLauncher
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityRenewalAuthTermBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.response.NPGReAgreeTermsInfo
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NPGRenewalAuthTermsActivity
  : BaseActivity<ActivityRenewalAuthTermBinding>(ActivityRenewalAuthTermBinding::inflate) {
  companion object {
    fun createIntent(
      target: Activity,
      termsInfos: List<NPGReAgreeTermsInfo>?,
      itemWish: Boolean
    ): Intent {
      // A null termsInfos gives empty lists (the view model needs args). The code and title lists
      // are built from the same list, so index i of each refers to the same term.
      val args = termsInfos.orEmpty().let {
        NPGRenewalAuthTermsArgs(
          it.map { info -> info.termsCode }.toList(),
          it.map { info -> info.title }.toList(),
          itemWish,
        )
      }
      // putArgs stores the args in the intent; the view model reads its arguments from them.
      return Intent(target, NPGRenewalAuthTermsActivity::class.java).apply {
        putArgs(args)
      }
    }

    fun start(
      activity: Activity,
      termsInfos: List<NPGReAgreeTermsInfo>?,
      itemWish: Boolean,
    ) = ActivityLauncher.startActivity(activity, createIntent(activity, termsInfos, itemWish))
  }

  private val mViewModel by viewModels<NPGRenewalAuthTermsViewModel> {
    activityViewModelFactory()
  }

  private val mItemAdapter by lazy {
    NPGRenewalAuthTermsAdapter()
  }

  private val mLoadingDialog by lazy {
    NPGLoadingDialog.create(this, false)
  }

  // This callback is enabled from creation, so every system back press opens the cancel
  // confirmation instead of closing the screen.
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      showCancelAlertPopup()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
      // It is registered with this activity as lifecycle owner, so the callback is removed when
      // the activity is destroyed.
      onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    initView()
    bindEvent()
    // This runs after the observers are bound, so the list is filled only once handlers for view
    // model updates are in place.
    afterBinding()
  }

  private fun afterBinding() {
    mItemAdapter.submitList(mViewModel.mRequireItems)
  }

  private fun bindEvent() {
    bindViewEvent()
    bindViewModelEvent()
  }

  private fun bindViewEvent() {
    // The toolbar's back arrow logs a screen view and closes the screen directly. It skips the
    // cancel popup that the system back button shows and sets no result.
    binding.toolbar.setNavigationOnClickListener {
      AnalyticsLogger.create().logScreenView("goback")
      finish()
    }
    mItemAdapter.apply {
      checkChangeListener = { code, onCheck -> handleCheckedChanged(code, onCheck) }
      detailClickListener = { item -> showAuthTermDetailPage(item) }
    }
    binding.agreeButton.setOnClickListener { handleClickAgreeEvent() }
  }

  private fun bindViewModelEvent() {
    mViewModel.apply {
      dataForAllButtonState.observe(this@NPGRenewalAuthTermsActivity, ::handleAllButtonState)
      dataForUpdateItemState.observe(this@NPGRenewalAuthTermsActivity, ::handleUpdateItemState)
      dataForShowLoading.observe(this@NPGRenewalAuthTermsActivity, ::handleForLoadingPopup)
      dataForRenewalSuccess.observe(this@NPGRenewalAuthTermsActivity, ::handleForRenewalResult)
      dataForLogout.observe(this@NPGRenewalAuthTermsActivity) {
        if (it) {
          handleForLogout()
        }
      }
    }
  }

  // The agree button is enabled only while all terms are checked, and its label is reset to the
  // same accept-all text each time.
  private fun handleAllButtonState(onCheck: Boolean) {
    mItemAdapter.updateAllChecked(onCheck)
    binding.agreeButton.apply {
      isEnabled = onCheck
      text = getText(R.string.npg_terms_agree_accept_all_button)
    }
  }

  /**
   * 체크박스 변경
   */
  private fun handleCheckedChanged(code: Int, onCheck: Boolean) {
    // A code of 1000 takes the all-items path: the header and button are updated here first, then
    // the view model records the state for every item. Any other code updates one term.
    if (code == 1000) {
      handleAllButtonState(onCheck)
      mViewModel.setAllItemState(onCheck)
    } else {
      mViewModel.setItemState(code, onCheck)
    }
  }

  private fun handleClickAgreeEvent() {
    // When mHandleResult is set, agreeing only returns RESULT_OK to the caller, with no view model
    // call; otherwise the view model sends the agreement.
    if (mViewModel.mHandleResult) {
      setResult(Activity.RESULT_OK)
      finish()
    } else {
      mViewModel.sendSetAgreeTerms(this)
    }
  }

  private fun handleForLoadingPopup(isShow: Boolean) {
    if (isShow) {
      AppUtils.showLoading(mLoadingDialog)
    } else {
      AppUtils.dismissLoading(mLoadingDialog)
    }
  }

  private fun handleForLogout() {
    showLoginPage()
  }

  private fun handleForRenewalResult(success: Boolean) {
    // A false result is ignored, so the screen stays open.
    if (!success) return
    val currentDate = Date()
    // Today's date, written as a four-digit year, month and day joined by dots, fills the
    // completion message.
    val formatDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(currentDate)
    Toast.makeText(
      this,
      getString(R.string.npg_terms_press_complete, formatDate),
      Toast.LENGTH_SHORT
    ).show()
    // After a 200 ms delay the main screen opens and this one finishes, so the toast is already
    // shown when the screen changes.
    binding.root.postDelayed({
      showMainPage()
      finish()
    }, 200)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun handleUpdateItemState(onUpdate: Boolean) {
    // 전체 아이템 갱신
    mItemAdapter.notifyDataSetChanged()
  }

  private fun initView() {
    binding.recyclerView.adapter = mItemAdapter
  }

  private fun showAuthTermDetailPage(item: RenewalTermsItem) {
    NPGAuthTermsDetailActivity.launch(
      this,
      NPGAuthTermsDetailArgs(
        termsCode = item.termsCode,
        title = item.termsTitle,
      )
    )
  }

  private fun showCancelAlertPopup() {
    val dialog = NPGAlertDialogTwoButton(this)
    dialog.setMessage(getString(R.string.npg_terms_renewal_message_cancel))
    dialog.setPositiveButton("확인") { di, _ ->
      di.dismiss()
      // In result mode the user is logged out locally and the caller receives RESULT_CANCELED;
      // otherwise the view model is asked to log out.
      if(mViewModel.mHandleResult) {
        mViewModel.logoutAndClear(this)
        setResult(Activity.RESULT_CANCELED)
        finish()
      } else {
        mViewModel.sendLogout(this)
      }
    }
    dialog.setNegativeButton(R.string.npg_terms_complete_cancel) { di, _ -> di.dismiss() }
    dialog.show()
  }

  private fun showLoginPage() {
    val pageIntent = Intent(this, NPGLogInActivity::class.java).apply {
      // Clearing the task and starting a new one leaves the login screen as the only activity, so
      // back cannot return to these terms.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    ActivityLauncher.launch(this, pageIntent)
    finish()
  }

  private fun showMainPage() {
    val pageIntent = Intent(this, NPGMainActivity::class.java).apply {
      // CLEAR_TOP reuses a main activity already in the back stack and closes the activities above
      // it.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    ActivityLauncher.launch(this, pageIntent)
  }
}

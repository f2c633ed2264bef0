/*
 * Shows the closing confirmation after a withdrawal. onCreate registers the enabled back-press
 * callback, binds the confirm button and logs a screen-view event. Confirm passes a login intent,
 * flagged to clear the current task, to ActivityLauncher.launchAsRoot, finishes this activity and
 * then logs a confirm event.
 */
package com.bririria.playgeto.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityWithdrawalCompleteBinding
import com.bririria.playgeto.signin.NPGLogInActivity
import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger

class NPGWithdrawalCompleteActivity :
    BaseActivity<ActivityWithdrawalCompleteBinding>(ActivityWithdrawalCompleteBinding::inflate) {

    companion object {
        fun start(activity: Activity) {
            ActivityLauncher.launch(activity, Intent(activity, NPGWithdrawalCompleteActivity::class.java))
        }
    }

    // Swallows back presses so this screen can only be left through the confirm button.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    private fun bindEvent() {
        with(binding) {
            btConfirmButton.setOnClickListener {
                showLoginActivity()

                AnalyticsLogger.create().logScreenView("closeaccount_confirm")
            }
        }
    }

    private fun initView() {

    }

    private fun showLoginActivity() {
        Intent(this, NPGLogInActivity::class.java)
            .run {
                // CLEAR_TASK works only together with NEW_TASK. Combined, they ask the system to
                // clear the existing task before login starts in it, removing this and any earlier
                // screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                ActivityLauncher.launchAsRoot(this@NPGWithdrawalCompleteActivity, this)
            }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initView()
        bindEvent()

        AnalyticsLogger.create().logScreenView("closeaccount_view")
    }
}

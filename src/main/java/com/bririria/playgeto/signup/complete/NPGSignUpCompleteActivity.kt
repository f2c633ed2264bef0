/*
 * Final sign-up screen, opened through start with NPGSignUpCompleteArgs in the intent. onCreate
 * turns off back navigation, reads the args stored under "ARGS", fills in the channel name and
 * user ID, and logs a screen view. The home button starts NPGMainActivity in a fresh task and
 * finishes this screen.
 */
package com.bririria.playgeto.signup.complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivitySignupCompleteBinding
import com.bririria.playgeto.main.NPGMainActivity
import app.support.ActivityLauncher
import app.support.putArgs
import app.tracking.AnalyticsLogger

class NPGSignUpCompleteActivity :
    BaseActivity<ActivitySignupCompleteBinding>(ActivitySignupCompleteBinding::inflate) {

    private var mArgs: NPGSignUpCompleteArgs? = null

    /**
     * The callback is enabled from creation with an empty handler, so pressing back does nothing
     * on this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //NOP
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        mArgs = intent?.getParcelableExtra("ARGS")

        initView()

        bindEvent()

        AnalyticsLogger.create().logScreenView("registrationdone_view")
    }

    private fun bindEvent() {
        binding.btMoveHomeButton.setOnClickListener {
            startMainActivity()
            AnalyticsLogger.create().logScreenView("registrationdone_gobackhome")
        }
    }

    private fun initView() {
        // For example, channel code "CHT200" shows the eg account title, while null args or an
        // unlisted code show an empty string.
        binding.tvChannelName.text = when (mArgs?.channelCode) {
            "CHT100" -> getString(R.string.chart_guide_guide_group_intermediate_account_title)
            "CHT200" -> getString(R.string.chart_guide_guide_group_eg_account_title)
            "CHT300" -> getString(R.string.chart_guide_guide_group_starting_account_title)
            else -> ""
        }
        binding.tvUserId.text = mArgs?.accountId
    }

    private fun startMainActivity() {
        Intent(this, NPGMainActivity::class.java).apply {
            // Together these flags clear every activity in the task before the main screen opens,
            // so the main screen becomes the root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.let {
            ActivityLauncher.launchNewTask(this, it)
        }
        finish()
    }


    companion object {

        fun start(activity: Activity, args: NPGSignUpCompleteArgs) {
            val intent = Intent(activity, NPGSignUpCompleteActivity::class.java)
            intent.putArgs(args)
            ActivityLauncher.launchFrom(activity, intent)
        }

    }
}

/*
 * Shows the identity-verification step of sign-up, switching texts, image and tracking on whether
 * the sign-up args mark the user as under fourteen. The args arrive in the intent under "ARGS" and
 * are read in onCreate before the view is filled, because every under-fourteen check reads them.
 * The main button opens the self-auth screen through an activity-result launcher. A successful
 * result with a "RESULTS" payload broadcasts a completion action and moves on to the matching
 * sign-up input screen, carrying the auth info; the skip button opens the same screen without it.
 */
package com.bririria.playgeto.selfauth

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.support.ActivityLauncher
import app.support.putArgs
import app.tracking.AnalyticsLogger
import app.tracking.EventTracker
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivitySignupSelfAuthBinding
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.signup.input.NPGSignUpOverFourteenActivity
import com.bririria.playgeto.signup.input.NPGSignUpUnderFourteenActivity
import com.bririria.playgeto.signup.input.base.NPGSignUpArgs

class NPGSignUpSelfAuthActivity : BaseActivity<ActivitySignupSelfAuthBinding>(BindingInflater) {
    /**
     * Null until onCreate reads it, and stays null if the intent has no "ARGS"; then
     * isUnderFourTeen is false and showSignUpActivity does nothing.
     */
    private var mSignUpArgs: NPGSignUpSelfAuthArgs? = null
    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the result API requires; a cancelled result or a missing payload leaves the user on this
     * screen.
     */
    private val mSelfAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result = it.data?.getParcelableExtra<NPGSelfAuthResult>("RESULTS")
                if (result != null) {
                    val intent = Intent("com.bririria.playgeto.action.myself_auth_complete")
                    // setPackage limits the broadcast to receivers inside this app.
                    intent.setPackage(application.packageName)
                    sendBroadcast(intent)
                    showSignUpActivity(mSignUpArgs, result.selfAuthInfo)
                }
            }
        }

    companion object {
        fun start(activity: Activity, args: NPGSignUpSelfAuthArgs) {
            val intent = Intent(activity, NPGSignUpSelfAuthActivity::class.java)
            // If this activity is already in the task, CLEAR_TOP removes the activities above it
            // instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putArgs(args)
            ActivityLauncher.launch(activity, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView and the tracking calls below, which all branch on
        // isUnderFourTeen.
        this.mSignUpArgs = intent?.getParcelableExtra("ARGS")
        initView()
        setupListener()
        AnalyticsLogger.create().logView("IdnttCrtfc")
        EventTracker.logGuardianView(isUnderFourTeen())
    }

    private fun initView() {
        binding.tvSelfAuthText.text =
            if (isUnderFourTeen()) getString(R.string.npg_myself_auth_self_auth_text_minor)
            else getString(R.string.npg_myself_auth_self_auth_text)

        binding.tvMyselfAuthButton.text =
            if (isUnderFourTeen()) getString(R.string.npg_myself_auth_under_fourteen_button)
            else getString(R.string.npg_myself_auth_over_fourteen_button)

        binding.toolbar.title =
            if (isUnderFourTeen()) getString(R.string.npg_signup_under_fourteen_title)
            else getString(R.string.npg_myself_auth_over_fourteen_button)

        binding.tvSelfAuthClickText.text =
            if (isUnderFourTeen()) getString(R.string.npg_myself_auth_click_text_minor)
            else getString(R.string.npg_myself_auth_self_auth_click_text)

        binding.tvSelfAuthSkipButton.text =
            if (isUnderFourTeen()) getString(R.string.npg_myself_auth_under_fourteen_skip_button)
            else getString(R.string.npg_myself_auth_over_fourteen_skip_button)

        // OR-ing keeps the existing paint flags and only adds underlining.
        binding.tvSelfAuthSkipButton.paintFlags =
            binding.tvSelfAuthSkipButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.ivImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (isUnderFourTeen()) R.drawable.img_myselfauth_minor else R.drawable.img_myselfauth
            )
        )
    }

    private fun setupListener() {
        binding.tvMyselfAuthButton.setOnClickListener {
            showSelfAuthPage()
            EventTracker.logGuardianAgree(isUnderFourTeen())
        }
        binding.tvSelfAuthSkipButton.setOnClickListener {
            showSignUpActivity(mSignUpArgs)
            EventTracker.logGuardianJoinWithout(isUnderFourTeen())
        }
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
    }

    private fun showSelfAuthPage() {
        NPGSelfAuthActivity.launch(
            mSelfAuthLauncher, this, NPGSelfAuthArgs()
        )
    }

    private fun showSignUpActivity(
        signUpArgs: NPGSignUpSelfAuthArgs?,
        authInfo: NPGMySelfAuthInfo? = null,
    ) {
        // Without args there is nothing to build NPGSignUpArgs from, so the skip click or the auth
        // result is ignored.
        signUpArgs ?: return
        val args = NPGSignUpArgs(signUpArgs, authInfo)
        if (isUnderFourTeen()) {
            NPGSignUpUnderFourteenActivity.start(this, args)
        } else {
            NPGSignUpOverFourteenActivity.start(this, args)
        }
    }

    private fun isUnderFourTeen(): Boolean {
        // Missing args fall back to the over-fourteen branch.
        return mSignUpArgs?.isUnderFourTeen ?: false
    }
}

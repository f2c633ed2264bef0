/*
 * Shows the account type and ID passed in intent extras. Tapping finish sends a broadcast limited
 * to this app's package, then closes this screen.
 */
package com.bririria.playgeto.signup.complete

import android.content.Intent
import android.os.Bundle
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityAlreadyAccountIdBinding
import app.tracking.AnalyticsLogger

class NPGSignUpAlreadyAccountIdActivity :
    BaseActivity<ActivityAlreadyAccountIdBinding>(ActivityAlreadyAccountIdBinding::inflate) {

    companion object {
        const val EXTRA_KEY_ACCOUNT_TYPE = "extra_key_account_type"
        const val EXTRA_KEY_ACCOUNT_ID = "extra_key_account_id"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val accountType = intent.getStringExtra(EXTRA_KEY_ACCOUNT_TYPE)
        val accountId = intent.getStringExtra(EXTRA_KEY_ACCOUNT_ID)

        // Only the three listed codes set a title. Any other or missing type has no else branch,
        // so tvAccountType keeps the text from the layout.
        when (accountType) {
            "CHT100" -> {
                binding.tvAccountType.setText(R.string.chart_guide_guide_group_intermediate_account_title)
            }

            "CHT200" -> {
                binding.tvAccountType.setText(R.string.chart_guide_guide_group_eg_account_title)
            }

            "CHT300" -> {
                binding.tvAccountType.setText(R.string.chart_guide_guide_group_starting_account_title)
            }
        }

        // A missing extra gives null, which the TextView shows as empty.
        binding.tvAccountId.text = accountId

        setupListener()

        AnalyticsLogger.create().logView("RdndnMmbr")
    }


    private fun setupListener() {
        binding.tvFinish.setOnClickListener {
            var intent = Intent("com.bririria.playgeto.action.finish_activity")
            // Setting the package keeps the broadcast inside this app, so only its own receivers
            // get the finish action.
            intent.setPackage(application.packageName)
            sendBroadcast(intent)
            finish()
        }
    }
}

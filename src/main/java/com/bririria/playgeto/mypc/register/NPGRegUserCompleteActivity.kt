/*
 * Shows the final registration screen. It reads shop, user and consent extras from the launching
 * intent, fills the summary labels, and may show a dated push-consent toast. The complete button
 * logs the tap and sends the landing-home action through AppUtils. As a subclass of
 * NPGBaseRegUserActivity it inherits the receiver that finishes the screen on
 * ACTION_REG_USER_COMPLETE.
 */
package com.bririria.playgeto.mypc.register

import android.os.Bundle
import android.widget.Toast
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityRegUserCompleteBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// region NPGRegUserCompleteActivity Τελευταία οθόνη στην διαδικασία εγγραφής χρήστη
class NPGRegUserCompleteActivity : NPGBaseRegUserActivity<ActivityRegUserCompleteBinding>(ActivityRegUserCompleteBinding::inflate){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        setupListener()

        AnalyticsLogger.create().logScreenView("addpc_complete_view")
    }

    private fun initView(){
        intent.run{
            val shopName =  getStringExtra(KEY_EXTRA_SHOP_NAME)
            val shopAddress = getStringExtra(KEY_EXTRA_SHOP_ADDRESS)
            val userId = getStringExtra(KEY_EXTRA_USER_ID)
            val userName = getStringExtra(KEY_EXTRA_USER_NAME)
            // Every flag defaults to false when absent, so a bare intent shows the normal title
            // and no toast.
            val isRevalide = getBooleanExtra(KEY_EXTRA_IS_REVALIDE,false)
            val isPcPushToast = getBooleanExtra(KEY_EXTRA_IS_SHOW_PUSH_TOAST,false)
            val isPcPush = getBooleanExtra(KEY_EXTRA_SHOP_IS_PUSH,false)
            val isPcPushNight = getBooleanExtra(KEY_EXTRA_SHOP_IS_PUSH_NIGHT,false)

            // Revalidation only swaps the title and never shows a toast, whatever the push flags
            // are.
            if (isRevalide){
                binding.tvCompleteTextTitle.text = getString(R.string.tv_reg_complete_title_revalide)
            }else{
                if (isPcPushToast) {
                    // Both consents pick the full-push message, day consent alone picks the day
                    // message, and night consent without day shows nothing. The message
                    // placeholder gets today's date as a four-digit year, a two-digit month and a
                    // two-digit day separated by dots, in the default locale.
                    if (isPcPush && isPcPushNight)
                        CustomToast.makeText(this@NPGRegUserCompleteActivity, String.format(getString(R.string.toast_reg_pc_push_info),SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())), Toast.LENGTH_SHORT).show()
                    else if (isPcPush)
                        CustomToast.makeText(this@NPGRegUserCompleteActivity, String.format(getString(R.string.toast_reg_pc_push_info_day),SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())), Toast.LENGTH_SHORT).show()
                }
            }

            binding.apply {
                tvShopName.text = shopName
                tvShopAddress.text = shopAddress
                tvUserId.text = userId
                tvUserName.text = userName
            }
        }
    }

    private fun setupListener() {
        binding.tvUserRegComplete.setOnClickListener {
            AnalyticsLogger.create().logScreenView("addpc_complete_check")
            // finish is not called here, so the screen stays open until something else closes it,
            // such as the inherited ACTION_REG_USER_COMPLETE receiver.
            AppUtils.sendAction(this,"com.bririria.playgeto.action.APP_LANDING_HOME")
        }
    }

    companion object {
        /**
         * These key strings match the literals NPGRegAuthTermsActivity uses, so the same names
         * carry the values through the registration screens.
         */
        const val KEY_EXTRA_SHOP_NAME = "key_extra_shop_name"
        const val KEY_EXTRA_SHOP_ADDRESS = "key_extra_shop_address"
        const val KEY_EXTRA_USER_ID = "key_extra_user_id"
        const val KEY_EXTRA_USER_NAME = "key_extra_user_name"

        const val KEY_EXTRA_IS_REVALIDE = "key_extra_is_revalide"
        const val KEY_EXTRA_IS_SHOW_PUSH_TOAST = "key_extra_is_show_push_toast"
        const val KEY_EXTRA_SHOP_IS_PUSH = "key_extra_shop_is_push"
        const val KEY_EXTRA_SHOP_IS_PUSH_NIGHT = "key_extra_shop_is_push_night"
    }

}
// endregion NPGRegUserCompleteActivity Τελευταία οθόνη στην διαδικασία εγγραφής χρήστη

// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): opens the screen
// that a message's or notification's attributes name: its deep link, else its campaign, else the
// booster home (destination "home").
package com.zenvitec.booster.internal.library.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

class ActivityNavigator(private val context: Context) {
    fun getTarget(attributes: (String) -> String?): String {
        val deeplink = attributes("deeplink")
        val campaignId = attributes("campaignId")
        return when {
            !deeplink.isNullOrEmpty() -> deeplink
            !campaignId.isNullOrEmpty() -> "campaign:$campaignId"
            attributes("destination") == "home" -> "home"
            else -> ""
        }
    }

    fun getTargetIntent(attributes: (String) -> String?): Intent? {
        val deeplink = attributes("deeplink")
        val campaignId = attributes("campaignId")
        return when {
            !deeplink.isNullOrEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            !campaignId.isNullOrEmpty() -> CampaignActivity.makeStartActivityIntent(context, campaignId)
            attributes("destination") == "home" -> HomeActivity.makeStartActivityIntent(context)
            else -> null
        }
    }

    /** Answers whether a screen was opened; with isNotificationEntry the screen is told so. */
    fun navigate(activity: Activity, attributes: (String) -> String?, isNotificationEntry: Boolean = false): Boolean {
        val intent = getTargetIntent(attributes) ?: return false
        if (isNotificationEntry) intent.putExtra("isBuzzBoosterNotificationEntry", true)
        activity.startActivity(intent)
        return true
    }
}

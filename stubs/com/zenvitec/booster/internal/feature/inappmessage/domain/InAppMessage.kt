// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): an in-app message
// (one image of the popup) and skipping the popup for the rest of the day.
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String,
) : Parcelable

class SkipInAppMessageService(context: Context) {
    private val prefs = context.getSharedPreferences("buzz_booster_in_app_message", Context.MODE_PRIVATE)

    fun skipToday() {
        prefs.edit().putString(KEY_SKIPPED_DAY, today()).apply()
    }

    fun isSkippedToday(): Boolean = prefs.getString(KEY_SKIPPED_DAY, null) == today()

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    companion object {
        private const val KEY_SKIPPED_DAY = "skipped_day"
    }
}

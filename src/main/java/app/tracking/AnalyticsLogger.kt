/*
 * Sends Firebase Analytics events. Each method packs its arguments into a Bundle of string
 * parameters and sends one named event. Any exception is caught and printed, so a tracking failure
 * never reaches the caller. Instances come from create(), and each one gets the analytics object
 * through the application context when it is built.
 */
package app.tracking

import android.os.Bundle
import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.bririria.playgeto.NPGApplication

class AnalyticsLogger private constructor() {

    private val analytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(NPGApplication.sInstance.applicationContext)

    fun logClick(categoryCode: String?) {
        try {
            val b = Bundle()
            b.putString("CategoryCode", categoryCode)
            analytics.logEvent("CLICK", b)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logEvent(eventName: String?, mapData: Map<String, String>) {
        try {
            val b = Bundle()
            for (k in mapData.keys) b.putString(k, mapData[k])
            // A null eventName makes !! throw. The catch below prints the exception and no event
            // is sent.
            analytics.logEvent(eventName!!, b)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logScreenView(screenName: String?) {
        // A null or empty name sends nothing. This is why EventTracker's empty-string fallbacks
        // end up logging no event.
        if (TextUtils.isEmpty(screenName)) return
        try {
            val b = Bundle()
            b.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            b.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, b)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logView(categoryCode: String?) {
        try {
            val b = Bundle()
            b.putString("CategoryCode", categoryCode)
            analytics.logEvent("VIEW", b)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun create(): AnalyticsLogger = AnalyticsLogger()
    }
}

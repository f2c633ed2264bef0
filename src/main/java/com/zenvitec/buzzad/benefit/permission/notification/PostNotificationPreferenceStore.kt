/*
 * Keeps one flag in the given SharedPreferences: whether an optional notification request was
 * made. It defaults to false, and nothing here clears it.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences

internal class PostNotificationPreferenceStore(private val sharedPreferences: SharedPreferences) {
    fun getIsRequested(): Boolean = sharedPreferences.getBoolean(KEY_POST_NOTIFICATION_REQUESTED, false)

    fun setIsRequested() {
        sharedPreferences.edit()
            .putBoolean(KEY_POST_NOTIFICATION_REQUESTED, true)
            .apply()
    }

    companion object {
        private const val KEY_POST_NOTIFICATION_REQUESTED = "post_notification_requested"
    }
}

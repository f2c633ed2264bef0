/*
 * Asks for the notification permission through BuzzPermission or opens its settings screen.
 * PostNotificationPreferenceStore remembers that an optional request was made, so later optional
 * requests skip the prompt, while required requests always go through.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus
import io.reactivex.Single

internal class PostNotificationPermissionHelper(
    private val context: Context,
    private val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {
    fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): Single<GrantStatus> {
        // Once an optional request has been made, later optional calls return GRANTED without
        // asking, whatever the real permission state. Passing isRequired = true bypasses this.
        if (postNotificationPreferenceStore.getIsRequested() && !isRequired) {
            return Single.just(GrantStatus.GRANTED)
        }

        return buzzPermission.requestNotificationPermissionIfNeeded(context)
            .doAfterTerminate { markRequestedIfNotRequired(isRequired) }
    }

    fun startAppSettings(): Single<GrantStatus> {
        return buzzPermission.startSettingsActivityForNotification(context)
    }

    private fun markRequestedIfNotRequired(isRequired: Boolean) {
        if (!isRequired) {
            postNotificationPreferenceStore.setIsRequested()
        }
    }
}

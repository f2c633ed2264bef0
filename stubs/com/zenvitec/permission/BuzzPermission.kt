// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's permission module (com.zenvitec.permission): asks the host for the notification permission.
package com.zenvitec.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import io.reactivex.Single

enum class GrantStatus { GRANTED, DENIED }

class BuzzPermission {
    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> = Single.fromCallable { status(context) }

    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> = Single.fromCallable {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        status(context)
    }

    private fun status(context: Context): GrantStatus =
        if (Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) GrantStatus.GRANTED else GrantStatus.DENIED
}

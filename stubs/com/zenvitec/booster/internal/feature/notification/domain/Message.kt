// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): push messages: the
// token sent to and deleted from the booster API, and a message shown as a notification.
package com.zenvitec.booster.internal.feature.notification.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Completable

data class Message(val id: Int, val title: String, val message: String)

class SendFCMToken internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(token: String, userId: String): Completable = buzzBoosterApi.sendFCMToken(userId, token)
}

class DeleteFCMToken internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(userId: String): Completable = buzzBoosterApi.deleteFCMToken(userId)
}

class MessageRenderer(private val context: Context) {
    fun render(message: Message, intent: Intent?) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "BuzzBooster", NotificationManager.IMPORTANCE_DEFAULT))
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setAutoCancel(true)
        if (intent != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, message.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        manager.notify(message.id, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "buzz_booster"
    }
}

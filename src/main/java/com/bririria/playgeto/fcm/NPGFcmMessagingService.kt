/*
 * Receives Firebase push events for the app. A new token is sent to the server through the
 * encrypted API only when an encryption key is stored, and PushTokenCallback saves it locally
 * after the server accepts it; a topic sync job is queued either way. An incoming message with
 * data, handled only when a key is stored, is merged with its notification title and body and
 * passed to showPushNotification. That method needs a landing_info JSON string, picks a channel
 * from its landing_code, posts a notification that opens NPGExternalLinkActivity, and then may
 * briefly take a wake lock.
 */
package com.bririria.playgeto.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.storage.AppPreferences
import app.storage.EncKeyStore
import app.support.AppLogger
import app.tracking.WakeLockManager
import com.zenvitec.sdk.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.NPGExternalLinkActivity
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPushTokenReq
import com.bririria.playgeto.network.response.NPGAPIResult
import org.json.JSONObject

class NPGFcmMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log("onTokenRefresh=onNewToken")
        val context = NPGApplication.sInstance.applicationContext
        val encKey = EncKeyStore.getEncKey(context)
        if (!TextUtils.isEmpty(encKey)) {
            registerPushToken(token)
        }
        // The sync job is queued even when the token was not registered because no key exists yet.
        TopicSyncScheduler.getInstance().enqueueSyncWork()
    }

    class PushTokenCallback internal constructor(token: String) : ApiCallback<NPGAPIResult>() {
        private val token: String
        /**
         * The token is written to preferences only on a successful response, so a failed
         * registration leaves the previously saved token in place.
         */
        public override fun onSuccess(result: NPGAPIResult) {
            onTokenSaved(result)
        }

        protected fun onTokenSaved(result: NPGAPIResult) {
            val context = NPGApplication.sInstance.applicationContext
            val appPreferences: AppPreferences = AppPreferences.getInstance(context)
            appPreferences.setPushToken(token)
        }

        init {
            this.token = token
        }
    }

    companion object

    private fun registerPushToken(token: String) {
        val api = ApiFactory.createEncApi().getUserPushToken(NPGPushTokenReq(token))
        api.enqueue(PushTokenCallback(token))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val context = NPGApplication.sInstance.applicationContext
        val key = EncKeyStore.getEncKey(context)
        if (key.isNullOrEmpty()) {
            return
        }
        val data = remoteMessage.data
        // A message whose data map is empty is ignored here, even if it carries a notification
        // part.
        if (data.isNotEmpty()) {
            // notification 영역의 제목/내용을 data에 넣어 동일하게 사용
            val notification = remoteMessage.notification
            if (notification != null) {
                val title = notification.title
                if (!TextUtils.isEmpty(title)) {
                    // Notification title and body overwrite any title or contents keys sent in the
                    // data map.
                    data["title"] = title!!
                }
                val contents = notification.body
                if (!TextUtils.isEmpty(contents)) {
                    data["contents"] = contents!!
                }
            }
            showPushNotification(data)
        }
    }

    /**
     * 푸시 알림 출력
     */
    private fun showPushNotification(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        try {
            var strData: String? = ""
            if (data.containsKey("landing_info")) {
                strData = data["landing_info"]
            }
            var strTitle: String? = ""
            if (data.containsKey("title")) {
                strTitle = data["title"]
            } else {
                // Without a title key the app name is used; a blank title is replaced by the app
                // name again when the builder is set.
                strTitle = getString(R.string.app_name)
            }
            var strMessage: String? = ""
            if (data.containsKey("contents")) {
                strMessage = data["contents"]
            }
            // Without landing_info nothing is shown, since the tap intent and the channel choice
            // both depend on it.
            if (strData == null || strData.length == 0) {
                return
            }

            // 랜딩 코드에 따라 알림 채널을 정한다.
            var chanelId = getString(R.string.channel_id_marketing_yn)
            // Invalid JSON throws here and lands in the catch below, so no notification appears.
            val jsonObject = JSONObject(strData)
            var landingCode = ""
            if (!jsonObject.isNull("landing_code")) {
                landingCode = jsonObject.getString("landing_code")
            }
            // Any landing code other than these three, including a missing one, keeps the
            // marketing channel.
            when (landingCode) {
                "PLC953" -> {
                    chanelId = getString(R.string.notification_channel_popup)
                }
                "PLC300" -> {
                    chanelId = getString(R.string.notification_channel_news)
                }
                "PLC400" -> {
                    chanelId = getString(R.string.notification_channel_event)
                }
            }

            // Unique한 Notification id값이 필요함. 여기서는 현재 시간을 이용함.
            val notifyID = System.currentTimeMillis().toInt()

            val channelId = chanelId

            // 베이스가 되는 빌드객체. 채널을 설정한다
            val builder = NotificationCompat.Builder(this, channelId)

            // 문자열을 제목으로 셋팅
            builder.setContentTitle(
                if (TextUtils.isEmpty(
                        strTitle
                    )
                ) getString(R.string.app_name) else strTitle
            )

            // 문자열을 내용으로 셋팅
            builder.setContentText(strMessage)

            // 작은 아이콘을 설정
            builder.setSmallIcon(R.drawable.ic_action_push)

            // 큰그림의 아이콘을 설정
            val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            builder.setLargeIcon(icon)

            // 통지 바를 터치할때 사라지도록
            builder.setAutoCancel(true)

            // 기본 노티 사운드 사용
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

            builder.setTicker(strMessage)

            //스타일 세팅
            val style = NotificationCompat.BigTextStyle(builder)
            style.bigText(strMessage)

            // 노티를 눌렀을때 실행할 인텐트객체 생성
            val intent1 = Intent(this, NPGExternalLinkActivity::class.java)
            intent1.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP // 액티비티 스택을 제거하면서 처음 실행되는 액티비티가 되도록 한다.
            // The raw landing JSON is passed on unparsed, along with a flag marking that the
            // activity was opened from a push.
            intent1.putExtra("landing_info", strData)
            intent1.putExtra("isPushClick", true)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    notifyID,
                    intent1,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // 기기 상태바의 알림을 생성한다.(매니저 생성후 노티를 빌드하여 표시)
            val notiManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notification = builder.build()
            notiManager.notify(notifyID, notification)

            // Runs only after notify has returned; any exception thrown earlier skips this step
            // too.
            createNotificationChannel(chanelId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does not create a channel: it looks up the existing one and, when that channel is not turned
     * off, acquires and immediately releases the wake lock.
     */
    private fun createNotificationChannel(channelId: String) {
        val notiManager = getSystemService(NOTIFICATION_SERVICE)
        if (notiManager is NotificationManager) {
            val channel = notiManager.getNotificationChannel(channelId)
            // 알림 채널이 꺼져 있지 않으면 wake lock을 잡았다가 해제한다
            if (channel.importance > NotificationManager.IMPORTANCE_NONE) {
                WakeLockManager.acquire(this)
                WakeLockManager.release()
            }
        }
    }
}

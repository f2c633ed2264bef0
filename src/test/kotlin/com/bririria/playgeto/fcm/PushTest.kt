package com.bririria.playgeto.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.storage.AppPreferences
import app.storage.EncKeyStore
import app.storage.PushInfoStore
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.NPGExternalLinkActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Push: NPGFcmMessagingService as FCM calls it (new token, data message) and the topic works that
 * TopicSyncScheduler hands to WorkManager. FirebaseMessaging cannot reach Google here (no Google Play
 * services), so the topics a work asks for stay in Firebase's queue of pending topic operations, which
 * it keeps in the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context: Context get() = AppHost.context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Singletons outlive a Robolectric test (its application is new, their classes are not): the
        // app's preferences, Firebase's topic store and the default FirebaseApp (whose FirebaseMessaging
        // opens the topic store as it starts) are bound anew to this test's application, and
        // WorkManager, which a merged manifest's androidx.startup provider initializes, is set up here,
        // running each work as soon as the main looper runs.
        AppPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        val config = Configuration.Builder().setDefaultProcessName(Application.getProcessName())
            .setExecutor(SynchronousExecutor()).setTaskExecutor(SynchronousExecutor()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    @After
    fun tearDown() {
        // The next test class sets up WorkManager its own way.
        WorkManagerImpl.getInstance(context).workDatabase.close()
        WorkManagerImpl.setDelegate(null)
    }

    private fun service(): NPGFcmMessagingService =
        Robolectric.buildService(NPGFcmMessagingService::class.java).create().get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; topic operations ${topicOperations()}, topic sync ${pushTopicSync()}")
    }

    /** Firebase's pending topic operations: "S!topic" to subscribe, "U!topic" to unsubscribe. */
    private fun topicOperations(): Set<String> =
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
            .getString("topic_operation_queue", "")!!.split(",").filter { it.isNotEmpty() }.toSet()

    private fun pushTopicSync() = AppPreferences.getInstance(context).getPushTopicSync()

    private fun workStates(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().map { it.state }

    @Test
    fun messageWithLandingInfoIsNotifiedOnTheChannelOfItsLandingCode() {
        EncKeyStore.saveEncKey(context, "user-secret-key")
        val notifications = context.getSystemService(NotificationManager::class.java)
        val channels = mapOf(
            "PLC953" to "npg_channel_popup", "PLC300" to "npg_channel_news",
            "PLC400" to "npg_channel_event", "PLC200" to "npg_channel_event"
        )
        for ((code, channel) in channels) {
            // The service numbers each notification by the time in milliseconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
            val before = shadowOf(notifications).allNotifications
            val landing = JSONObject().put("landing_code", code).put("landing_data", JSONObject().put("Seq", 5)).toString()
            service().onMessageReceived(
                RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("landing_info", landing).addData("title", "Title $code").addData("contents", "Body $code").build()
            )

            val posted = (shadowOf(notifications).allNotifications - before.toSet()).single()
            assertEquals(channel, posted.channelId)
            // One of the channels the application created, so Android shows it.
            assertNotNull(notifications.getNotificationChannel(posted.channelId))
            val tap = shadowOf(posted.contentIntent).savedIntent
            assertEquals(NPGExternalLinkActivity::class.java.name, tap.component!!.className)
            assertEquals(landing, tap.getStringExtra("landing_info"))
            assertTrue(tap.getBooleanExtra("isPushClick", false))
        }
        assertEquals(channels.size, shadowOf(notifications).allNotifications.size)

        service().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "No landing").build())
        assertEquals(channels.size, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun newTokenGoesToTheServerForASignedInUser() {
        ApiServer.startForApp()
        AppHost.signIn("minjun.kim@example.com")

        service().onNewToken("fcm-token-1")

        // The app keeps the token once the server has taken it.
        val prefs = context.getSharedPreferences("NMP.PLAYGETO_PREF", Context.MODE_PRIVATE)
        waitFor("the token to be kept") { prefs.getString("pushToken", null) == "fcm-token-1" }
        waitFor("the topic sync") { workStates("SyncDataTopic") == listOf(WorkInfo.State.SUCCEEDED) }
    }

    @Test
    fun newTokenWithoutAUserOnlySyncsTheTopics() {
        service().onNewToken("fcm-token-2")

        waitFor("the topic sync") { workStates("SyncDataTopic") == listOf(WorkInfo.State.SUCCEEDED) }
        assertNull(context.getSharedPreferences("NMP.PLAYGETO_PREF", Context.MODE_PRIVATE).getString("pushToken", null))
    }

    @Test
    fun topicWorkAsksForTheTopicsOfTheStoredPushInfo() {
        fun shop(seq: Int, news: Boolean, night: Boolean) =
            JSONObject().put("ShopSeq", seq).put("IsShopNewsLetterAgree", news).put("IsShopNightPushAgree", night)
        PushInfoStore.savePushInfo(
            context, JSONObject().put("IsNewsLetterAgree", true).put("IsNightPushAgree", true)
                .put("ShopPushAgree", JSONArray().put(shop(7, true, true)).put(shop(8, true, false)).put(shop(9, false, true)))
                .toString()
        )

        TopicSyncScheduler.getInstance().enqueueSyncWork()

        val expected = setOf(
            "S!PG_NEWSLETTER_ANDROID", "S!PG_NIGHT_ANDROID", "S!PG_SHOP_7", "S!PG_SHOP_NIGHT_7",
            "S!PG_SHOP_8", "U!PG_SHOP_NIGHT_8", "U!PG_SHOP_9", "U!PG_SHOP_NIGHT_9"
        )
        waitFor("the topic operations") { topicOperations() == expected }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), workStates("SyncDataTopic"))
        // Started, and not done until Firebase has carried out every operation.
        assertEquals(1, pushTopicSync())

        // Without the newsletter consent no shop topic is kept.
        PushInfoStore.savePushInfo(
            context, JSONObject().put("IsNewsLetterAgree", false).put("IsNightPushAgree", true)
                .put("ShopPushAgree", JSONArray().put(shop(7, true, true))).toString()
        )
        TopicSyncScheduler.getInstance().enqueueSyncWork()
        val withdrawn = setOf("U!PG_NEWSLETTER_ANDROID", "U!PG_NIGHT_ANDROID", "U!PG_SHOP_7", "U!PG_SHOP_NIGHT_7")
        waitFor("the withdrawing operations") { topicOperations() == expected + withdrawn }

        TopicSyncScheduler.getInstance().enqueueOneTopicWork("PG_SHOP_12", true)
        TopicSyncScheduler.getInstance().enqueueOneTopicWork("PG_SHOP_NIGHT_12", false)
        waitFor("the one-topic operations") {
            topicOperations() == expected + withdrawn + "S!PG_SHOP_12" + "U!PG_SHOP_NIGHT_12"
        }
    }

    @Test
    fun topicWorkWithoutPushInfoIsDoneAtOnce() {
        AppPreferences.getInstance(context).setPushTopicSync(0)

        TopicSyncScheduler.getInstance().enqueueSyncWork()

        waitFor("the topic sync") { workStates("SyncDataTopic") == listOf(WorkInfo.State.SUCCEEDED) }
        assertEquals(2, pushTopicSync())
        assertEquals(emptySet<String>(), topicOperations())
    }
}

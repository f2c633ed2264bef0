/*
 * Schedules the topic-sync workers through WorkManager, using the application context from
 * NPGApplication.sInstance, and clears the stored push-topic sync value. Callers get one shared
 * instance from getInstance.
 */
package com.bririria.playgeto.fcm

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.storage.AppPreferences
import com.bririria.playgeto.NPGApplication

class TopicSyncScheduler {

    fun resetSyncStatus() {
        val app = NPGApplication.sInstance
        val context = app.applicationContext
        val appPrefs = AppPreferences.getInstance(context)
        // Only 2 is cleared to 0; a stored 1 or 0 is left as it is.
        if (appPrefs.getPushTopicSync() == 2) {
            appPrefs.setPushTopicSync(0)
        }
    }

    fun enqueueSyncWork() {
        val request = OneTimeWorkRequest.Builder(NPGFcmTopicWork::class.java).build()
        val app = NPGApplication.sInstance
        val context = app.applicationContext
        // The unique name with REPLACE cancels any pending or running work of that name before
        // this request is queued, so only the newest full sync remains.
        WorkManager.getInstance(context).enqueueUniqueWork("SyncDataTopic", ExistingWorkPolicy.REPLACE, request)
    }

    fun enqueueUnsubscribeWork() {
        val request = OneTimeWorkRequest.Builder(NPGFcmTopicUnsubscribeWork::class.java).build()
        val app = NPGApplication.sInstance
        val context = app.applicationContext
        // A plain enqueue, so repeated calls queue separate, independent requests.
        WorkManager.getInstance(context).enqueue(request)
    }

    fun enqueueOneTopicWork(topic: String, isSubscribe: Boolean) {
        // The topic and the subscribe flag travel as input data under the keys declared on
        // NPGFcmOneTopicSubscribeWork.
        val inputData = Data.Builder()
            .putString(NPGFcmOneTopicSubscribeWork.KEY_SUBSCRIBE_TOPIC, topic)
            .putBoolean(NPGFcmOneTopicSubscribeWork.KEY_IS_SUBSCRIBE, isSubscribe)
            .build()
        val request = OneTimeWorkRequest.Builder(NPGFcmOneTopicSubscribeWork::class.java).setInputData(inputData).build()
        val app = NPGApplication.sInstance
        val context = app.applicationContext
        WorkManager.getInstance(context).enqueue(request)
    }

    companion object {
        // Singleton
        private var instance: TopicSyncScheduler? = null

        fun getInstance(): TopicSyncScheduler {
            // The unlocked fast path returns an existing instance. The synchronized block checks
            // again, so concurrent first calls create only one.
            instance?.let {
                return it
            }
            return synchronized(this) {
                var newInstance = instance
                if (newInstance == null) {
                    newInstance = TopicSyncScheduler()
                    instance = newInstance
                }
                newInstance
            }
        }
    }
}

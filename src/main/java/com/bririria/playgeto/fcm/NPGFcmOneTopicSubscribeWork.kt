/*
 * A WorkManager job that subscribes to or unsubscribes from one Firebase topic, read from its
 * input data under KEY_SUBSCRIBE_TOPIC, with KEY_IS_SUBSCRIBE choosing the direction.
 */
package com.bririria.playgeto.fcm

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.support.AppLogger
import com.google.firebase.messaging.FirebaseMessaging

class NPGFcmOneTopicSubscribeWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        try {
            val topic = inputData.getString(KEY_SUBSCRIBE_TOPIC)
            // A missing flag defaults to false, so the job unsubscribes.
            val isSubscribe = inputData.getBoolean(KEY_IS_SUBSCRIBE, false)
            AppLogger.log("jdoe  topic::::::$topic   :::::   $isSubscribe")
            // An empty or absent topic counts as success, so WorkManager does not retry the job.
            if (TextUtils.isEmpty(topic)) {
                return Result.success()
            }

            if (isSubscribe) {
                // 토픽 구독
                FirebaseMessaging.getInstance().subscribeToTopic(topic!!)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            AppLogger.log("jdoe push topic subscribeToTopic: " + topic + "  " + task.isSuccessful)
                        }
                    }
            } else {
                // 토픽 구독 취소
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic!!)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            AppLogger.log("jdoe push topic unsubscribeToTopic: " + topic + "  " + task.isSuccessful)
                        }
                    }
            }
            // Success is reported once the request is issued, without waiting for Firebase to
            // finish; a failed task is simply left unlogged.
            AppLogger.log("jdoe push topic end")
        } catch (e: Exception) {
            AppLogger.log("jdoe push topic error")
            // Failure is returned only when issuing the request throws.
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        // work Data key
        const val KEY_SUBSCRIBE_TOPIC = "key_subscribe_topic"
        const val KEY_IS_SUBSCRIBE = "key_is_subscribe"
    }
}

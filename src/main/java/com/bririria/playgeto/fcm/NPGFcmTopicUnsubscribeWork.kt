/*
 * A WorkManager job that unsubscribes the device from every push topic derived from the stored
 * push agreement JSON: two fixed topics plus two for each shop entry. It records progress with
 * setPushTopicSync. It writes 1 when the requests start and 2 once every completion callback has
 * fired or when no push info is stored. It writes 0 when an exception is thrown.
 */
package com.bririria.playgeto.fcm

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.storage.AppPreferences
import app.storage.PushInfoStore
import app.support.AppLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.bririria.playgeto.network.response.NPGPushAgreeInfo

class NPGFcmTopicUnsubscribeWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Counts completion callbacks across the unsubscribe requests; it is reset at the start of
     * each run.
     */
    private var mCompleteCount = 0
    override fun doWork(): Result {
        mCompleteCount = 0

        val context: Context = getApplicationContext()
        FirebaseApp.initializeApp(context)
        val appPreferences: AppPreferences = AppPreferences.getInstance(context)
        try {
            val jsonPushInfo = PushInfoStore.getPushInfo(context)
            if (TextUtils.isEmpty(jsonPushInfo)) {
                appPreferences.setPushTopicSync(2)
                return Result.success()
            }

            AppLogger.log("push topic start")
            appPreferences.setPushTopicSync(1)

            // 구독 취소 대상 토픽 리스트 생성
            val gson = Gson()
            val pushAgree = gson.fromJson(jsonPushInfo, NPGPushAgreeInfo::class.java)

            val topics: MutableList<String> = ArrayList<String>()
            topics.add("PG_NEWSLETTER_ANDROID")
            topics.add("PG_NIGHT_ANDROID")

            // 매장별 정보가 있을 경우 리스트에 추가
            val shopPushAgree = pushAgree.mShopPushAgree
            if (shopPushAgree != null) {
                for (pushAgreeItem in shopPushAgree) {
                    // Each shop adds two topics, so push info with two shops yields 2 + 4 = 6
                    // requests.
                    val shopTopicName = "PG_SHOP_" + pushAgreeItem.mShopSeq
                    val shopNightTopicName = "PG_SHOP_NIGHT_" + pushAgreeItem.mShopSeq

                    topics.add(shopTopicName)
                    topics.add(shopNightTopicName)
                }
            }
            // 동기화 완료여부 판단을 위한 카운트로직
            val completeCount = topics.size
            for (topic in topics) {
                // 토픽 구독 취소
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnCompleteListener { task ->
                        AppLogger.log("push topic unsubscribeFromTopic: $topic  ${task.isSuccessful}")
                        // Failed completions are counted too, so 2 is written once all callbacks
                        // arrive, whatever their outcome.
                        mCompleteCount++
                        if (completeCount == mCompleteCount) {
                            appPreferences.setPushTopicSync(2)
                        }
                    }
            }
            AppLogger.log("push topic end")
        } catch (e: Exception) {
            appPreferences.setPushTopicSync(0)
            AppLogger.log("jdoe push topic error")
            return Result.failure()
        }
        // Success is returned before the callbacks run, so the value 2 may be written after the
        // job has finished.
        return Result.success()
    }
}

/*
 * Turns the stored push-consent JSON into lists of Firebase Cloud Messaging topics to subscribe
 * and unsubscribe, and tracks progress in the AppPreferences push-topic sync value. doWork writes
 * 1 before issuing requests and 0 on any exception. It writes 2 when no consent is stored, or when
 * the last completion listener fires. The listeners share mCompleteCount, so the value 2 is
 * written after doWork has already returned success.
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

class NPGFcmTopicWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * Reset at the start of each run, so completions are compared only against this run's topic
     * total.
     */
    var mCompleteCount = 0

    override fun doWork(): Result {
        mCompleteCount = 0
        FirebaseApp.initializeApp(applicationContext)

        val appPrefs = AppPreferences.getInstance(applicationContext)

        try {
            val syncStatus = appPrefs.getPushTopicSync()
            AppLogger.log("syncStatus: $syncStatus")

            val userInfoJson = PushInfoStore.getPushInfo(applicationContext)
            // With no stored consent there is nothing to sync, so Firebase is never called and the
            // status goes straight to 2.
            if (TextUtils.isEmpty(userInfoJson)) {
                appPrefs.setPushTopicSync(2)
                return Result.success()
            }

            AppLogger.log("push topic start")
            appPrefs.setPushTopicSync(1)
            val gson = Gson()
            val pushAgree = gson.fromJson(userInfoJson, NPGPushAgreeInfo::class.java)

            val subscribeTopic = ArrayList<String>()
            val unSubscribeTopic = ArrayList<String>()

            // 정기구독 설정
            if (!pushAgree.mIsNewsLetterAgree) {
                // 정기구독 해지
                unSubscribeTopic.add("PG_NEWSLETTER_ANDROID")
                unSubscribeTopic.add("PG_NIGHT_ANDROID")
            } else {
                // 정기구독 설정
                subscribeTopic.add("PG_NEWSLETTER_ANDROID")
                if (!pushAgree.mIsNightPushAgree) {
                    // 야간광고 끄기
                    unSubscribeTopic.add("PG_NIGHT_ANDROID")
                } else {
                    // 야간광고 설정
                    subscribeTopic.add("PG_NIGHT_ANDROID")
                }
            }

            // A shop topic needs both the shop's and the global newsletter consent, and its night
            // topic also needs both night consents. Example: everything on except shop night for
            // shop seq 7 gives subscribe PG_SHOP_7 and unsubscribe PG_SHOP_NIGHT_7. A null shop
            // list adds nothing.
            pushAgree.mShopPushAgree?.forEach { shopItem ->
                val shopTopic = "PG_SHOP_${shopItem.mShopSeq}"
                val shopNightTopic = "PG_SHOP_NIGHT_${shopItem.mShopSeq}"

                if (shopItem.mIsShopNewsLetterAgree && pushAgree.mIsNewsLetterAgree) {
                    // 매장푸시설정
                    subscribeTopic.add(shopTopic)
                    if (shopItem.mIsShopNightPushAgree && pushAgree.mIsNightPushAgree) {
                        // 야간광고 설정
                        subscribeTopic.add(shopNightTopic)
                    } else {
                        // 야간광고 끄기
                        unSubscribeTopic.add(shopNightTopic)
                    }
                } else {
                    // 매장푸시해지
                    unSubscribeTopic.add(shopTopic)
                    unSubscribeTopic.add(shopNightTopic)
                }
            }

            // 구독
            val totalCount = subscribeTopic.size + unSubscribeTopic.size
            // totalCount is at least 2, because the global branch above always adds two topics. A
            // completion counts whether its task succeeded or failed; only the log shows which.
            subscribeTopic.forEach { topic ->
                FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
                    AppLogger.log("push topic subscribeToTopic: $topic  ${task.isSuccessful}")
                    if (totalCount == ++mCompleteCount) {
                        appPrefs.setPushTopicSync(2)
                    }
                }
            }

            // 구독 해제
            unSubscribeTopic.forEach { topic ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener { task ->
                    AppLogger.log("push topic unsubscribeFromTopic: $topic  ${task.isSuccessful}")
                    if (totalCount == ++mCompleteCount) {
                        appPrefs.setPushTopicSync(2)
                    }
                }
            }
            // The tasks finish later on their listeners, and the success returned below does not
            // wait for them.
            AppLogger.log("push topic end")
        } catch (e: Exception) {
            // Malformed JSON from Gson, or any other exception, resets the status to 0 and fails
            // the work.
            appPrefs.setPushTopicSync(0)
            AppLogger.log("push topic error")
            return Result.failure()
        }
        return Result.success()
    }
}

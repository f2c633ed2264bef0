/*
 * A background job that rebroadcasts its shop sequence and user id as an intent with a fixed
 * action, then reports success.
 */
package com.bririria.playgeto.main.home

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.work.Worker
import androidx.work.WorkerParameters

class CautionLackTimeBubbleWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {

        // Absent keys default to 0 and an empty string, so both extras are always set.
        val shopSeq = inputData.getInt("ShopSeq", 0)
        val userId = inputData.getString("ShopUserId") ?: ""

        val intent = Intent("com.bririria.playgeto.action.APP_LANDING_CAUTION_LACK_TIME").apply {
            putExtras(
                bundleOf(
                    "ShopSeq" to shopSeq,
                    "ShopUserId" to userId,
                )
            )
            // Limits delivery to receivers inside this app's own package.
            setPackage(applicationContext.packageName)
        }
        applicationContext.sendBroadcast(intent)

        return Result.success()
    }
}

/*
 * Reports progress toward a referral event's limit: a goal, the current count, an achievement rate
 * and whether a reward exists.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGReferralEventLimitDetail(
    @SerializedName("Type")
    val type: String,
    @SerializedName("Goal")
    val goal: Int,
    @SerializedName("Current")
    val current: Int,
    @SerializedName("AchievementRate")
    val achievementRate: Int,
    @SerializedName("ExistReward")
    val existReward: Boolean
)

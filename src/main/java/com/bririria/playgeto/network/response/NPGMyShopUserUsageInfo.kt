/*
 * Holds one snapshot of a user's usage, mapped from JSON by Gson: login state, seat, remaining and
 * used minutes, used price, and two flags that say whether the used minutes and the minimum
 * minutes are displayed.
 */
package com.bririria.playgeto.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class NPGMyShopUserUsageInfo(
    @SerializedName("IsLogin")
    val isLogin: Boolean,
    @SerializedName("SeatNo")
    val seatNo: Int,
    @SerializedName("LastLoginDtm")
    val latestLoginDate: Long,
    @SerializedName("RemainMinutes")
    val remainTime: Int,
    @SerializedName("UsedPrice")
    val usedPrice: Int,
    @SerializedName("UsedMinutes")
    val usedTime: Int,
    @SerializedName("IsUsedMinuteDisplay")
    val useUsedTime: Boolean,
    @SerializedName("MinUsedMinutes")
    val minUsageTime: Int,
    @SerializedName("IsMinUsedMinutesDisPlay")
    val useMinUsageTime: Boolean
) : Serializable

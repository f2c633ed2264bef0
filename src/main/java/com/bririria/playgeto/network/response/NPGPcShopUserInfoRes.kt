/*
 * Gson fills this immutable record of a PC shop user from JSON by its SerializedName keys;
 * Serializable lets the parsed object be passed whole in an Intent or Bundle.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NPGPcShopUserInfoRes(
        @SerializedName("ShopAccountSeq") val accountSeq: Int,
        @SerializedName("ShopUserId") val userId: String,
        @SerializedName("ShopUserSeq") val userSeq: Int,
        @SerializedName("ShopUserGrade") val userGrade: String,
        @SerializedName("ShopUserStatus") val userStatus: String,
        @SerializedName("RemainMinutes") val remainTime: Int,
        @SerializedName("Points") val points: Int,
        @SerializedName("RecentVisitDtm") val recentVisitDate: Long
) : Serializable

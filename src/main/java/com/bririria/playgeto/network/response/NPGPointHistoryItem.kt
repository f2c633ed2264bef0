/*
 * One point-history entry, filled by Gson from the JSON keys.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * With no defaults for mSeq and mDate there is no no-argument constructor, so Gson skips this
 * constructor: a missing key leaves null or 0, not the default.
 */
data class NPGPointHistoryItem(
    @SerializedName("Seq")                 val mSeq: Long,                        // 포인트 시퀀스
    @SerializedName("Date")                val mDate: String,                     // 날짜
    @SerializedName("UseTitle")            val mUseTitle: String? = null,         // 적립/사용
    @SerializedName("UseDetail")           val mUseDetail: String? = null,        // 적립 내역
    @SerializedName("Points")              val mPoints: Int = 0,                  // 포인트
    @SerializedName("ShopName")            val mShopName: String? = null,         // 매장 이름
    @SerializedName("ShopAccountId")       val mShopAccountId: String? = null      // 매장 계정 ID
)

/*
 * Gson-mapped push consent settings for one shop, keyed by ShopSeq, with newsletter and night-push
 * flags defaulting to false.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopPushAgree(  // 푸시 알림 설정
    @SerializedName("ShopSeq")
    val mShopSeq: Int = 0,
    @SerializedName("IsShopNewsLetterAgree")
    val mIsShopNewsLetterAgree: Boolean = false,
    @SerializedName("IsShopNightPushAgree")
    val mIsShopNightPushAgree: Boolean = false
)

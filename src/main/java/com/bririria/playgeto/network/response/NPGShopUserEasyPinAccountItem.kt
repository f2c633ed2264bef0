/*
 * Describes one shop account entry parsed from JSON, and renders its remaining time as text.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopUserEasyPinAccountItem(
    @SerializedName("ShopSeq") val mShopSeq: Int,
    @SerializedName("ShopAccountId") val mShopAccountId: String,
    @SerializedName("ShopAccountGrade") val mShopAccountGrade: String,
    @SerializedName("RemainTime") val mRemainTime: Int = 0,
    @SerializedName("ShopAccountStatus") val mShopUserStatus: String,
) {
    val remainTime: String
        get() {
            // The time is split into whole hours and the minutes left over, each zero-padded to
            // two digits. For example, 135 gives 2 and 15, shown as 02 and 15 with unit labels.
            val mins = mRemainTime % 60
            return "%02d시간 %02d분".format(mRemainTime / 60, mins)
        }
}

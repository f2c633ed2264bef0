/*
 * A mutable, Serializable shop account record filled from JSON, which shows its remaining time
 * only as formatted text.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NPGShopUserItem : Serializable {
    @SerializedName("ShopAccountId") var mShopUserId: String? = null
    @SerializedName("ShopAccountGrade") var mShopUserGrade: String? = null
    @SerializedName("ShopAccountSeq") var mShopUserSeq: Int = 0
    @SerializedName("ShopAccountStatus") var mShopUserStatus: String? = null
    /**
     * Private, so code outside this class reads it only through remainTime.
     */
    @SerializedName("RemainTime") private var mRemainTime: Int = 0

    val remainTime: String
        get() {
            val hour = mRemainTime / 60
            val minute = mRemainTime % 60

            // For 75, 75 / 60 = 1 and 75 % 60 = 15, which gives "01 : 15". Values of 6000 or more
            // give hours wider than two digits.
            return "%02d : %02d".format(hour, minute)
        }
}

/*
 * Carries one approved auto-pay record for a shop user, decoded from JSON by Gson, and derives a
 * display string for the approved price.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.util.Locale

data class ShopAutoPayApproveInfo(
    @SerializedName("ShopSeq")
    val shopSeq: Int,
    @SerializedName("ShopName")
    val shopName: String,
    @SerializedName("ShopUserId")
    val shopUserId: String,
    @SerializedName("ApprovalSeq")
    val approvalSeq: Long,
    @SerializedName("ApprovalProductName")
    val approvalProductName: String,
    @SerializedName("ApprovalProductPrice")
    val approvalProductPrice: Int,
    @SerializedName("ApprovalDate")
    val approvalDate: String,
    ){
    val approvePrice:String
        get() {
            // A zero or negative price shows a dash instead of a number.
            if (approvalProductPrice <=0)
                return "-"
            // Formats digits for the device's default locale, so 12000 gives "12,000" in an
            // English locale, and is worked out again on each read.
            return NumberFormat.getInstance(Locale.getDefault()).format(approvalProductPrice)
        }
    }

/*
 * Gson response model for one approval record; its two helpers format the price and the timestamp
 * for display, and each returns a dash when the value is zero or negative.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Approve (
    @SerializedName("ShopName")   val shopName:String,
    @SerializedName("ShopUserId") val shopUserId:String,
    @SerializedName("GoodsName")  val goodsName:String,
    @SerializedName("ApprovePrice") val approvePrice:Int,
    @SerializedName("ApproveDtm") val approveDtm:Long,
    @SerializedName("OrderSeq") val orderSeq:Long
) {
    /**
     * Formats the price with the default locale's digit grouping, so 12000 becomes 12,000 in an
     * English locale.
     */
    fun getApprovePrice_2():String {
        if (approvePrice <= 0) return "-"
        return NumberFormat.getInstance(Locale.getDefault()).format(approvePrice)
    }

    fun getApproveDate():String {
        if (approveDtm <= 0) return "-"
        // approveDtm is read as seconds since the epoch, and Date expects milliseconds, so
        // 1700000000 becomes 1700000000000.
        val date = Date(approveDtm * 1000)
        // The output uses the device's default time zone and locale.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        return dateFormat.format(date)
    }
}

package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class NPGPaymentHistoryDetailRes(
    @SerializedName("ShopUserId") // PC매장에서 사용하는 사용자 ID
    val shopUserId: String,
    @SerializedName("GoodsName") // 아이템 이름
    val goodsName: String,
    @SerializedName("ApprovePrice") // 결제승인 금액
    val approvePrice: Int,
    @SerializedName("ApproveDtm") // 승인 일시
    val approveDtm: Long,
    @SerializedName("OrderSeq") // PC매장 주문번호
    val orderSeq: Long,
    @SerializedName("ApproveNo") // PC매장 승인번호
    val approveNo: Long,
    @SerializedName("ShopName") // PC매장 이름
    val shopName: String,
    @SerializedName("ShopAddress") // PC매장 주소
    val shopAddress: String,
    @SerializedName("AppoveCardName") // 카드사명
    val appoveCardName: String
) : NPGAPIResult() {
    // 결제승인 금액을 로케일 형식의 문자열로 반환
    fun getApprovePrice(): String {
        // Zero or negative amounts show "-" instead of a number.
        if(approvePrice <= 0) return "-"
        // Grouping follows the device locale, e.g. 15000 gives "15,000" in English.
        val formatter = NumberFormat.getInstance(Locale.getDefault())
        return formatter.format(approvePrice)
    }

    fun getApproveDate(): String {
        if(approveDtm <= 0) return "-"
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        // ApproveDtm is in seconds, so times 1000 gives milliseconds, e.g. 1 becomes 1000. It is
        // formatted in the device's default time zone.
        return sdf.format(Date(approveDtm * 1000))
    }
}

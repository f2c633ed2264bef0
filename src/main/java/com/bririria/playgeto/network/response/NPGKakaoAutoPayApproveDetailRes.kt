package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 카카오자동결제 - 승인 정보 상세
 */
data class NPGKakaoAutoPayApproveDetailRes(


        @SerializedName("ShopSeq")
        val shopSeq: Int,

        @SerializedName("ShopName")
        val shopName: String,

        @SerializedName("ShopAddress")
        val shopAddress: String,

        @SerializedName("ShopUserId")
        val shopUserId: String,

        @SerializedName("ApprovalStatus")
        val approvalStatus: String,

        @SerializedName("ApprovalNumber")
        val approvalNumber: String,

        @SerializedName("ApprovalAmount")
        val approvalAmount: Int,

        @SerializedName("ApprovalDate")
        val approvalDate: String,

        @SerializedName("ApprovalType")
        val approvalType: String,

        @SerializedName("ApprovalPayMethod")
        val approvalPayMethod :String,

        @SerializedName("ShopProductName")
        val shopProductName : String,

        @SerializedName("ShopProductPrice")
        val shopProductPrice : Int

) : NPGAPIResult()

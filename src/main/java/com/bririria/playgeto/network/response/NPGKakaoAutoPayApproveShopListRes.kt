package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 카카오자동결제 - 승인 된 매장의 리스트
 */
data class NPGKakaoAutoPayApproveShopListRes(

    @SerializedName("ApprovalShopList")
    val approvalShopList : List<ApproveShopInfo>?

) : NPGAPIResult()

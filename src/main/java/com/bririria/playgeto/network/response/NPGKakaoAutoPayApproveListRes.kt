package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 카카오자동결제 - 승인 리스트
 */
data class NPGKakaoAutoPayApproveListRes(

        @SerializedName("ShopAutoPayApproveInfoList")
        val shopAutoPayApproveInfoList : List<ShopAutoPayApproveInfo>?

) : NPGAPIResult()

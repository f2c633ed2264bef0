package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 카카오자동결제 - 실제 과금 리스트
 */
data class NPGKakaoAutoPayChargeListRes(

    @SerializedName("ShopAutoPayChargeList")
    val shopAutoPayChargeList : List<ShopAutoPayChargeInfo>?

) : NPGAPIResult()

package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

// 버즈빌 제3자 정보동의 API Request
data class NPGZenvitecPrivacyAgreeReq(
    @SerializedName("ThirdPartyAgree")
    val thirdPartyAgree: Boolean, // 제3자 정보동의 여부
)

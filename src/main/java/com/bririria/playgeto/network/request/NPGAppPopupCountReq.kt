package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only BannerId and the count type are required; OsCode defaults to "MOS100".
 */
data class NPGAppPopupCountReq(
    @SerializedName("BannerId")
    val mBannerId : Int, // 배너 인덱스 코드
    @SerializedName("PlayGetOPopupCountType")
    val mPlayGetOPopupCountType : Int, // 팝업 카운트 타입
    @SerializedName("OsCode")
    val mOsCode : String = "MOS100" // 앱 플랫폼 코드 (기본값 MOS100)
)

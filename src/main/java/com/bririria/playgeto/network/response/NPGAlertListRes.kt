package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 계정 > 알림함 목록 조회
 */
data class NPGAlertListRes(
    @SerializedName("NotiBoxList")
    var notiBoxList: List<NPGNotiBoxItem>? = null,
    ) : NPGAPIResult()

package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults for
 * missing keys.
 */
data class NPGPointListRes(
        @SerializedName("IsNext")              val mIsNext: Boolean = false,             // 다음 페이지 유무
        @SerializedName("ExpiredPoint")        val mExpiredPoint: Int = 0,             // 소멸 예정 포인트
        @SerializedName("List")                val mPointList: ArrayList<NPGPointHistoryItem>? = null    // 포인트 이력 리스트
) : NPGAPIResult()

/*
 * Gson request whose mNoticeSeq property is sent under the JSON key NoticeSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGNoticeDetailReq(
    @SerializedName("NoticeSeq") val mNoticeSeq: Int
)

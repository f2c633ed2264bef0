/*
 * Gson request carrying a single Long value under the JSON key NotiBoxSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGNotiBoxDetailReq(
    @SerializedName("NotiBoxSeq") val notiBoxSeq: Long
)

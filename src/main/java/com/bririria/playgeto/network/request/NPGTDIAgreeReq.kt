/*
 * Request body holding one PrivateAgree flag, serialized through Gson annotations.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGTDIAgreeReq(
    @SerializedName("PrivateAgree")
    val privateAgree: Boolean
)

/*
 * Gson request body sending one consent flag under key PrivateAgree.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserTDIAgreeSetReq(
    @SerializedName("PrivateAgree")
    val mIsPrivateAgree: Boolean
)

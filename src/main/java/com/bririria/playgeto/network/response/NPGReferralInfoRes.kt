/*
 * Holds whether referral is enabled, with an optional detail image URL and event sequence number.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGReferralInfoRes(
    @SerializedName("Enable")
    val enable: Boolean,
    @SerializedName("DetailImageUrl")
    val detailImageUrl: String?,
    @SerializedName("EventSeq")
    val eventSeq: Long?
)

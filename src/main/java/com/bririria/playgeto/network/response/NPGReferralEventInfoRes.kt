/*
 * Describes a referral event reply parsed by Gson: event details, the user's referral code and
 * link, point amounts for each side, and progress toward the event limit.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGReferralEventInfoRes(
    @SerializedName("EventInfo")
    val eventInfo: NPGReferralEventInfo,
    @SerializedName("ReferralSeq")
    val referralSeq: Long?,
    @SerializedName("ReferralCode")
    val referralCode: String?,
    @SerializedName("EventLimit")
    val eventLimit: NPGReferralEventLimitDetail,
    @SerializedName("InviteePoint")
    val inviteePoint: Int?,
    @SerializedName("InviterPoint")
    val inviterPoint: Int?,
    @SerializedName("ReferralLinkUrl")
    val referralLinkUrl: String?
):NPGAPIResult()

/*
 * Returns the points given to invitee and inviter after a referral is registered.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGRegistReferralRes(
    @SerializedName("InviteePoint")
    val inviteePoint: Int,
    @SerializedName("InviterPoint")
    val inviterPoint: Int
): NPGAPIResult()

/*
 * Holds a time-ticket registration result, namely coupon type, saved points and inventory
 * sequence, with zero defaults when keys are missing.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketRegisterRes(
    @SerializedName("CouponType")
    val mCouponType: String? = null,
    @SerializedName("SavePoints")
    val mSavePoints: Int = 0,
    @SerializedName("TimeTicketInvenSeq")
    val mTimeTicketInvenSeq: Long = 0
) : NPGAPIResult()

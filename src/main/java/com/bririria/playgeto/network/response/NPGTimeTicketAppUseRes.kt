/*
 * Gson-mapped reply for using a time ticket in the app; the raw use date is private and exposed
 * only scaled by 1000.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketAppUseRes(
        @SerializedName("TimeTicketTime") val mTimeTicketTime: Int = 0,
        @SerializedName("TimeTicketUseDate") private val mTimeTicketUseDate: Long = 0,
        @SerializedName("ShopName") val mShopName: String? = null
) : NPGAPIResult() {

    val timeTicketUseDate: Long
        get() = mTimeTicketUseDate * 1000
}

/*
 * One shop row for the bottom sheet, with the flags deciding ticket use.
 */
package com.bririria.playgeto.coupon

class PcBangAccountInfo(
    val shopSeq: Int,
    val mShopName: String,
    val mUserId: String,
    val mGetoType: String,
    val allowTimeTicket: Boolean,
    val allowTimeTicketUseInApp: Boolean
)

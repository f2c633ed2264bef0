/*
 * Holds a shop's sequence number and name, together with whether it is selected.
 */
package com.bririria.playgeto.payment

data class SelectPcShopUserInfo (
    val isSelected: Boolean,
    val shopSeq: Int,
    val shopName: String,
)

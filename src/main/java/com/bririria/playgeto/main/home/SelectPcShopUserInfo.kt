/*
 * One picker row; shop-name rows leave the user fields at their defaults.
 */
package com.bririria.playgeto.main.home

data class SelectPcShopUserInfo(
    val type: Int,
    val isSelected: Boolean,
    val shopSeq: Int,
    val shopName: String,
    val shopUserSeq: Int = 0,
    val shopUserId: String = "",
    val remainTime: Int = 0
)

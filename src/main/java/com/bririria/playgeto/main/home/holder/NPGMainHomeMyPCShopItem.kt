package com.bririria.playgeto.main.home.holder

import com.bririria.playgeto.data.NPGPcShopInfo

/**
 * PC 충전소
 */
data class NPGMainHomeMyPCShopItem(
    var shopInfo: NPGPcShopInfo? = null,
    var highlightRemainTime: Boolean = false,
    var showBuyTicketBubble: Boolean = false,
    var showRemainTimeDescBubble: Boolean = false,
    var showRemainTimeRefreshFail: Boolean = false,
    var showCautionLackTime: Boolean = false,
)

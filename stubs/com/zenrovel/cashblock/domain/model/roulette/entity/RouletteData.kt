// Stand-in for a cash-block SDK entity (com.zenrovel.cashblock, not served): not the real SDK. The
// fields its response class maps from the answer; the defaults are what it holds before mapping.
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteData(
    val rouletteID: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val useTicketAmount: Int = 0,
    val textColor: Int = 0,
)

// Stand-in for a cash-block SDK entity (com.zenrovel.cashblock, not served): not the real SDK. The
// fields its response class maps from the answer; the defaults are what it holds before mapping.
package com.zenrovel.cashblock.domain.model.roulette.entity

import org.joda.time.DateTime

data class RankingMessageData(
    val nickname: String = "",
    val rewardText: String = "",
    val createDateTime: DateTime? = null,
)

/*
 * Parses a JSON array response into ranking entries. Each array element gives a nickname, reward
 * text and creation time from its matching keys, and mapper collects the entries in the public
 * result list that callers read afterwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

class ResRankingList : BehaviorFactory() {
    val result: MutableList<RankingMessageData> = mutableListOf()

    /**
     * Appends to result without clearing it first, so a second call adds its entries after those
     * of the first call.
     */
    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { item ->
            this.result.add(
                RankingMessageData(
                    nickname = item.toStringValue("nickname"),
                    rewardText = item.toStringValue("rewardText"),
                    createDateTime = item.toDateTimeValue("createDateTime")
                )
            )
        }
    }
}

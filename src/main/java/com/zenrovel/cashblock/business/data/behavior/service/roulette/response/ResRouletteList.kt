/*
 * Turns a JSON array response into roulette entries collected in result. For each element, mapper
 * reads the text fields, puts the text colour into a form Color.parseColor accepts, and asks
 * makeUseTicketAmount for the ticket amount found in that element's participateItems array.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import android.graphics.Color
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

class ResRouletteList : BehaviorFactory() {
    val result: MutableList<RouletteData> = mutableListOf()

    /**
     * Returns the amount of the participate item whose itemID equals the fixed ID below. It
     * returns 0 when the array is null or holds no such item, and if several items match, the last
     * one wins because each match overwrites the variable.
     */
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        if (participateItems == null) {
            return 0
        }
        var useTicketAmount = 0
        participateItems.until {
            val roulettePassportID = it.toStringValue("itemID")
            if (roulettePassportID == "2cb21818f26346fbb86173ae6b39bd14") {
                useTicketAmount = it.toIntValue("amount")
            }
        }
        return useTicketAmount
    }

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { item ->
            var textColor = item.toStringValue("textColor", "#212121")
            // A colour without a leading hash gets one, so "FF5722" becomes "#FF5722" before it is
            // parsed.
            if (!textColor.startsWith("#")) {
                textColor = "#$textColor"
            }
            this.result.add(
                RouletteData(
                    rouletteID = item.toStringValue("rouletteID"),
                    title = item.toStringValue("title"),
                    displayTitle = item.toStringValue("displayTitle"),
                    imageUrl = item.toStringValue("imageUrl"),
                    iconUrl = item.toStringValue("iconUrl"),
                    useTicketAmount = makeUseTicketAmount(item.toJSONArrayValue("participateItems")),
                    textColor = try {
                        Color.parseColor(textColor)
                    } catch (e: Exception) {
                        Color.parseColor("#212121")
                    }
                )
            )
        }
    }
}

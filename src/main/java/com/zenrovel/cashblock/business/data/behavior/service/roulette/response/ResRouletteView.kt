/*
 * Parses a single JSON object response into one roulette entry, using the same field mapping,
 * colour prefixing and ticket-amount lookup as the list parser. result holds a default
 * RouletteData until mapper replaces it, and only code in this class can assign it.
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
import org.json.JSONObject

class ResRouletteView : BehaviorFactory() {

    var result: RouletteData = RouletteData()
        private set

    /**
     * Scans participateItems for the entry with the fixed itemID and returns its amount. A null
     * array or no match gives 0, and a later match overrides an earlier one, so matching amounts 1
     * then 2 yield 2.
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
        val responseAsJSONObject = JSONObject(responseValue)
        var textColor = responseAsJSONObject.toStringValue("textColor", "#212121")
        // A missing hash is prepended, so "00FF00" becomes "#00FF00".
        if (!textColor.startsWith("#")) {
            textColor = "#$textColor"
        }
        // Each call replaces result entirely, where the list parser appends to its list instead.
        this.result = RouletteData(
            rouletteID = responseAsJSONObject.toStringValue("rouletteID"),
            title = responseAsJSONObject.toStringValue("title"),
            displayTitle = responseAsJSONObject.toStringValue("displayTitle"),
            imageUrl = responseAsJSONObject.toStringValue("imageUrl"),
            iconUrl = responseAsJSONObject.toStringValue("iconUrl"),
            useTicketAmount = this.makeUseTicketAmount(responseAsJSONObject.toJSONArrayValue("participateItems")),
            textColor = try {
                Color.parseColor(textColor)
            } catch (e: Exception) {
                Color.parseColor("#212121")
            }
        )
    }
}

// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. The
// offerwall tabs: each tab's tabID (what RetrieveList narrows the list by) and title.
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

class ResOfwTabs : BehaviorFactory() {
    data class Result(
        val tabID: String = "",
        val title: String = "",
    )

    val result: MutableList<Result> = mutableListOf()

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { result.add(Result(it.toStringValue("tabID"), it.toStringValue("title"))) }
    }
}

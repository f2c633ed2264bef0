// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The lucky box service, played from the ad data file's "luckyBox" section: whether it is on, its
// entry tile and unit, and a week of attendance kept for the run (today is the first day not yet
// attended; attending rewards it, reviving rewards a skipped day).
package com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation

import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit

class LuckyBoxService {
    private val section get() = ZenvitecAdSource.section("luckyBox")

    suspend fun getLuckyBoxEnabled(): Boolean = section?.optBoolean("enabled", false) ?: false

    suspend fun getLuckyBoxEntry(): LuckyBoxEntry? = section?.let {
        LuckyBoxEntry(states[today() - 1] == LuckyBoxState.REWARDED, it.optString("title"), it.optString("iconUrl"), states[today() - 1] != LuckyBoxState.REWARDED)
    }

    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? = section?.let { luckyBox ->
        val feeds = luckyBox.optJSONArray("horizontalFeeds")
        LuckyBoxUnit(
            luckyBox.optString("unitId"),
            (0 until (feeds?.length() ?: 0)).map { index ->
                val feed = feeds!!.getJSONObject(index)
                HorizontalFeed(feed.optString("requestTargetUrl"), feed.optJSONArray("revenueTypes")?.let { array -> (0 until array.length()).map { array.getString(it) } }, null, null, feed.optString("title"), feed.optBoolean("autoLoading", true))
            },
        )
    }

    suspend fun getLuckyBoxDetail(): LuckyBoxDetail = detail()

    suspend fun requestAttendance(day: Int): LuckyBoxDetail {
        if (states[day - 1] == LuckyBoxState.REWARDED) throw LuckyBoxAlreadyRewardedError()
        states[day - 1] = LuckyBoxState.REWARDED
        return detail()
    }

    suspend fun requestRevival(day: Int): LuckyBoxDetail {
        if (states[day - 1] != LuckyBoxState.SKIPPED || revivableCount <= 0) throw LuckyBoxAlreadyRewardedError()
        states[day - 1] = LuckyBoxState.REWARDED
        revivableCount--
        return detail()
    }

    private fun today(): Int = (states.indexOfFirst { it == LuckyBoxState.NOT_YET } + 1).takeIf { it > 0 } ?: states.size

    private fun detail() = LuckyBoxDetail(states.toList(), today(), true, false, false, revivableCount, section?.optString("revivalText"))

    companion object {
        private val states = MutableList(7) { LuckyBoxState.NOT_YET }
        private var revivableCount = 1
    }
}

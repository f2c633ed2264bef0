// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The lucky box (a daily attendance game): its entry tile, its unit and a week's states.
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class LuckyBoxEntry(
    val isParticipatedToday: Boolean?,
    val enterTitle: String,
    val enterIconUrl: String,
    val isAlertBadge: Boolean,
)

@Parcelize
data class LuckyBoxUnit(val unitId: String, val horizontalFeeds: List<HorizontalFeed>) : Parcelable

enum class LuckyBoxState { REWARDED, SKIPPED, NOT_YET }

data class LuckyBoxDetail(
    val states: List<LuckyBoxState>,
    val today: Int,
    val hasShownTutorial: Boolean,
    val monetizationDailyEnable: Boolean,
    val monetizationRevivalEnable: Boolean,
    val revivableCount: Int,
    val revivalText: String?,
    val dailyReward: Int = 0,
    val weekReward: Int = 0,
)

class LuckyBoxAlreadyRewardedError : Exception("Already rewarded today")

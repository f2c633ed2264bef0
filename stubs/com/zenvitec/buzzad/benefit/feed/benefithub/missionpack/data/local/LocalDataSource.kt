// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack's visit flags, kept in the SDK's DataStore.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local

import com.zenvitec.buzzad.benefit.core.io.DataStore

class LocalDataSource(private val dataStore: DataStore) {
    fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean = dataStore.getBoolean(KEY_VISITED, false)
    fun setHasVisitedMissionPackDuringTheWholeTime() = dataStore.putBoolean(KEY_VISITED, true)
    fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean = dataStore.getString(KEY_PERIOD) == startDate
    fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) = dataStore.putString(KEY_PERIOD, startDate)

    companion object {
        private const val KEY_VISITED = "mission_pack_visited"
        private const val KEY_PERIOD = "mission_pack_hub_visited_period"
    }
}

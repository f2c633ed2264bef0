// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Whether the benefit hub shows the banner asking for the user's birth year and gender: only while
// the profile lacks them, after the user has interacted with an ad, and not within a week of the
// user closing it (kept in the SDK's store).
package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.UserProfile

class BenefitHubProfileBannerUseCase(private val dataStore: DataStore) {
    fun canShowProfileBanner(userProfile: UserProfile): Boolean {
        val profileIncomplete = userProfile.birthYear <= 0 || userProfile.gender == null
        val closedTimestamp = dataStore.getLong(KEY_CLOSED_TIMESTAMP, 0L)
        return profileIncomplete &&
            dataStore.getBoolean(KEY_USER_INTERACTED_WITH_AD, false) &&
            System.currentTimeMillis() - closedTimestamp > CLOSED_PERIOD_MS
    }

    fun setProfileBannerClosedTimestamp(timestamp: Long) = dataStore.putLong(KEY_CLOSED_TIMESTAMP, timestamp)

    fun setUserInteractedWithAd() = dataStore.putBoolean(KEY_USER_INTERACTED_WITH_AD, true)

    companion object {
        private const val KEY_CLOSED_TIMESTAMP = "benefit_hub_profile_banner_closed_timestamp"
        private const val KEY_USER_INTERACTED_WITH_AD = "benefit_hub_user_interacted_with_ad"
        private const val CLOSED_PERIOD_MS = 7 * 24 * 60 * 60 * 1000L
    }
}

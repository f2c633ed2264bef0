// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): campaign page
// states kept in the app's preferences, and campaigns fetched from the booster API.
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.Context
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

class LocalCampaignDataSource(context: Context) {
    private val prefs = context.getSharedPreferences("buzz_booster_campaign_page_state", Context.MODE_PRIVATE)

    /** A fetched campaign gets a stored page state if it has none yet. */
    fun updateCampaignPageState(campaign: Campaign) {
        if (!prefs.contains(campaign.id)) {
            updateCampaignPageState(CampaignPageState(campaign.id))
        }
    }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        prefs.edit().putBoolean(campaignPageState.id, campaignPageState.isUserEntered).apply()
    }

    fun fetchCampaignPageState(campaignId: String): CampaignPageState? =
        if (prefs.contains(campaignId)) CampaignPageState(campaignId, prefs.getBoolean(campaignId, false)) else null
}

internal class RemoteCampaignDataSource(private val buzzBoosterApi: BuzzBoosterApi) {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> =
        buzzBoosterApi.fetchCampaign(campaignId, userId).flatMap { it.toSingleModel() }
            .map { Campaign(campaignId, it) }

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> =
        buzzBoosterApi.fetchCampaignByType(campaignType.name, userId).flatMap { dto ->
            dto.toSingleModel().map { Campaign(dto.id, it) }
        }
}

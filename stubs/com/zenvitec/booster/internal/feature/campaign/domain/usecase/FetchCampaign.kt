// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the campaign use
// cases, each handing on to the repository.
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single

class FetchCampaign(private val repository: CampaignRepository) {
    operator fun invoke(userId: String, campaignId: String): Single<Campaign> =
        repository.fetchCampaign(userId, campaignId)

    operator fun invoke(userId: String, campaignType: CampaignType): Single<Campaign> =
        repository.fetchCampaign(userId, campaignType)
}

class FetchCampaignPageState(private val repository: CampaignRepository) {
    operator fun invoke(campaignId: String): Single<CampaignPageState> =
        repository.fetchCampaignPageState(campaignId)
}

class UpdateCampaignPageState(private val repository: CampaignRepository) {
    operator fun invoke(campaignPageState: CampaignPageState) {
        repository.updateCampaignPageState(campaignPageState)
    }
}

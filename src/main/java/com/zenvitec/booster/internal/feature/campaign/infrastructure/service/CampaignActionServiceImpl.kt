/*
 * Sends a campaign participation action for a user to the given url and turns the API response
 * into campaign details.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

internal class CampaignActionServiceImpl(private val buzzBoosterApi: BuzzBoosterApi) : CampaignActionService {

    override fun participate(url: String, userId: String): Single<CampaignDetails> {
        return buzzBoosterApi.sendCampaignAction(url, userId)
            .flatMap {
                it.toSingleModel()
            }
    }
}

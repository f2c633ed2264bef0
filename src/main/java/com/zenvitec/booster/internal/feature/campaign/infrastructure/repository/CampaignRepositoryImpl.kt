/*
 * Combines a remote source for campaigns with a local store of per-campaign page state. A campaign
 * fetched by id has its page state written locally once the remote call succeeds. A campaign
 * fetched by type goes straight to the remote source. Page state reads come only from the local
 * store.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Single

internal class CampaignRepositoryImpl(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {

    /**
     * The local write runs only after the remote Single succeeds, so a failed fetch stores
     * nothing.
     */
    override fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> {
        return remoteDataSource.fetchCampaign(userId, campaignId)
            // Store the page state of the fetched campaign locally.
            .doOnSuccess {
                localDataSource.updateCampaignPageState(it)
            }
    }

    /**
     * Unlike the id overload, nothing is written locally here.
     */
    override fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> {
        return remoteDataSource.fetchCampaign(userId, campaignType)
    }

    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> {
        // Single.create defers the local lookup until subscription and repeats it for each
        // subscriber.
        return Single.create { emitter ->
            val campaignPageState = localDataSource.fetchCampaignPageState(campaignId)
            if (campaignPageState != null) {
                emitter.onSuccess(campaignPageState)
            } else {
                // A missing state becomes a new CampaignPageState built from the id alone, so
                // callers never get an error or null for an unknown campaign. This default is not
                // saved.
                emitter.onSuccess(CampaignPageState(campaignId))
            }
        }
    }

    /**
     * Writes synchronously on the caller's thread, with no Single around it.
     */
    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }
}

// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the logged-in
// user's dependencies, handed to the screens that ask for them (what Dagger's user component does).
package com.zenvitec.booster.internal.feature.user.di

import android.content.Context
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi

internal class UserComponent(
    context: Context,
    val userId: String,
    appKey: String,
    api: BuzzBoosterApi,
) {
    private val campaignRepository = CampaignRepositoryImpl(RemoteCampaignDataSource(api), LocalCampaignDataSource(context))
    val fetchBuzzBoosterConfig = FetchBuzzBoosterConfig(api)
    val campaignViewModelFactory = CampaignViewModelFactory(
        FetchCampaign(campaignRepository),
        fetchBuzzBoosterConfig,
        CampaignActionServiceImpl(api),
        userId,
        UpdateCampaignPageState(campaignRepository),
        FetchCampaignPageState(campaignRepository),
    )
    val bannerViewModelFactory = BannerViewModelFactory(FetchBanners(api), userId, fetchBuzzBoosterConfig)
    val pointViewModelFactory = PointViewModelFactory(FetchPoint(api), userId)
    val pointRedemptionHistoryViewModelFactory = PointRedemptionHistoryViewModelFactory(
        FetchPointUnit(api), FetchPointRedemptionHistories(api), FetchBrandColorTheme(fetchBuzzBoosterConfig), userId
    )
    val fetchMyRewards = FetchMyRewards(MyRewardsServiceImpl(api, appKey))
    private val activityNavigator = ActivityNavigator(context)
    private val skipInAppMessageService = SkipInAppMessageService(context)

    fun inject(buzzBoosterCampaign: BuzzBoosterCampaign) {
        // BuzzBoosterCampaign asks for nothing.
    }

    fun inject(activity: CampaignActivity) {
        activity.viewModelFactory = campaignViewModelFactory
    }

    fun inject(activity: InAppMessageActivity) {
        activity.activityNavigator = activityNavigator
        activity.skipInAppMessageService = skipInAppMessageService
    }
}

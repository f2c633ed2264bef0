// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Makes the benefit hub's view model with the SDK's services for the feed unit (the stand-ins'
// wiring, in place of the SDK's dependency injection).
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.dagger.base.Injection
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBannerUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.interactor.UnintegratedFeedGame
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import kotlinx.coroutines.CoroutineDispatcher

class BenefitHubFragmentViewModelFactory(
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(BenefitHubFragmentViewModel::class.java)) {
            throw IllegalArgumentException("Unknown view model: $modelClass")
        }
        val application = BuzzAdBenefitBase.getInstance().core.applicationContext as Application
        val dataStore = DataStore(application)
        val provider = Injection.providerMap["BuzzAdBenefit"] as BuzzAdBenefitProvider
        val missionPackRepository = provider.missionPackRepository
        @Suppress("UNCHECKED_CAST")
        return BenefitHubFragmentViewModel(
            application,
            feedConfig,
            entryPoint,
            mainDispatcher,
            ioDispatcher,
            defaultDispatcher,
            BenefitHubProfileBannerUseCase(dataStore),
            FeedRemoteConfigService(feedConfig.unitId, FeedRemoteConfigUseCase(feedConfig.unitId)),
            provider.luckyBoxService,
            BaseRewardUseCase(),
            BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager(),
            AuthManager(),
            FeedItemLoaderManager(),
            OptInPopUseCase(),
            UnintegratedFeedGame(),
            GetExternalProfileUseCase(),
            FeedBannerConfigRepository(),
            RemoteRetrieveTotalRewardUseCase(feedConfig),
            IsRestrictedByFamiliesPolicyUseCase(BuzzAdBenefitBaseConfig(), BuzzAdSessionRepository()),
            AdIdChangeTrackService(feedConfig.unitId, dataStore),
            GetMissionPackEnabledUseCase(missionPackRepository),
            GetMissionPackEntryUseCase(missionPackRepository),
            GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(missionPackRepository),
            SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(missionPackRepository),
        ) as T
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's component providers: they hand the SDK's services to the classes that need them. The
// mission pack's repository (visit flags in the SDK's DataStore, the rest from the SDK's server) and the
// lucky box service are one each per SDK start.
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.BenefitServer
import com.zenvitec.buzzad.benefit.core.network.LocalPriorityContentApi
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.MissionPackRepositoryImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSourceImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackIdUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModelFactory
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider

open class BuzzAdBenefitProvider(private val context: Context) : NativeComponentProvider, FeedComponentProvider {
    val missionPackRepository: MissionPackRepository by lazy {
        MissionPackRepositoryImpl(
            LocalDataSource(DataStore(context)),
            MissionPackRemoteDataSourceImpl(BenefitServer.create(MissionPackApi::class.java)),
        )
    }

    val luckyBoxService: LuckyBoxService by lazy { LuckyBoxService() }

    override fun getNativeComponent(unitId: String): NativeComponent = object : NativeComponent {
        override fun inject(service: NativeOverlayService) {
            service.requestPriorityContentUseCase = RequestPriorityContentUseCase(
                PriorityContentRepositoryImpl(PriorityContentDataSourceRetrofit(LocalPriorityContentApi())),
            )
            service.dataStore = DataStore(context)
        }
    }

    override fun getFeedComponent(unitId: String): FeedComponent = object : FeedComponent {
        override fun inject(activity: MissionPackActivity) {
            activity.viewModelFactory = MissionPackActivityViewModelFactory(
                GetMissionPackDetailUseCase(missionPackRepository),
                CompleteMissionTaskUseCase(missionPackRepository),
                CompleteMissionPackUseCase(missionPackRepository),
                GetHasVisitedMissionPackUseCase(missionPackRepository),
                SetHasVisitedMissionPackUseCase(missionPackRepository),
                luckyBoxService,
            )
        }

        override fun inject(handler: MissionPackSISHandler) {
            handler.getMissionPackIdUseCase = GetMissionPackIdUseCase(missionPackRepository)
        }
    }
}

class BuzzAdBenefitPopProvider(val buzzAdBenefitProvider: BuzzAdBenefitProvider)

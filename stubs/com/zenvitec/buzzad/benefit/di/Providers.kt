// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's component providers: they hand the SDK's services to the classes that need them.
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.LocalPriorityContentApi
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider

open class BuzzAdBenefitProvider(private val context: Context) : NativeComponentProvider {
    override fun getNativeComponent(unitId: String): NativeComponent = object : NativeComponent {
        override fun inject(service: NativeOverlayService) {
            service.requestPriorityContentUseCase = RequestPriorityContentUseCase(
                PriorityContentRepositoryImpl(PriorityContentDataSourceRetrofit(LocalPriorityContentApi())),
            )
            service.dataStore = DataStore(context)
        }
    }
}

class BuzzAdBenefitPopProvider(val buzzAdBenefitProvider: BuzzAdBenefitProvider)

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService

interface NativeComponent {
    fun inject(service: NativeOverlayService)
}

interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}

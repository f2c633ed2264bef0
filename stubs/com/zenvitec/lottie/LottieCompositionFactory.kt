// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's renamed copy of Lottie (com.zenvitec.lottie): hands on to the served Lottie library.
package com.zenvitec.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask

object LottieCompositionFactory {
    @JvmStatic
    fun fromUrl(context: Context, url: String, cacheKey: String?): LottieTask<LottieComposition> =
        com.airbnb.lottie.LottieCompositionFactory.fromUrl(context, url, cacheKey)
}

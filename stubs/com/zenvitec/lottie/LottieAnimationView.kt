// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's renamed copy of Lottie's animation view: the served Lottie view.
package com.zenvitec.lottie

import android.content.Context
import android.util.AttributeSet

class LottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.airbnb.lottie.LottieAnimationView(context, attrs)

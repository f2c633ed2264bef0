// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// An event-zone tile's icon: the animation at a URL, else the bundled one (a raw Lottie animation or
// a drawable).
package com.zenvitec.buzzad.benefit.feed.benefithub.eventzone

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class EventZoneIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    fun setUrl(url: String?, fallbackResourceId: Int) {
        setFailureListener { showBundled(fallbackResourceId) }
        if (url.isNullOrEmpty()) {
            showBundled(fallbackResourceId)
        } else {
            setAnimationFromUrl(url)
            playAnimation()
        }
    }

    private fun showBundled(resourceId: Int) {
        if (resources.getResourceTypeName(resourceId) == "raw") {
            setAnimation(resourceId)
            playAnimation()
        } else {
            setImageResource(resourceId)
        }
    }
}

// Stand-in for IAB Open Measurement (OM SDK, the Covi partner build; not served): not the real SDK.
// How a video ad plays: whether it starts by itself and where it stands.
package com.iab.omid.library.covi.adsession.media

class VastProperties private constructor(val isSkippable: Boolean, val isAutoPlay: Boolean, val position: Position) {
    companion object {
        @JvmStatic
        fun createVastPropertiesForNonSkippableMedia(isAutoPlay: Boolean, position: Position): VastProperties =
            VastProperties(false, isAutoPlay, position)
    }
}

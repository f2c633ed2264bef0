// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The lock-screen ("Pop") module's entry points that the feed looks for.
package com.zenvitec.buzzad.benefit.pop

import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

object BuildConfig {
    const val VERSION_NAME = "stand-in"
}

object BuzzAdPop

class PopConfig(override val unitId: String) : UnitConfig {
    companion object {
        @JvmStatic
        fun defaultPopConfig(feedConfig: FeedConfig): PopConfig = PopConfig(feedConfig.unitId)
    }
}

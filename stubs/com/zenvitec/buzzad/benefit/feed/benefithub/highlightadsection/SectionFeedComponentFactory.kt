// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The services of a highlight section's own feed unit.
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase

class SectionFeedComponentFactory(feedConfig: FeedConfig) {
    val sectionFeedRemoteConfigService = FeedRemoteConfigService(feedConfig.unitId, FeedRemoteConfigUseCase(feedConfig.unitId))
}

/*
 * Error callback that only logs, at error level, a failure to load the feed bottom banner
 * placement id.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object PlacementIdErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        BuzzLog.e("BenefitHubFragmentViewModel", "Failed to load FeedBottomBannerPlacementId", throwable)
    }
}

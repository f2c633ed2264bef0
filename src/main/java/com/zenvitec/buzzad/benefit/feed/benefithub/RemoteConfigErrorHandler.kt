/*
 * Error callback that logs, at error level, a failed load of the user profile banner remote config
 * flag, with no other effect.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object RemoteConfigErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        BuzzLog.e("BenefitHubFragmentViewModel", "Failed to load remote config: BuzzBenefitUserProfileBannerEnabled", throwable)
    }
}

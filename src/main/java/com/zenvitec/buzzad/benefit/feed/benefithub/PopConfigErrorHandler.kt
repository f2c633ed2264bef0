/*
 * Error callback that only logs a failed load of the pop activation modal remote config flag; the
 * state is not touched.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object PopConfigErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        BuzzLog.e("BenefitHubFragmentViewModel", "Failed to load remote config: BuzzBenefitPopActivationModalEnabled", throwable)
    }
}

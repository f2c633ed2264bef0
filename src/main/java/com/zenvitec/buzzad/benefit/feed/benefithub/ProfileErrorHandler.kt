/*
 * Error callback that logs a failed external profile lookup at debug level and otherwise ignores
 * it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object ProfileErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        BuzzLog.d("BenefitHubFragmentViewModel", "Fail to get externalProfile: $error")
    }
}

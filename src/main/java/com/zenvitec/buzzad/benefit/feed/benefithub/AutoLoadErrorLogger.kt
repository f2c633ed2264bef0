/*
 * Writes any value it receives to the debug log as an auto-loading error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object AutoLoadErrorLogger: (Any?) -> Unit {
    override fun invoke(t: Any?) {
        BuzzLog.d("BenefitHubFragmentViewModel","tryAutoLoading error: $t")
    }
}

/*
 * Adapts the families-policy check to NetworkBlocker, reporting blocked when the session user is
 * restricted. The check runs again on each isBlocked call.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase

internal class BIFamiliesPolicyNetworkBlocker(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : NetworkBlocker {
    override fun isBlocked(): Boolean {
        return isRestrictedByFamiliesPolicyUseCase()
    }
}

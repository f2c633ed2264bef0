// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Access to the Covi video module, which this build does not integrate.
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.lib.covi.BuzzCovi

class BuzzCoviAgent {
    val isIntegrated: Boolean = false

    fun get(): BuzzCovi = BuzzCovi()
}

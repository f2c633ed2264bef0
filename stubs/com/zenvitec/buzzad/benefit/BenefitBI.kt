// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's BI events: logged, not sent anywhere.
package com.zenvitec.buzzad.benefit

import com.zenvitec.lib.BuzzLog

object BenefitBI {
    @JvmStatic
    fun trackEvent(unitId: String, type: String, name: String, attributes: Map<String, Any?>?) {
        BuzzLog.d("BenefitBI", "event unit=$unitId type=$type name=$name attributes=$attributes")
    }
}

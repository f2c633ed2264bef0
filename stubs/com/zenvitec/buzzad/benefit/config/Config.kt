// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's base settings and the settings of one unit type.
package com.zenvitec.buzzad.benefit.config

open class BuzzAdBenefitBaseConfig(val isFamiliesPolicyModeEnabled: Boolean = false)

interface UnitConfig {
    val unitId: String
}

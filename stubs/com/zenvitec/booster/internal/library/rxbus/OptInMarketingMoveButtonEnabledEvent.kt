// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the event that
// enables or disables the opt-in marketing campaign's move button.
package com.zenvitec.booster.internal.library.rxbus

data class OptInMarketingMoveButtonEnabledEvent(val isEnabled: Boolean)

// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): which booster
// screen an activity is.
package com.zenvitec.booster.external

enum class BuzzBoosterActivityTag { CAMPAIGN, HOME, IN_APP_MESSAGE }

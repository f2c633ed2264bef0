// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the campaign
// kinds an app can open by type.
package com.zenvitec.booster.external.campaign

enum class CampaignType { Attendance, Referral, Stamp, OptInMarketing }

// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// One rewarded step of an ad (actionId 0 is the install) and whether it was paid.
package com.tnkfactory.ad.off.data

data class AdCampaignVo(
    val actionId: Int,
    var payYn: Boolean,
    val campaignId: Long,
)

// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
package com.tnkfactory.ad.off.data

import com.tnkfactory.ad.rwd.CampaignType

/** The discount of a product ad in whole percent, 0 when there is none. */
fun AdListVo.getDcRate(): Int =
    if (org_price > 0 && prd_price < org_price) ((org_price - prd_price) * 100 / org_price).toInt() else 0

fun AdListVo.getCampaignName(): String = CampaignType.getName(campaignType)

/** True once the ad was taken off the list (e.g. after the user joined it). */
fun AdListVo.isRemoved(): Boolean = removed

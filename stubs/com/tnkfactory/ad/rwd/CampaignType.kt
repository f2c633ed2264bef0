// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Names of campaign types. The names would be fetched from the address the placement gives
// (ctype_surl); the stand-in fetches nothing, so a type's name is its number.
package com.tnkfactory.ad.rwd

import android.content.Context

object CampaignType {
    fun updateCampaignType(context: Context, url: String) {
    }

    fun getName(campaignType: Int): String = campaignType.toString()
}

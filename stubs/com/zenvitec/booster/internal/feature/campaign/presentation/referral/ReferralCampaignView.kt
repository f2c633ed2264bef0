// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the referral
// campaign's page (its title, description and progress).
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignComponentView

class ReferralCampaignView(context: Context) : CampaignComponentView(context) {
    fun renderView(component: CampaignComponent, brandColorTheme: BrandColorTheme) = show(component, brandColorTheme, null)
}

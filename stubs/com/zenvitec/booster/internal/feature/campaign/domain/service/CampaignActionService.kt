// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a campaign's
// action (check in, stamp...) and the referral code.
package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import io.reactivex.Single

interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}

interface ReferralService {
    fun authorize(code: String, url: String, userId: String): Single<ReferralAuthorizationResult>

    fun verify(code: String, url: String, userId: String): Single<ReferralVerificationResult>
}

/*
 * Wraps the network API's referral authorization and verification calls. Each method puts the
 * referral code in a request DTO and sends it to the given url. It then maps the response DTO to a
 * domain result with toModel.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

/**
 * Refer-friend service for calling api.
 */
@ReferralScope
internal class ReferralServiceImpl(private val buzzBoosterApi: BuzzBoosterApi) : ReferralService {

    override fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult> {
        // Only map is applied, so any error from the API call reaches the subscriber unchanged.
        return buzzBoosterApi.authorizeReferral(
            ReferralAuthorizationRequestDto(code),
            url,
        ).map { it.toModel() }
    }

    override fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult> {
        // Same shape as authorize, but with a verification request DTO and result, so both methods
        // fail the same way.
        return buzzBoosterApi.verifyReferral(
            ReferralVerificationRequestDto(code),
            url,
        ).map { it.toModel() }
    }
}

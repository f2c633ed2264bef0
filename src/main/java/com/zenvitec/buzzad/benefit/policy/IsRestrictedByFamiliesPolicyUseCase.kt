/*
 * Decides whether a user falls under the families restriction. The result is false whenever
 * isFamiliesPolicyModeEnabled is off; otherwise it is FamiliesPolicy.isChild on the birth year.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.UserProfile

internal class IsRestrictedByFamiliesPolicyUseCase(
    private val config: BuzzAdBenefitBaseConfig,
    private val userSessionRepository: BuzzAdSessionRepository,
) {
    operator fun invoke(): Boolean {
        // With no stored profile the birth year is null, and null counts as a child when the mode
        // is on.
        return isRestrictedByBirthYear(userSessionRepository.getUserProfile()?.birthYear)
    }

    operator fun invoke(userProfile: UserProfile): Boolean {
        return isRestrictedByBirthYear(userProfile.birthYear)
    }

    private fun isRestrictedByBirthYear(birthYear: Int?): Boolean {
        if (config.isFamiliesPolicyModeEnabled) {
            return FamiliesPolicy().isChild(birthYear)
        }

        return false
    }
}

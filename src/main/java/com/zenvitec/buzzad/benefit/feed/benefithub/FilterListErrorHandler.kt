/*
 * Maps a failed filter-list load to a view model state. The exception is wrapped in an AdError and
 * logged, and its type picks the state. Timeouts become NetworkError. Server and invalid-parameter
 * errors become ServerError. Pending or empty responses and the age-policy error become
 * CampaignError wrapped around the current state. Unknown, uninitialized and privacy-blocked
 * errors become UnknownError. Any other type leaves the state unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.lib.BuzzLog

internal class FilterListErrorHandler(
    private val exception: Exception,
    private val model: BenefitHubFragmentViewModel,
    private val section: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val error = AdError(exception)
        BuzzLog.d("BenefitHubFragmentViewModel", "loadFilterList error. type: ${error.adErrorType}, message: ${error.message}")
        when (error.adErrorType) {
            AdError.AdErrorType.CONNECTION_TIMEOUT -> model.setState(BenefitHubState.NetworkError(error))
            AdError.AdErrorType.SERVER_ERROR -> model.setState(BenefitHubState.ServerError(error))
            AdError.AdErrorType.WAITING_FOR_RESPONSE,
            AdError.AdErrorType.EMPTY_RESPONSE,
            -> {
                // Only section 0 marks the initial load as failed; FilterListResultHandler clears
                // this flag on the next non-empty list.
                if (section == 0) model.initialLoadFailed = true
                // The non-null cast throws if the current state is still null.
                model.setState(
                    BenefitHubState.CampaignError(error, model.state.value as BenefitHubState),
                )
            }
            AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
                model.setState(
                    BenefitHubState.CampaignError(error, model.state.value as BenefitHubState),
                )
            }
            AdError.AdErrorType.INVALID_PARAMETERS -> model.setState(
                BenefitHubState.ServerError(error),
            )
            AdError.AdErrorType.UNKNOWN,
            AdError.AdErrorType.NOT_INITIALIZED,
            AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED,
            -> {
                model.setState(
                    BenefitHubState.UnknownError(
                        "BenefitHubFragmentViewModel loadFilterList error. type: ${error.adErrorType}, message: ${error.message}",
                    ),
                )
            }
            else -> {
            }
        }
    }
}

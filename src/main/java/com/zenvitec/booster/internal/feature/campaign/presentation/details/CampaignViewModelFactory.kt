/*
 * Creates CampaignViewModel instances for ViewModelProvider and passes through the use cases, the
 * action service and the user id tagged with @UserId that it receives. Every model from one
 * factory therefore shares that user id, and a new model is built on each create call. Requests
 * for a class that CampaignViewModel cannot be assigned to are rejected with an exception.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
class CampaignViewModelFactory(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    @UserId private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts CampaignViewModel itself or any of its supertypes, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            // The unchecked cast holds because the check above proves that T is CampaignViewModel
            // or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return CampaignViewModel(
                fetchCampaign,
                fetchBuzzBoosterConfig,
                campaignActionService,
                userId = userId,
                updateCampaignPageState = updateCampaignPageState,
                fetchCampaignPageState = fetchCampaignPageState,
            ) as T
        }

        // Any other class, such as an unrelated ViewModel subclass, ends here with an exception
        // that carries no message.
        throw IllegalArgumentException()
    }
}

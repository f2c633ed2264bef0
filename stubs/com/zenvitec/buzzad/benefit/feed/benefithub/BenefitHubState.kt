// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's screen states, which BenefitHubFragmentViewModel sets and BenefitHubFragment
// follows (written from their uses).
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.ScrollTo
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager

sealed class BenefitHubState {
    data class Created(val beforeState: BenefitHubState?) : BenefitHubState()
    object ProfileIsSet : BenefitHubState()
    object ProfileNotSetError : BenefitHubState()
    object UnrestrictedByFamiliesPolicy : BenefitHubState()
    object RestrictedByFamiliesPolicyError : BenefitHubState()
    data class ConfigsLoaded(val feedRemoteConfig: FeedRemoteConfig) : BenefitHubState()
    object PrivacyPolicyGranted : BenefitHubState()
    data class PrivacyPolicyNotGrantedError(val privacyPolicyManager: PrivacyPolicyManager) : BenefitHubState()
    data class PrivacyPolicyRevokedError(val privacyPolicyManager: PrivacyPolicyManager) : BenefitHubState()
    object InitialListLoading : BenefitHubState()
    data class InitialListLoaded(val feedItemList: List<FeedListItem>) : BenefitHubState()
    object CheckAdIdChanged : BenefitHubState()
    object CheckBaseReward : BenefitHubState()
    data class ShowBaseRewardPopup(val baseReward: String) : BenefitHubState()
    data class ShowLuckyBoxDetailPage(val prevState: BenefitHubState, val luckyBoxUnit: LuckyBoxUnit?) : BenefitHubState()
    data class CheckLuckyBoxInterstitial(val returnState: BenefitHubState) : BenefitHubState()
    data class ShowLuckyBoxInterstitial(val returnState: BenefitHubState) : BenefitHubState()
    object ShowAdIdChangedDialog : BenefitHubState()
    data class Idle(val prevState: BenefitHubState?) : BenefitHubState()
    object ListLoading : BenefitHubState()
    data class ListLoaded(val itemList: List<FeedListItem>, val scrollTo: ScrollTo) : BenefitHubState()
    object ShowProfileBottomSheet : BenefitHubState()
    data class ShowPopActivationModalDialog(val optInPopUseCase: OptInPopUseCase) : BenefitHubState()
    data class CampaignError(val adError: AdError, val beforeState: BenefitHubState?) : BenefitHubState()
    data class ServerError(val adError: AdError) : BenefitHubState()
    data class NetworkError(val adError: AdError) : BenefitHubState()
    data class UnknownError(val message: String) : BenefitHubState()
    object Finish : BenefitHubState()
}

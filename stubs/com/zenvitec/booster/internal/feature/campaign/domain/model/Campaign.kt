// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a campaign, its
// page details and kinds, its page state, and the referral results.
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.external.Page

data class Campaign(val id: String, val details: CampaignDetails)

data class CampaignDetails(val type: CampaignType, val toolbar: ToolbarComponent)

data class ToolbarComponent(val title: String)

data class CampaignPageState(val id: String, val isUserEntered: Boolean = false)

/** What a campaign page shows: its texts, its progress (e.g. stamps or days done) and its action. */
data class CampaignComponent(
    val title: String,
    val description: String,
    val progress: Int,
    val goal: Int,
    val action: CampaignAction,
)

data class CampaignAction(val actionUrl: String, val text: String)

sealed class CampaignType(val name: String) {
    class Attendance(val component: CampaignComponent) : CampaignType("attendance")
    class AttendanceV2(val component: CampaignComponent) : CampaignType("attendance_v2")
    class Referral(val component: CampaignComponent) : CampaignType("referral")
    class Stamp(val component: CampaignComponent) : CampaignType("stamp")
    class OptInMarketing(val component: CampaignComponent) : CampaignType("opt_in_marketing")
    class Result(val component: CampaignComponent) : CampaignType("result")
    class Modular(val component: CampaignComponent) : CampaignType("modular")
    object Unknown : CampaignType("unknown")
    object Deprecated : CampaignType("deprecated")

    fun toPage(): Page = Page.Unknown
}

data class ReferralAuthorizationResult(val isAuthorized: Boolean, val message: String)

data class ReferralVerificationResult(val isVerified: Boolean, val message: String)

// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster API's
// campaign and referral bodies, and their mapping to the domain models.
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import io.reactivex.Single

data class CampaignDto(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("progress") val progress: Int,
    @SerializedName("goal") val goal: Int,
    @SerializedName("action_url") val actionUrl: String?,
    @SerializedName("action_text") val actionText: String?,
    @SerializedName("error") val error: String?,
) {
    /** A body that carries an error (e.g. a check-in already done today) fails with its message. */
    fun toSingleModel(): Single<CampaignDetails> {
        if (error != null) return Single.error(IllegalStateException(error))
        val component = CampaignComponent(
            title, description.orEmpty(), progress, goal, CampaignAction(actionUrl.orEmpty(), actionText.orEmpty())
        )
        val campaignType = when (type) {
            "attendance" -> CampaignType.Attendance(component)
            "attendance_v2" -> CampaignType.AttendanceV2(component)
            "referral" -> CampaignType.Referral(component)
            "stamp" -> CampaignType.Stamp(component)
            "opt_in_marketing" -> CampaignType.OptInMarketing(component)
            "result" -> CampaignType.Result(component)
            "modular" -> CampaignType.Modular(component)
            "deprecated" -> CampaignType.Deprecated
            else -> CampaignType.Unknown
        }
        return Single.just(CampaignDetails(campaignType, ToolbarComponent(title)))
    }
}

data class ReferralAuthorizationRequestDto(@SerializedName("code") val code: String)

data class ReferralVerificationRequestDto(@SerializedName("code") val code: String)

data class ReferralAuthorizationResultDto(@SerializedName("success") val success: Boolean, @SerializedName("message") val message: String?) {
    fun toModel(): ReferralAuthorizationResult = ReferralAuthorizationResult(success, message.orEmpty())
}

data class ReferralVerificationResultDto(@SerializedName("success") val success: Boolean, @SerializedName("message") val message: String?) {
    fun toModel(): ReferralVerificationResult = ReferralVerificationResult(success, message.orEmpty())
}

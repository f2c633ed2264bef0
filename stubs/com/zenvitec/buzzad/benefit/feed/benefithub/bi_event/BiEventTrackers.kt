// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's and lucky box's BI events, handed to BenefitBI. A hub session expires after 30
// minutes in the background.
package com.zenvitec.buzzad.benefit.feed.benefithub.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import java.util.UUID

class BenefitHubBiEventTracker(private val unitId: String, private val entryPoint: EntryPoint?) : BiSessionProvider {
    private var sessionId = UUID.randomUUID().toString()
    private var lastEventTime = System.currentTimeMillis()

    val isSessionExpired: Boolean
        get() = (System.currentTimeMillis() - lastEventTime > SESSION_TIMEOUT_MS).also { expired ->
            if (expired) sessionId = UUID.randomUUID().toString()
        }

    override fun getSessionId(): String = sessionId

    private fun send(type: String, name: String, attributes: Map<String, Any?> = emptyMap()) {
        lastEventTime = System.currentTimeMillis()
        BenefitBI.trackEvent(unitId, type, name, attributes + mapOf("session_id" to sessionId, "entry_point" to entryPoint?.type?.name))
    }

    fun sendEvent_Feed_FeedView() = send("feed", "feed_view")
    fun sendEvent_Feed_SessionEnd() = send("feed", "session_end")
    fun sendEvent_Feed_AdFilterClick(filterName: String, filterIndex: Int) = send("feed", "ad_filter_click", mapOf("filter_name" to filterName, "filter_index" to filterIndex))
    fun sendEvent_Feed_ScrollDownForMoreClick() = send("feed", "scroll_down_for_more_click")
    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerView() = send("buzzbooster_banner", "buzzbooster_banner_view")
    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(target: String?) = send("buzzbooster_banner", "buzzbooster_banner_click", mapOf("target" to target))
    fun sendEvent_FeedLuckyBoxEntryShow_EntryShow() = send("feed_lucky_box_entry_show", "entry_show")
    fun sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView() = send("privacy_policy", "privacy_policy_notification_view")
    fun sendEvent_PrivacyPolicy_PrivacyPolicyAgree() = send("privacy_policy", "privacy_policy_agree")
    fun sendEvent_PrivacyPolicy_PrivacyPolicyClose() = send("privacy_policy", "privacy_policy_close")

    companion object {
        private const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}

class LuckyBoxBiEventTracker(private val unitId: String) {
    fun sendEvent_LuckyBoxParticipationClick_ParticipationClick() = trackEvent("lucky_box_participation_click", "participation_click")

    fun trackEvent(type: String, name: String, attributes: Map<String, Any?> = emptyMap()) = BenefitBI.trackEvent(unitId, type, name, attributes)
}

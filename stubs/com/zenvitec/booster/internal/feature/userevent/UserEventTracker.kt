// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): user events; each
// goes to the app's user-event listeners and, when BuzzInsight is on, to the event sender.
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import java.util.UUID

enum class UserEventType(val key: String) {
    PAGE_VISIT("bb_page_visit"),
    POINT_VIEW_CLICK("bb_point_view_click"),
    IN_APP_POP_UP_ITEM_SHOW("bb_in_app_pop_up_item_show"),
    IN_APP_POP_UP_ITEM_CLICK("bb_in_app_pop_up_item_click"),
    CAMPAIGN_ENTRY_SHOW("bb_campaign_entry_show"),
    CAMPAIGN_ENTRY_CLICK("bb_campaign_entry_click"),
}

enum class UserEventValueKey(val key: String) {
    PAGE_NAME("page_name"),
    CAMPAIGN_ENTRY_POINT_NAME("campaign_entry_point_name"),
    INDEX("index"),
    TARGET("target"),
}

object UserEventTracker {
    /** The page whose session runs now (the last one started). */
    @Volatile
    var currentPage: Page = Page.Unknown
        private set

    fun track(type: UserEventType, extras: Map<UserEventValueKey, String?> = emptyMap()) {
        val values = extras.entries.associate { it.key.key to it.value }
        BuzzBooster.getInstance()?.dispatchUserEvent(UserEvent(type.key, values))
        if (BuzzBooster.isBuzzInsightEnabled()) {
            BuzzBooster.getInstance()?.eventSender?.sendEvent(
                Event(UUID.randomUUID().toString(), type.key, values.mapValues { it.value.orEmpty() }, System.currentTimeMillis())
            )
        }
    }

    fun trackPageSessionStart(page: Page) {
        currentPage = page
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The native ads' BI events, handed to BenefitBI.
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

object NativeEventTracker {
    enum class EventType(private val key: String) {
        CLICK("click"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show");

        override fun toString() = key
    }

    enum class EventName(private val key: String) {
        CAROUSEL("carousel"),
        SINGLE("single"),
        FEED_ENTRY("feed_entry");

        override fun toString() = key
    }

    enum class EventAttributeKey(private val key: String) {
        NATIVE_TYPE("native_type"),
        OVERLAY_CONTENT_TYPE("overlay_content_type");

        override fun toString() = key
    }

    @JvmStatic
    fun trackEvent(unitId: String, eventType: EventType, eventName: EventName, eventAttributes: Map<String, Any?>) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), eventAttributes)
    }
}

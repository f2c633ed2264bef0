/*
 * Reports analytics events for the privacy consent sheet to BenefitBI. Each enum's toString gives
 * its key, and trackEvent sends these keys as the event type and name. Each supported pair of type
 * and name maps to an id and version, which are added as attributes.
 */
package com.zenvitec.buzzad.benefit.privacy.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class PrivacyPolicyEventTracker {

    enum class EventType(private val key: String) {
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click");

        /**
         * Returns the key instead of the constant name, so BOTTOMSHEET_SHOW is sent as its key.
         */
        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        PRIVACY_POLICY_CONSENT("privacy_policy_consent"),
        PRIVACY_POLICY_CONSENT_AGREE("privacy_policy_consent_agree"),
        PRIVACY_POLICY_CONSENT_DISAGREE("privacy_policy_consent_disagree"),
        PRIVACY_POLICY_ENTER_WEBPAGE("privacy_policy_enter_webpage");

        override fun toString(): String {
            return key
        }
    }

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )

    /**
     * A pair that is not listed, such as BOTTOMSHEET_SHOW with PRIVACY_POLICY_CONSENT_AGREE, gets
     * null from the lookup and so no id attributes.
     */
    private val eventClassInfoMap: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(EventType.BOTTOMSHEET_SHOW, EventName.PRIVACY_POLICY_CONSENT) to EventClassInfo("dbd52368-a98b-4fb2-962a-a2c060626091", 1),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_AGREE) to EventClassInfo("181f4ee3-253c-43b4-a9c5-14776fd97771", 1),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_DISAGREE) to EventClassInfo("b08ea382-cf9f-4e56-a195-a7d3ba2414f2", 1),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_ENTER_WEBPAGE) to EventClassInfo("f1f99db4-627a-4ca3-bc76-f5584cc31970", 1)
    ).withDefault { null }

    private fun buildEventAttributes(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any?>?
    ): Map<String, Any?>? {
        // Copies the caller's attributes into a new map, so the class info is added without
        // changing the caller's map.
        val customAttributes: MutableMap<String, Any?> = mutableMapOf()
        attributes?.let {
            customAttributes.putAll(it)
        }

        // For example, BOTTOMSHEET_CLICK with PRIVACY_POLICY_CONSENT_AGREE adds its listed id
        // under event_class_id and 1 under event_class_version.
        eventClassInfoMap[EventClass(eventType, eventName)]?.let {
            customAttributes["event_class_id"] = it.uuid
            customAttributes["event_class_version"] = it.version
        }

        // Returns null instead of an empty map when nothing was added.
        return customAttributes.ifEmpty { null }
    }

    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
    ) {
        // No extra attributes are passed, so the map holds only the class info, or is null when
        // the pair is not listed.
        val attributes = buildEventAttributes(eventType, eventName, null)
        BenefitBI.trackEvent("", eventType.toString(), eventName.toString(), attributes)
    }
}

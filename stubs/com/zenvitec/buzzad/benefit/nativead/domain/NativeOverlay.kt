// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The native-to-feed overlay's content, type and stores.
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

data class NativeOverlayContent(val contentType: String, val imageUrl: String) {
    companion object {
        @JvmStatic
        val localDefault = NativeOverlayContent("local_default", "")

        @JvmStatic
        fun fromPriorityContentResponse(response: PriorityContentResponse) =
            NativeOverlayContent(response.contentType ?: "", response.imageUrl ?: "")
    }
}

enum class NativeType(val key: String) {
    NATIVE2("native2"),
}

interface NativeOverlayRepository {
    fun loadLastClosedTimestamp(): Long
    fun saveLastClosedTimestamp(timestamp: Long)
    fun loadLastClickEvent(): PriorityContentClickEvent?
    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)
    fun loadLastPriorityContentCursor(): String?
    fun saveLastPriorityContentCursor(cursor: String?)
}

interface RemoteConfigRepository {
    fun isNativeOverlayEnabled(): Single<Boolean>
    fun nativeOverlayDisplayIntervalSec(): Single<Int>
    fun nativeOverlayOffRevenueTypesJsonArrayString(): Single<String>
}

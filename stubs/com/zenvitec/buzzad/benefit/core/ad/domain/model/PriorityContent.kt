// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Priority content: what the overlay after a native-ad click shows.
package com.zenvitec.buzzad.benefit.core.ad.domain.model

data class PriorityContentResponse(val cursor: String?, val contentType: String?, val imageUrl: String?)

enum class PriorityContentClickEvent { NATIVE_OVERLAY_CLICK, NATIVE_OVERLAY_CLOSE }

enum class PriorityContentEntryType { NATIVE_OVERLAY }

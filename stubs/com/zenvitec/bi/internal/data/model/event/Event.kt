// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): one BI event as
// the SDK records it.
package com.zenvitec.bi.internal.data.model.event

data class Event(
    val unitId: Long?,
    val type: String,
    val name: String,
    val attributes: Map<String, Any?> = emptyMap(),
    val createdAt: Long = System.currentTimeMillis(),
)

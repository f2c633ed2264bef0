// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): one event as the
// upload's JSON carries it.
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

data class EventDto(
    @SerializedName("unit_id") val unitId: Long?,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("attributes") val attributes: Map<String, Any?>,
    @SerializedName("created_at") val createdAt: Long,
)

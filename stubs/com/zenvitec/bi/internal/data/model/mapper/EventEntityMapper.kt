// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): an Event to its
// Room row; the attributes become JSON text.
package com.zenvitec.bi.internal.data.model.mapper

import com.google.gson.Gson
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventEntityMapper {
    private val gson = Gson()

    fun transform(event: Event): EventEntity? = EventEntity(
        createdAt = event.createdAt,
        unitId = event.unitId,
        type = event.type,
        name = event.name,
        attributes = gson.toJson(event.attributes),
    )
}

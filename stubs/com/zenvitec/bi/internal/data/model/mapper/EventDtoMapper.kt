// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): a stored row to
// the upload's form; a row whose attributes are not a JSON object maps to null.
package com.zenvitec.bi.internal.data.model.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventDtoMapper {
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, Any?>>() {}.type

    fun transform(entity: EventEntity): EventDto? {
        val attributes: Map<String, Any?> = try {
            gson.fromJson(entity.attributes, mapType)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return null
        return EventDto(entity.unitId, entity.type, entity.name, attributes, entity.createdAt)
    }
}

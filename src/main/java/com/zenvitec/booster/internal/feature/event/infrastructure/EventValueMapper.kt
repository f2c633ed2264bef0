/*
 * Both overloads end in the JSONObject one, which walks the keys and passes each value to
 * toEventValue. Any value that is neither a scalar nor JSON built only from scalars and nulls
 * throws, so the whole conversion fails and no partial map is returned.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.util.Date
import java.util.UUID

/**
 * 각 값을 문자열로 변환한다.
 * primitive 값은 그대로, JSONArray/JSONObject는 JSON 문자열로 변환한다.
 */
class EventValueMapper {
    private val jsonParser = JsonParser()

    fun eventValuesFrom(map: Map<String, *>): MutableMap<String, String> {
        return eventValuesFrom(JSONObject(map))
    }

    fun eventValuesFrom(jsonObject: JSONObject): MutableMap<String, String> {
        val values = mutableMapOf<String, String>()
        if (jsonObject.keys() != JSONObject.NULL) {
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject[key]
                values[key] = toEventValue(value)
            }
        }

        return values
    }

    /**
     * Null counts as non-primitive. JSONObject.NULL does too, and only isFlatJsonValue accepts it.
     */
    private fun isPrimitiveValue(value: Any?) = when (value) {
        null -> false
        is String, is Boolean, is Number, is Date, is URL, is UUID -> true
        else -> false
    }

    /**
     * Despite the name, nesting is allowed at any depth: arrays and objects pass when every leaf
     * is primitive or JSONObject.NULL. For example, {"a":[1,"x"]} passes, but an array holding an
     * arbitrary object fails.
     */
    private fun isFlatJsonValue(value: Any?): Boolean {
        when (value) {
            is JSONArray -> {
                for (i in 0 until value.length()) {
                    val valueItem = value[i]
                    if (!isPrimitiveValue(valueItem) && !isFlatJsonValue(valueItem)) {
                        return false
                    }
                }
            }
        }
        when (value) {
            is JSONObject -> {
                val jsonObject = value
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val valueItem = jsonObject[iterator.next()]
                    if (!isPrimitiveValue(valueItem) && !isFlatJsonValue(valueItem)) {
                        return false
                    }
                }
            }
            // JSON's null marker, which a null map value becomes, stays allowed.
            !is JSONArray -> if (value != JSONObject.NULL) return false
        }
        return true
    }

    /**
     * Example: 1.5 becomes "1.5", JSONObject.NULL becomes "null" through the JSON branch, and a
     * JSON array is re-serialized by Gson's parser.
     */
    private fun toEventValue(value: Any?): String {
        return if (isPrimitiveValue(value)) {
            value.toString()
        } else if (isFlatJsonValue(value)) {
            jsonParser.parse(value.toString()).toString()
        } else {
            throw RuntimeException("$value is not supported type")
        }
    }
}

// Stand-in for the cash-block SDK's JSON helpers (com.zenrovel.cashblock, not served): not the real
// SDK. Each reads one value of a JSONObject, giving the default when the key is absent, JSON null or
// not of that kind; until runs a block for each object of a JSONArray.
package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toIntValue(key: String, defaultValue: Int = 0): Int =
    if (isNull(key)) defaultValue else optInt(key, defaultValue)

fun JSONObject.toStringValue(key: String, defaultValue: String = ""): String =
    if (isNull(key)) defaultValue else optString(key, defaultValue)

fun JSONObject.toBooleanValue(key: String, defaultValue: Boolean = false): Boolean =
    if (isNull(key)) defaultValue else optBoolean(key, defaultValue)

/** An ISO 8601 date-time text (e.g. 2026-03-07T10:15:00+09:00). */
fun JSONObject.toDateTimeValue(key: String, defaultValue: DateTime? = null): DateTime? {
    if (isNull(key)) {
        return defaultValue
    }
    return try {
        DateTime.parse(optString(key))
    } catch (e: IllegalArgumentException) {
        defaultValue
    }
}

fun JSONObject.toJSONArrayValue(key: String, defaultValue: JSONArray? = null): JSONArray? =
    optJSONArray(key) ?: defaultValue

fun JSONArray.until(action: (JSONObject) -> Unit) {
    for (index in 0 until length()) {
        action(getJSONObject(index))
    }
}

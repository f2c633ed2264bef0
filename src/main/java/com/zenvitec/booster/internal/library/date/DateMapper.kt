/*
 * Converts between strings, epoch milliseconds and Date using SimpleDateFormat in a UTC or GMT
 * zone. A new formatter is built on every call.
 */
package com.zenvitec.booster.internal.library.date

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.isDateFormat(): Boolean {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    // With a ParsePosition, parse returns null instead of throwing. A string that only begins with
    // a date also counts as a match.
    return dateFormat.parse(this, ParsePosition(0)) != null
}

fun String.toDateWithoutTimezone(): Date {
    val iso6BitDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    // Input that cannot be parsed yields the current time instead of an error.
    return iso6BitDateFormat.parse(this, ParsePosition(0)) ?: Date()
}

/**
 * Formats in UTC with Korean unit letters, giving, for example, "2020년 01월 05일".
 */
fun Date.toKoKRRepresentation(): String = SimpleDateFormat("yyyy'년' MM'월' dd'일'", Locale.KOREA).run {
    timeZone = TimeZone.getTimeZone("UTC")
    format(this@toKoKRRepresentation)
}

/**
 * The receiver is epoch milliseconds, e.g. 0L gives "1970-01-01T00:00:00.000Z".
 */
fun Long.formattedString(): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone("UTC")

    return formatter.format(this)
}

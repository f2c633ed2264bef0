/*
 * Wraps SharedPreferences in typed read and write operators that support only String, Int,
 * Boolean, Float and Long values. The set operator picks the editor call from the runtime type of
 * the value. The get operator picks the getter from the reified type argument. Any other type
 * throws UnsupportedOperationException. A missing key falls back to the caller's default, or to
 * one of the fixed defaults below.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.SharedPreferences

object SharedPreferenceHelper {
    /**
     * Fallbacks used by get when no usable default is given, so a missing Int key reads as -1.
     */
    val defaultString = ""
    val defaultInteger = -1
    val defaultBoolean = false
    val defaultFloat = -1f
    val defaultLong = -1L

    fun getPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Stores the value through a fresh editor for each call. A null value matches the String?
     * branch and is passed to putString.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> with(edit()) { putString(key, value); apply(); commit(); }
            is Int -> with(edit()) { putInt(key, value); apply(); commit(); }
            is Boolean -> with(edit()) { putBoolean(key, value); apply(); commit(); }
            is Float -> with(edit()) { putFloat(key, value); apply(); commit(); }
            is Long -> with(edit()) { putLong(key, value); apply(); commit(); }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * The default is cast to T with as?, so a null or mistyped default falls back to the fixed
     * value. For example, prefs.get<Int>("k", "x") on a missing key returns -1.
     */
    inline operator fun <reified T: Any> SharedPreferences.get(key: String, defaultValue: T? = null): T {
        return when(T::class) {
            String::class -> getString(key, defaultValue as? String ?: defaultString) as T
            Int::class -> getInt(key, defaultValue as? Int ?: defaultInteger) as T
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: defaultBoolean) as T
            Float::class -> getFloat(key, defaultValue as? Float ?: defaultFloat) as T
            Long::class -> getLong(key, defaultValue as? Long ?: defaultLong) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}

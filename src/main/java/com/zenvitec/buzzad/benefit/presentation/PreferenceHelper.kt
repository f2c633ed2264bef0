/*
 * Wraps SharedPreferences access. getPrefs opens a preferences file by name. getValue and setValue
 * read and write String, Int, Boolean, Float or Long values, picking the typed accessor from the
 * value's type, and any other type throws UnsupportedOperationException.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    @JvmStatic
    fun getPrefs(
        context: Context,
        name: String,
    ): SharedPreferences {
        // MODE_PRIVATE limits the file to this app's user ID.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @JvmStatic
    inline fun <reified T : Any> getValue(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
    ): T {
        // getValue is inline with a reified T, so T::class is the type at the call site. For
        // example, getValue(prefs, "k", 0L) selects getLong. If the key holds a value of another
        // type, the typed getter throws ClassCastException instead of converting it.
        return when (T::class) {
            String::class -> preferences.getString(key, defaultValue as String) as T
            Int::class -> preferences.getInt(key, defaultValue as Int) as T
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean) as T
            Float::class -> preferences.getFloat(key, defaultValue as Float) as T
            Long::class -> preferences.getLong(key, defaultValue as Long) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    @JvmStatic
    fun setValue(
        preferences: SharedPreferences,
        key: String,
        value: Any,
    ) {
        // This dispatches on the runtime type of value. Int and Long are distinct, so 5 is stored
        // as an Int and 5L as a Long. Each must be read back with a default of the same type.
        when (value) {
            is String -> {
                val editor = preferences.edit()
                editor.putString(key, value)
                editor.apply()
                editor.commit()
            }
            is Int -> {
                val editor = preferences.edit()
                editor.putInt(key, value)
                editor.apply()
                editor.commit()
            }
            is Boolean -> {
                val editor = preferences.edit()
                editor.putBoolean(key, value)
                editor.apply()
                editor.commit()
            }
            is Float -> {
                val editor = preferences.edit()
                editor.putFloat(key, value)
                editor.apply()
                editor.commit()
            }
            is Long -> {
                val editor = preferences.edit()
                editor.putLong(key, value)
                editor.apply()
                editor.commit()
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's key-value store: the app's shared preferences file "zenvitec_benefit".
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context

class DataStore(context: Context) {
    private val preferences = context.getSharedPreferences("zenvitec_benefit", Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    fun getString(key: String): String? = preferences.getString(key, null)
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

/*
 * Keeps the access and refresh tokens in one private SharedPreferences file, renvavia_sdk. Before
 * init both tokens read as empty strings and any write is silently dropped, so init must come
 * before storing tokens.
 */
package kr.co.renvavia.sdk.common.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's stored values. Until init, nothing is stored and the access token reads empty.
 */
object BasePreference {
    private const val NAME = "renvavia_sdk"
    private const val KEY_ACCESS_TOKEN = "accessToken"
    private const val KEY_REFRESH_TOKEN = "refreshToken"

    private var preferences: SharedPreferences? = null

    /**
     * Only the first call opens the file; later calls reuse it whatever context they pass.
     */
    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        }
    }

    var accessToken: String
        get() = preferences?.getString(KEY_ACCESS_TOKEN, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(KEY_ACCESS_TOKEN, value)?.apply()
        }

    var refreshToken: String
        get() = preferences?.getString(KEY_REFRESH_TOKEN, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(KEY_REFRESH_TOKEN, value)?.apply()
        }
}

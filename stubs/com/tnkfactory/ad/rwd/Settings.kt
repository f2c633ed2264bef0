// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The SDK's saved settings: the recent shopping-search keywords, newest first.
package com.tnkfactory.ad.rwd

import android.content.Context
import org.json.JSONArray

object Settings {
    private const val PREFS = "tnk_settings"
    private const val CPS_KEYWORDS = "cps_search_keywords"

    fun loadCpsSearchResultKeyword(context: Context): MutableList<String> {
        val saved = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CPS_KEYWORDS, "[]"))
        return MutableList(saved.length()) { saved.getString(it) }
    }

    fun saveCpsSearchResultKeyword(context: Context, keywords: List<String>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(CPS_KEYWORDS, JSONArray(keywords).toString()).apply()
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The roulette settings and listeners the feed hands to the roulette module.
package com.zenvitec.buzzad.benefit.roulette

import android.content.Context

class RouletteNotificationServiceConfig(
    val channelName: String,
    val largeIconResourceId: Int,
    val smallIconResourceId: Int,
    val text: String,
    val title: String,
)

interface RouletteNotificationStatusListener {
    fun onSuccess(isEnabled: Boolean)
    fun onFailure()
}

interface RouletteNotificationAction {
    fun onClick(context: Context)
}

interface RouletteBIEventListener {
    fun onEvent(name: String, attributes: Map<String, Any?>)
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Adapters from the feed's roulette listeners to the roulette module's.
package com.zenvitec.buzzad.benefit.interactor

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzroulette.BuzzRoulette

class NotificationActionAdapter(private val action: RouletteNotificationAction) : BuzzRoulette.NotificationAction {
    override fun onClick(context: Context) = action.onClick(context)
}

class NotificationStatusListenerAdapter(private val listener: RouletteNotificationStatusListener) : BuzzRoulette.NotificationStatusListener {
    override fun onSuccess(isEnabled: Boolean) = listener.onSuccess(isEnabled)
    override fun onFailure() = listener.onFailure()
}

class StartListenerAdapter(private val listener: FeedGameStartListener?) : BuzzRoulette.StartListener {
    override fun onStarted() {}

    override fun onError(throwable: Throwable) {
        listener?.onError(throwable)
    }
}

// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The roulette game module (com.zenvitec.buzzroulette), which this build does not integrate: no game, no tickets.
package com.zenvitec.buzzroulette

import android.app.Activity
import android.app.Application
import android.content.Context
import io.reactivex.Single

object BuzzRoulette {
    interface NotificationStatusListener {
        fun onSuccess(isEnabled: Boolean)
        fun onFailure()
    }

    interface NotificationAction {
        fun onClick(context: Context)
    }

    interface StartListener {
        fun onStarted()
        fun onError(throwable: Throwable)
    }

    @JvmStatic fun setNotificationServiceConfig(config: BuzzRouletteNotificationServiceConfig) {}
    @JvmStatic fun setNotificationStatus(context: Context, useNotification: Boolean, listener: NotificationStatusListener) = listener.onFailure()
    @JvmStatic fun getNotificationStatus(): Boolean = false
    @JvmStatic fun setNotificationAction(action: NotificationAction?) {}
    @JvmStatic fun isAvailable(): Boolean = false
    @JvmStatic fun setProfile(userId: String, adId: String, extra: String) {}
    @JvmStatic fun isProfileSet(): Boolean = false
    @JvmStatic fun setZenvitecEnabled(isEnabled: Boolean) {}
    @JvmStatic fun getAvailableTicketCount(): Single<Int> = Single.error(IllegalStateException("BuzzRoulette is not integrated"))
    @JvmStatic fun initialize(application: Application, appId: String) {}
    @JvmStatic fun launch(context: Context): Single<Boolean> = Single.just(false)
    @JvmStatic fun start(activity: Activity, listener: StartListener) = listener.onError(IllegalStateException("BuzzRoulette is not integrated"))
}

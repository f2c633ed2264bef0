// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A game (roulette) the feed can open from its event zone.
package com.zenvitec.buzzad.benefit.presentation.feed.game

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.roulette.RouletteBIEventListener
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import io.reactivex.Single

fun interface FeedGameStartListener {
    fun onError(throwable: Throwable)
}

interface SdkFeedGame {
    val isIntegrated: Boolean
    fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig)
    fun setNotificationStatus(context: Context, useNotification: Boolean, rouletteNotificationStatusListener: RouletteNotificationStatusListener)
    fun getNotificationStatus(): Boolean
    fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?)
    fun isAvailable(): Boolean
    fun setProfile(externalProfile: ExternalProfile, adid: String)
    fun isProfileSet(): Boolean
    fun setZenvitecEnabled(isEnabled: Boolean)
    fun getNotificationCount(): Single<Int>
    fun init(application: Application, appId: String, rouletteBIEventListener: RouletteBIEventListener)
    fun init(application: Application, appId: String)
    fun launch(context: Context): Single<Boolean>
    fun start(activity: Activity, listener: FeedGameStartListener?)
}

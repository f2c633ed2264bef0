/*
 * Implements SdkFeedGame by passing each call except isIntegrated to the static BuzzRoulette API.
 * The SDK's own config and listener types are built from this module's types: config fields are
 * copied across, and listeners and actions are wrapped in adapter objects. The class keeps no
 * state of its own, so any state lives in BuzzRoulette.
 */
package com.zenvitec.buzzad.benefit.interactor

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.roulette.RouletteBIEventListener
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener
import com.zenvitec.buzzroulette.BuzzRoulette
import com.zenvitec.buzzroulette.BuzzRouletteNotificationServiceConfig
import io.reactivex.Single

class BuzzRouletteFeedGame : SdkFeedGame {
    /**
     * Always true with no check against the SDK; UnintegratedFeedGame answers false instead.
     */
    override val isIntegrated: Boolean
        get() = true


    override fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
        // Copies the five fields one by one into the SDK's config type, so a field added to
        // RouletteNotificationServiceConfig is not passed on unless it is also set here.
        val config = BuzzRouletteNotificationServiceConfig().apply {
            setChannelName(rouletteNotificationServiceConfig.channelName)
            setLargeIconResourceId(rouletteNotificationServiceConfig.largeIconResourceId)
            setSmallIconResourceId(rouletteNotificationServiceConfig.smallIconResourceId)
            setText(rouletteNotificationServiceConfig.text)
            setTitle(rouletteNotificationServiceConfig.title)
        }
        BuzzRoulette.setNotificationServiceConfig(config)
    }

    override fun setNotificationStatus(context: Context, useNotification: Boolean, rouletteNotificationStatusListener: RouletteNotificationStatusListener) {
        BuzzRoulette.setNotificationStatus(context, useNotification, NotificationStatusListenerAdapter(rouletteNotificationStatusListener))
    }

    override fun getNotificationStatus(): Boolean {
        return BuzzRoulette.getNotificationStatus()
    }

    override fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
        // A null action goes to the SDK directly, so NotificationActionAdapter is only ever built
        // around a non-null action.
        if (rouletteNotificationAction == null) {
            BuzzRoulette.setNotificationAction(null)
        } else {
            BuzzRoulette.setNotificationAction(
                NotificationActionAdapter(
                    rouletteNotificationAction
                )
            )
        }
    }

    override fun isAvailable(): Boolean {
        return BuzzRoulette.isAvailable()
    }

    /**
     * The extra data is sent as the string from its toString(), so its form depends on the runtime
     * type of extra.
     */
    override fun setProfile(externalProfile: ExternalProfile, adid: String) {
        BuzzRoulette.setProfile(
            externalProfile.externalId,
            adid,
            externalProfile.extra.toString()
        )
    }

    override fun isProfileSet(): Boolean {
        return BuzzRoulette.isProfileSet()
    }

    override fun setZenvitecEnabled(isEnabled: Boolean) {
        BuzzRoulette.setZenvitecEnabled(isEnabled)
    }

    /**
     * The count reported here is the SDK's available ticket count.
     */
    override fun getNotificationCount(): Single<Int> {
        return BuzzRoulette.getAvailableTicketCount()
    }

    /**
     * rouletteBIEventListener is dropped, and this overload initializes the SDK exactly as the
     * two-argument one does.
     */
    override fun init(
        application: Application,
        appId: String,
        rouletteBIEventListener: RouletteBIEventListener
    ) {
        init(application, appId)
    }

    override fun init(application: Application, appId: String) {
        BuzzRoulette.initialize(application, appId)
    }

    override fun launch(context: Context): Single<Boolean> {
        return BuzzRoulette.launch(context)
    }

    override fun start(activity: Activity, listener: FeedGameStartListener?) {
        // A null listener is still wrapped and passed to the SDK.
        BuzzRoulette.start(activity, StartListenerAdapter(listener))
    }
}

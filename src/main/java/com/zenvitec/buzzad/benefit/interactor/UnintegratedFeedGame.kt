/*
 * Stands in as the SdkFeedGame when the roulette SDK is not present. Setters and both init
 * overloads ignore their arguments, and queries report false. launch completes with false, while
 * getNotificationCount fails with an error, so callers see two different ways of saying the game
 * is missing.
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
import io.reactivex.Single

class UnintegratedFeedGame : SdkFeedGame {

    override val isIntegrated: Boolean
        get() = false

    override fun setNotificationServiceConfig(rouletteNotificationServiceConfig: RouletteNotificationServiceConfig) {
    }

    override fun setNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ) {
    }

    override fun getNotificationStatus(): Boolean {
        return false
    }

    override fun setNotificationAction(rouletteNotificationAction: RouletteNotificationAction?) {
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun setProfile(externalProfile: ExternalProfile, adid: String) {
    }

    override fun isProfileSet(): Boolean {
        return false
    }

    override fun setZenvitecEnabled(isEnabled: Boolean) {
    }

    override fun getNotificationCount(): Single<Int> {
        // The lambda throws instead of returning a Throwable, and RxJava passes the thrown
        // Throwable to onError on each subscription, so the Single never emits a count.
        return Single.error {
            throw Throwable("BuzzRoulette not integrated")
        }
    }

    override fun init(application: Application, appId: String) {
    }

    override fun init(
        application: Application,
        appId: String,
        rouletteBIEventListener: RouletteBIEventListener
    ) {
    }

    override fun launch(context: Context): Single<Boolean> {
        // Completes with false instead of an error, unlike getNotificationCount.
        return Single.just(false)
    }

    /**
     * The listener is never called, so a caller waiting for a start callback gets none.
     */
    override fun start(activity: Activity, listener: FeedGameStartListener?) {
    }
}

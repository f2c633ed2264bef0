// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster's entry
// object. init takes the app key and the booster API's base URL (the API server stand-in's); setUser
// logs a user in, which builds the user's dependencies (UserComponent) and lets the screens open.
package com.zenvitec.booster.external

import android.content.Context
import androidx.fragment.app.Fragment
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import com.zenvitec.booster.internal.feature.event.infrastructure.BuzzInsightApi
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CopyOnWriteArrayList

class BuzzBooster private constructor(
    private val context: Context,
    private val appKey: String,
    private val retrofit: Retrofit,
) {
    private val userEventListeners = CopyOnWriteArrayList<UserEventListener>()
    internal var eventSender: SendEventService? = null
        private set

    fun addUserEventListener(listener: UserEventListener) {
        userEventListeners.add(listener)
    }

    fun removeUserEventListener(listener: UserEventListener) {
        userEventListeners.remove(listener)
    }

    internal fun dispatchUserEvent(userEvent: UserEvent) {
        userEventListeners.forEach { it.onUserEvent(userEvent) }
    }

    data class User(val userId: String)

    companion object {
        @Volatile
        private var instance: BuzzBooster? = null
        private var buzzInsightEnabled = false
        private val userLoggedIn = BehaviorSubject.createDefault(false)

        internal var userComponent: UserComponent? = null
            private set

        var user: User? = null
            private set

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, appKey: String, apiBaseUrl: String, isBuzzInsightEnabled: Boolean = false) {
            val retrofit = Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            buzzInsightEnabled = isBuzzInsightEnabled
            val booster = BuzzBooster(context.applicationContext, appKey, retrofit)
            instance = booster
            if (isBuzzInsightEnabled) {
                booster.eventSender = EventSender(
                    EventRepositoryImpl(
                        RemoteEventDataSource(retrofit.create(BuzzInsightApi::class.java)),
                        LocalEventDataSource(context.applicationContext),
                    )
                )
            }
        }

        @JvmStatic
        fun getInstance(): BuzzBooster? = instance

        /** Logs the user in (null logs out). Needs init first. */
        @JvmStatic
        fun setUser(user: User?) {
            val booster = checkNotNull(instance) { "BuzzBooster.init has not been called" }
            this.user = user
            if (user == null) {
                userComponent = null
                BuzzBoosterCampaign.destroy()
            } else {
                val component = UserComponent(
                    booster.context, user.userId, booster.appKey, booster.retrofit.create(BuzzBoosterApi::class.java)
                )
                userComponent = component
                BuzzBoosterCampaign.init(component)
            }
            userLoggedIn.onNext(user != null)
        }

        @JvmStatic
        fun isUserLoggedIn(): Observable<Boolean> = userLoggedIn

        @JvmStatic
        fun isBuzzInsightEnabled(): Boolean = buzzInsightEnabled

        /** The banner carousel, or null while no user is logged in. */
        @JvmStatic
        fun getBannerFragment(listener: BannerFragmentListener): Fragment? =
            if (userComponent != null) BannerFragment.newInstance(listener) else null
    }
}

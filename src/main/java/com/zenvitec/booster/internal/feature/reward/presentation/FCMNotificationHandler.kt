/*
 * Handles push messages for the SDK: it recognizes its own payloads by the BuzzBooster key, routes
 * notification clicks through ActivityNavigator, renders foreground messages through
 * MessageRenderer, and registers or deletes the push token. Tokens passed to setToken go into a
 * BehaviorSubject that init combines with the login stream. A token set before login is sent once
 * login reports true, and each later token or login emission sends again. All subscriptions are
 * kept in one CompositeDisposable.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@BuzzBoosterScope
class FCMNotificationHandler(
    private val messageRenderer: MessageRenderer,
    private val sendFCMToken: SendFCMToken,
    private val deleteFCMToken: DeleteFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    /**
     * Keeps the latest token; combineLatest emits nothing until both this subject and the login
     * stream have produced a value, so a token waits here until login.
     */
    private val tokenSubject = BehaviorSubject.create<String>()
    private val disposables = CompositeDisposable()

    /**
     * This block must stay below both field declarations, because Kotlin runs initializers in
     * textual order and the subscription needs both fields already set.
     */
    init {
        subscribeTokenStreams()
    }

    fun hasUnhandledNotificationClick(intent: Intent): Boolean {
        // Only the presence of the extra counts; its value is not read.
        val isIntentNotificationEntry = intent.hasExtra(BUZZ_BOOSTER)
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $isIntentNotificationEntry")
        return isIntentNotificationEntry
    }

    fun hasUnhandledNotificationClick(activity: Activity): Boolean {
        val isActivityNotificationEntry = activity.intent.hasExtra(BUZZ_BOOSTER)

        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $isActivityNotificationEntry")

        return isActivityNotificationEntry
    }

    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // Extras are looked up through the lambda. The marker is removed only when navigate
        // returns true, so after a failed navigation this intent still reports an unhandled click.
        val result = activityNavigator.navigate(activity, { activity.intent.getStringExtra(it) }, true)
        if (result) {
            activity.intent.removeExtra(BUZZ_BOOSTER)
        }
    }

    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // Same as above, but it reads from and clears a separately supplied intent instead of
        // activity.intent.
        val result = activityNavigator.navigate(activity, { intent.getStringExtra(it) }, true)
        if (result) {
            intent.removeExtra(BUZZ_BOOSTER)
        }
    }

    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        // Checks for the key in the message data map; the key's value is ignored.
        val isBuzzBoosterNotification = map.containsKey(BUZZ_BOOSTER)
        BuzzLog.d(TAG, "isBuzzBoosterNotification: $isBuzzBoosterNotification")
        return isBuzzBoosterNotification
    }

    // Sends the latest FCM token whenever a token is set and a user is logged in.
    private fun subscribeTokenStreams() {
        val tokenStream = tokenSubject.subscribeOn(Schedulers.io())
        // Only true values pass, so a logout emits nothing here. combineLatest still keeps the
        // earlier true, so a token set after logout is combined anyway and finds a null user.
        val userIdStream = BuzzBooster.isUserLoggedIn()
            .filter { it }
            .subscribeOn(Schedulers.io())
        val tokenWithAuthStream = Observable.combineLatest(
            tokenStream,
            userIdStream
        ) { token, _ -> token to BuzzBooster.user?.userId }.subscribeOn(Schedulers.io())

        // onErrorComplete keeps a failed request from ending the pipeline, so later tokens are still
        // sent.
        val sendTokenStream = tokenWithAuthStream.flatMapMaybe { (token, userId) ->
            if (userId != null) {
                // Completion is turned into the token–user pair so the subscriber can log which
                // token was sent.
                sendFCMToken(token, userId)
                    .toSingleDefault(token to userId)
                    .subscribeOn(Schedulers.io())
                    .doOnError { BuzzLog.e(TAG, "FCM token sending failed", it) }
                    .toMaybe()
                    .onErrorComplete()
            } else {
                // With no user the pair is passed on unsent, and the subscriber logs a warning.
                Single.just(token to userId).toMaybe()
            }
        }
        disposables.add(
            sendTokenStream
                .subscribe(
                    {
                        val token = it.first
                        val userId = it.second
                        if (userId == null) {
                            BuzzLog.w(TAG, "FCM token sending failed: userId is null")
                        } else {
                            BuzzLog.d(TAG, "FCM token sent. token: $token, userId: $userId")
                        }
                    },
                    { throwable ->
                        BuzzLog.e(TAG, "FCM token sending failed: tokenStream finished", throwable)
                    }
                )
        )
    }

    fun setToken(token: String) {
        // BehaviorSubject does not drop repeats, so setting the same token twice while logged in
        // sends it twice.
        tokenSubject.onNext(token)
        BuzzLog.d(TAG, "FCM token is set: $token")
    }

    fun deleteToken(userId: String) {
        // The deletion runs on the io scheduler, and its outcome is only logged.
        disposables.add(
            deleteFCMToken(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        BuzzLog.d(TAG, "FCM token deleted. userId: $userId")
                    },
                    {
                        BuzzLog.e(TAG, "FCM token deletion failed", it)
                    }
                )
        )
    }

    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(TAG, "handleForegroundNotification(map: Map<String, String>), map:$map")

        // All three keys must be present, or nothing is rendered.
        val id = map[ID]
        val title = map[TITLE]
        val body = map[BODY]

        if (id != null && title != null && body != null) {
            // toInt throws NumberFormatException on a non-numeric id such as "12a", and this
            // method does not catch it.
            val message = Message(id = id.toInt(), title = title, message = body)
            // The flag is added only when the navigator returns a target intent; otherwise the
            // message is rendered with a null target.
            val targetIntent = activityNavigator.getTargetIntent { map[it] }?.apply {
                putExtra(IS_BUZZ_BOOSTER_NOTIFICATION_ENTRY, true)
            }
            messageRenderer.render(message, targetIntent)
        } else {
            BuzzLog.e(TAG, "handleForegroundNotification: invalid notification map: $map")
        }
    }

    companion object {
        private const val TAG = "FCMNotificationHandler"

        /**
         * Marks the SDK's push payloads and the click intents that the
         * hasUnhandledNotificationClick methods check.
         */
        private const val BUZZ_BOOSTER = "BuzzBooster"
        private const val IS_BUZZ_BOOSTER_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"

        private const val ID = "id"
        private const val TITLE = "title"
        private const val BODY = "body"
    }
}

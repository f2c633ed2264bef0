// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): BuzzInsight's
// local event store (the app's preferences, one JSON entry per event, 3 days kept), its remote
// insert, and the insert's outcomes.
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import com.google.gson.Gson
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.POST

sealed class RemoteEventResponse {
    data class Success(val event: Event) : RemoteEventResponse()
    data class DoNotRetry(val event: Event) : RemoteEventResponse()
    data class Failure(val throwable: Throwable) : RemoteEventResponse()
}

class LocalEventDataSource(context: Context) {
    private val prefs = context.getSharedPreferences("buzz_booster_events", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun insertEvents(events: List<Event>): Completable = Completable.fromAction {
        val editor = prefs.edit()
        events.forEach { editor.putString(it.id, gson.toJson(it)) }
        editor.commit()
    }

    fun fetchEvent(): List<Event> = prefs.all.values.mapNotNull { gson.fromJson(it as? String, Event::class.java) }

    fun deleteEvents(events: List<Event>): Completable = Completable.fromAction {
        val editor = prefs.edit()
        events.forEach { editor.remove(it.id) }
        editor.commit()
    }

    fun deleteExpired(): Completable = deleteEvents(fetchEvent().filter { it.createdAt < System.currentTimeMillis() - RETENTION_MILLIS })

    companion object {
        private const val RETENTION_MILLIS = 3 * 24 * 60 * 60 * 1000L
    }
}

interface BuzzInsightApi {
    @POST("booster/events")
    fun insertEvent(@Body event: Event): Completable
}

/** A 4xx answer means the server will never take the event; other failures may be retried. */
class RemoteEventDataSource(private val api: BuzzInsightApi) {
    fun insertEvent(event: Event): Single<RemoteEventResponse> = api.insertEvent(event)
        .toSingleDefault<RemoteEventResponse>(RemoteEventResponse.Success(event))
        .onErrorReturn { error ->
            if (error is HttpException && error.code() in 400..499) RemoteEventResponse.DoNotRetry(event)
            else RemoteEventResponse.Failure(error)
        }
}

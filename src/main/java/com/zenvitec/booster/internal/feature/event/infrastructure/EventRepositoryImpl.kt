/*
 * Stores events locally and syncs them to a remote source in the background through one long-lived
 * Rx stream. sendEvent saves an event and then signals a subject. The stream deletes expired
 * events, sends each stored event and removes the ones the server accepted or rejected. Errors go
 * to the injected error handler, and the stream resubscribes.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

@BuzzBoosterScope
class EventRepositoryImpl constructor(
    private val remoteEventDataSource: RemoteEventDataSource,
    private val localEventDataSource: LocalEventDataSource,
    private val eventProcessorOnNextHandler: (Event) -> Unit = EventSuccessLogger,
    internal val eventProcessorOnErrorHandler: (Throwable) -> Unit = EventFailureLogger,
) : EventRepository {
    /**
     * Serialized because sendEvent emits onNext from io-scheduler threads that may run at the same
     * time.
     */
    private val eventSubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()
    private var eventProcessorSubscription: Disposable? = null

    init {
        // When the flag is off, the subscription stays null and sendEvent drops every event.
        if (BuzzBooster.isBuzzInsightEnabled()) {
            eventProcessorSubscription = subscribeEventProcessor()
        }
    }

    /**
     * Whenever an event is saved locally, a signal is emitted to [eventSubject].
     * The stream below then runs asynchronously in the background.
     *
     * 1. Deletes expired events and gets the saved events from the local storage.
     * 2. Sends each event to the remote server.
     * 3. Deletes events that are already synced (or rejected by the server) from the local storage.
     */
    private fun subscribeEventProcessor(): Disposable {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        // The buffer closes on the first signal or after 10 seconds, even when empty, so a sync
        // cycle also runs every 10 seconds with no new events. retry resubscribes after any error,
        // which keeps the processor running.
        return eventSubject.observeOn(Schedulers.io())
            .buffer(10000L, TimeUnit.MILLISECONDS, 1)
            .flatMapSingle { localEventDataSource.deleteExpired().toSingle { it } }
            .flatMapIterable { localEventDataSource.fetchEvent() }
            .flatMapSingle { remoteEventDataSource.insertEvent(it) }
            .flatMapSingle { remoteEventResponse ->
                when (remoteEventResponse) {
                    is RemoteEventResponse.Success -> localEventDataSource.deleteEvents(
                        listOf(
                            remoteEventResponse.event
                        )
                    ).toSingle { remoteEventResponse.event }
                    is RemoteEventResponse.DoNotRetry -> {
                        // The rejected event is deleted before the error is raised, so it is not
                        // sent again. A Failure response instead leaves the event stored locally.
                        localEventDataSource.deleteEvents(
                            listOf(remoteEventResponse.event)
                        ).andThen(Single.error(Exception("Rejected by server: ${remoteEventResponse.event}")))
                    }
                    is RemoteEventResponse.Failure -> throw remoteEventResponse.throwable
                }
            }
            .doOnError { eventProcessorOnErrorHandler(it) }
            .retry()
            .subscribe(eventProcessorOnNextHandler, eventProcessorOnErrorHandler)
    }

    override fun sendEvent(event: Event) {
        if (eventProcessorSubscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }
        // Used only when the local insert fails: sends the event directly, maps the response to
        // the event or an error, and reports errors to SentryLight and the error handler.
        val eventErrorHandler: (Throwable) -> Unit = { throwable ->
            remoteEventDataSource.insertEvent(event)
                .subscribeOn(Schedulers.io())
                .map { remoteEventResponse -> RemoteEventResponseMapper.toEvent(remoteEventResponse) }
                .subscribe(eventProcessorOnNextHandler, EventErrorReporter(this@EventRepositoryImpl))
        }

        localEventDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe({ eventSubject.onNext(Unit) }, eventErrorHandler)
    }

    companion object {
        internal val TAG = EventRepositoryImpl::class.java.simpleName
    }
}

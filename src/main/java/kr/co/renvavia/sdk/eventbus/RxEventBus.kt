package kr.co.renvavia.sdk.eventbus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Global or singleton event bus for sending RxJava events between classes.
 */
object RxEventBus {
    /**
     * A PublishSubject replays nothing, so a subscriber only sees events published after it
     * subscribes.
     */
    val publisher: PublishSubject<Any> = PublishSubject.create<Any>()
    /**
     * Holds each subscriber strongly until unregister removes its entry.
     */
    val disposables = mutableMapOf<Any, CompositeDisposable>()

    /**
     * 이벤트 버스에 구독 신청한 객체자들의 목록을 업데이트 한다.
     *
     * @param subscriber 구독신청한 객체
     * @param observer rxJava의 생명주기와 관련한 객체
     */
    fun add(subscriber: Any, observer: Disposable) {
        // The first disposable for a subscriber creates its composite, and later ones join it.
        if (!disposables.containsKey(subscriber)) {
            disposables[subscriber] = CompositeDisposable()
        }
        disposables[subscriber]!!.add(observer)
    }

    /**
     * RxJava Observable을 생성하고 이를 통해 구독신청한 객체들에게 이벤트에 대한 내용을 전달한다.
     *
     * @param eventType 구독신청한 값을 받기 위해 Observable에서 처리할 타입
     * @return eventType에 해당하는 데이터 반환
     */
    fun <T> listen(eventType: Class<T>): Observable<T> =
        publisher.ofType(eventType)

    /**
     * 발생한 이벤트에 대해서 처리하고 이를 구독자들에게 이벤트에 대한 내용을 전달한다.
     *
     * @param event 구독신청한 객체
     */
    fun publish(event: Any) {
        publisher.onNext(event)
    }

    /**
     * 객체의 소멸주기를 관리하기 위한 등록(개발자가 직접 해제해야 한다.)
     *
     * @param subscriber 해제할 구독객체
     */
    fun register(subscriber: Any): CompositeDisposable? {
        if (!disposables.containsKey(subscriber)) {
            disposables[subscriber] = CompositeDisposable()
        }

        return disposables[subscriber]
    }

    /**
     * @param subscriber 구독신청한 객체
     */
    inline fun <reified T> subscribe(
        subscriber: Any,
        noinline consumer: (T) -> Unit,
        noinline error: (Throwable) -> Unit
    ) {
        // Both subscription and delivery run on the main thread. An error ends this subscription
        // after error is invoked.
        val disposable = publisher
            .ofType(T::class.java)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                consumer.invoke(it)
            }, {
                error.invoke(it)
            })

        add(subscriber, disposable)
    }

    /**
     * 구독객체의 해제
     *
     * @param subscriber 해제할 구독객체
     */
    fun unregister(subscriber: Any) {
        // Disposes every subscription of this subscriber at once. An unknown subscriber is a
        // no-op.
        disposables[subscriber]?.dispose()
        disposables.remove(subscriber)
    }
}

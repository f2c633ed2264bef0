// Stand-in for the zenvitec SDK's event bus (com.zenvitec.lib.rxbus, not served): a PublishSubject
// that hands each published event to the subscribers listening at that moment.
package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val subject = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun publish(event: Any) {
        subject.onNext(event)
    }

    @JvmStatic
    fun <T : Any> listen(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}

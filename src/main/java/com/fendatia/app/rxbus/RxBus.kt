/*
 * Process-wide event bus: publish pushes any object into one PublishSubject, and listen returns
 * only the events of the requested class.
 */
package com.fendatia.app.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val subject = PublishSubject.create<Any>()
    fun publish(event: Any) {
        subject.onNext(event)
    }

    /**
     * Subscribers get only events published after they subscribe, since a PublishSubject does not
     * replay earlier ones.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}

package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.update.UpdateEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Passes file changes (files removed, a file's info replaced) from where they happen to the
 * screens and helpers that hold those files; one for the signed-in user.
 */
class FileUpdateEventManager {
    private val subject = PublishSubject.create<UpdateEvent>().toSerialized()

    /** Each subscriber gets the events sent after it subscribed, on the sender's thread. */
    val observable: Observable<UpdateEvent>
        get() = subject

    /** Can be called from any thread. */
    fun notifyEvent(event: UpdateEvent) = subject.onNext(event)
}

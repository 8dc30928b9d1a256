package com.zalvono.dsdrive.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The works that fill My Drive's photo timeline (the full info of its photos); a browser that
 * closes stops those still running.
 */
object MyDriveTimelineHelper {
    private val mTimelineListWorkQueue = CompositeDisposable()

    fun addTimelineListWork(disposable: Disposable) {
        mTimelineListWorkQueue.add(disposable)
    }

    @JvmStatic
    fun clearTimelineListWorkQueue() {
        mTimelineListWorkQueue.clear()
    }
}

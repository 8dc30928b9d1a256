package com.zalvono.syphotobackup.util

import android.os.Handler
import android.os.Looper

/** What the library takes from the system, in one place so that tests can follow it. */
object ObjectProvider {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun provideSystemTime(): Long = System.currentTimeMillis()

    fun postToMainThread(action: () -> Unit) {
        mainHandler.post(action)
    }
}

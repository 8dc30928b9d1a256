package com.zalvono.dsdrive.model.exception

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * The error consumer put on Rx chains with doOnError: it logs the error and lets it travel on.
 */
class SynoRxJavaExceptionLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Log.w(TAG, "Rx chain error", throwable)
    }

    companion object {
        private const val TAG = "SynoRxJava"

        @JvmStatic
        fun generateInstance(): SynoRxJavaExceptionLogger = SynoRxJavaExceptionLogger()
    }
}

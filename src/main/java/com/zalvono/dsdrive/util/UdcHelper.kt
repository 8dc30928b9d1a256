package com.zalvono.dsdrive.util

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Usage data: each event and each noted exception goes to the system log, nowhere else.
 */
object UdcHelper {
    private const val TAG = "Udc"

    fun init(context: Context) {
        Log.i(TAG, "usage events of ${context.packageName}")
    }

    fun logEvent(name: String, bundle: Bundle) {
        Log.i(TAG, "$name ${bundle.keySet().associateWith { bundle.get(it) }}")
    }

    fun logException(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }
}

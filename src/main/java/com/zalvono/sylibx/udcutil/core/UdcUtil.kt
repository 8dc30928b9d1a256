package com.zalvono.sylibx.udcutil.core

import android.util.Log

/**
 * The crash-report side of the usage-data library: a noted exception goes to the system log,
 * nowhere else.
 */
object UdcUtil {
    private const val TAG = "UdcCrash"

    @JvmStatic
    fun getCrashlytics(): Crashlytics = Crashlytics

    object Crashlytics {
        fun logException(throwable: Throwable) {
            Log.w(TAG, throwable.message, throwable)
        }
    }
}

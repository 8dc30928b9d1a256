/*
 * Compares the running API level against Android 10 (Q) and Android 12 (S).
 */
package com.zalvono.syphotobackup.util

import android.os.Build

object SdkVerUtils {
    @JvmStatic
    fun isSdk29(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isSdk31(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

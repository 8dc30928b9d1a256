package com.zalvono.sylibx.inappupdate.common.helper

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Facts about this device and the installed app that decide whether an update package fits.
 */
object PackageHelper {
    fun getSupportABIs(): List<String> = Build.SUPPORTED_ABIS.toList()

    fun getDeviceSDK(): Int = Build.VERSION.SDK_INT

    /** The installed app's version code (0 if unknown). */
    fun getVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: Exception) {
        0L
    }
}

package com.zalvono.dsdrive.model.manager

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import java.io.File
import javax.inject.Inject

/**
 * Facts about this installation of the app: its folders, file names and version.
 */
class AppInfoHelper @Inject constructor(private val context: Context) {

    val filesDir: File
        get() = context.filesDir

    val cacheDir: File
        get() = context.cacheDir

    /** Where the sort order of "shared with me" is kept. */
    val shareWithMeSortConfigFile: File
        get() = File(filesDir, "share_with_me_sort_config")

    /** Where the signed-in user's photo is kept. */
    val selfPhotoFile: File
        get() = File(filesDir, "self_photo")

    /** The version name and build number, for example "3.2.0-1520". */
    val packageVersionWithBuild: String
        get() = try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            "${info.versionName}-${PackageInfoCompat.getLongVersionCode(info)}"
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /** The database used while no user is signed in. */
    fun getDriveDatabaseName(): String = "beestationdrivecn.db"

    fun getObjectBoxPath(name: String): File = File(File(filesDir, "objectbox"), name)
}

/*
 * Picks the read-media permissions for the running API level and checks whether all of them are
 * granted.
 */
package com.zalvono.syphotobackup.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    /** Reading the photos and videos: the media permissions from Android 13, storage before. */
    val readExternalStoragePermissions: Array<String>
        get() = if (android.os.Build.VERSION.SDK_INT >= 33) {
            // From API 33, images and videos each need their own permission, so both are
            // requested.
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Returns true for an empty array, since all holds when there are no elements.
     */
    fun hasPermission(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}

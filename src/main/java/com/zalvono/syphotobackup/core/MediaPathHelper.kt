/*
 * Converts between a stored folder string of the form "volume:/relative/path" and the filesystem
 * or MediaStore paths the platform uses. An instance wraps one such string and derives the volume,
 * relative path, absolute path or MediaStore path from the text before and after ":/". A string
 * without ":/" counts as the primary volume. The companion builds instances from MediaStore folder
 * paths, rejects storage roots, and maps the external root or a "/storage/XXXX-XXXX" volume id
 * onto the volume prefix.
 */
package com.zalvono.syphotobackup.core

import android.content.Context

import com.zalvono.syphotobackup.R
import com.zalvono.syphotobackup.util.FileUtils
import com.zalvono.syphotobackup.util.SdkVerUtils

import kotlin.jvm.JvmStatic

class MediaPathHelper private constructor(val customizedPath: String) {
    /**
     * When SdkVerUtils.isSdk29() is true, only the relative part is returned; otherwise
     * "ABCD-1234:/DCIM/" becomes "/storage/ABCD-1234/DCIM/" and "external_primary:/DCIM/" becomes
     * the external root followed by "DCIM/".
     */
    fun getMediaStorePath(): String = when {
        customizedPath.contains(":/") -> {
            if (SdkVerUtils.isSdk29()) {
                getRelativePath()
            } else {
                val volumeName = getVolumeName()

                if (volumeName == PRIMARY_VOLUME_NAME) {
                    "${externalStorageRoot}${getRelativePath()}"
                } else {
                    "${PATH_STORAGE}${volumeName}/${getRelativePath()}"
                }
            }
        }

        else -> customizedPath
    }

    fun isInPrimaryStorage(): Boolean {
        return getVolumeName() == PRIMARY_VOLUME_NAME
    }

    fun getVolumeName() = when {
        customizedPath.contains(":/") -> customizedPath.substring(0, customizedPath.indexOf(":/"))
        else -> PRIMARY_VOLUME_NAME
    }

    /**
     * Replaces every "volume:/" occurrence with the volume root; a path without ":/" counts as
     * primary, contains no such prefix and comes back unchanged.
     */
    fun getAbsolutePath(): String {
        val volumeName = getVolumeName()
        val volumeRoot = when (volumeName) {
            PRIMARY_VOLUME_NAME -> externalStorageRoot
            else -> "${PATH_STORAGE}${volumeName}/"
        }
        return customizedPath.replace(
            oldValue = "${volumeName}:/",
            newValue = volumeRoot,
        )
    }

    fun getRelativePath() = when {
        customizedPath.contains(":/") -> customizedPath.substring(customizedPath.indexOf(":/") + 2)
        else -> customizedPath
    }

    fun getUserFriendlyVolumeName(context: Context) = context.getString(
        if (isInPrimaryStorage()) {
            R.string.str_volume_local
        } else {
            R.string.str_volume_sdcard
        }
    )

    companion object {
        @JvmStatic
        fun fromCustomizedPath(customizedPath: String) = MediaPathHelper(customizedPath)

        @JvmStatic
        @JvmOverloads
        fun fromMediaStorePath(mediaStorePath: String?, volumeName: String? = null): MediaPathHelper? =
            FileUtils.getFolderPath(mediaStorePath)?.takeIf { !isRootFolder(it) }
                ?.let { fromCustomizedPath(toCustomizedPath(it, volumeName)) }

        private fun isRootFolder(mediaStorePath: String) = when {
            mediaStorePath == "/" -> true
            mediaStorePath == externalStorageRoot -> true
            // matches must cover the whole string, so only a bare "/storage/XXXX-XXXX/" counts as
            // a root, not a folder inside it.
            mediaStorePath.matches(Regex("${PATH_STORAGE}$PATTERN_VOLUME_ID/")) -> true
            else -> false
        }

        // "/storage/emulated/0/DCIM/" gives "external_primary:/DCIM/" when that prefix is the
        // external root, and "/storage/ABCD-1234/DCIM/" gives "ABCD-1234:/DCIM/"; a non-empty
        // volume name is prefixed with the path left as it is, and any other path is kept
        // unchanged.
        private fun toCustomizedPath(mediaStorePath: String, volumeName: String?) = when {
            !volumeName.isNullOrEmpty() -> "$volumeName:/${mediaStorePath}"

            mediaStorePath.startsWith(externalStorageRoot) -> mediaStorePath.replaceFirst(
                oldValue = externalStorageRoot,
                newValue = "${PRIMARY_VOLUME_NAME}:/"
            )

            mediaStorePath.startsWith(PATH_STORAGE) -> {
                getVolumeIdFromLegacyPath(mediaStorePath)?.takeIf { it.isNotEmpty() }?.let { volumeId ->
                    mediaStorePath.replace(
                        regex = Regex("${PATH_STORAGE}$PATTERN_VOLUME_ID"),
                        replacement = "${volumeId}:"
                    )
                } ?: mediaStorePath
            }

            else -> mediaStorePath
        }

        private fun getVolumeIdFromLegacyPath(legacyPath: String): String? {
            // Takes the first volume-id-shaped match anywhere in the path, not only the one right
            // after "/storage/".
            return Regex(PATTERN_VOLUME_ID).find(legacyPath)?.value
        }

        val externalStorageRoot: String
            get() = externalStorageRootLazy

        // Computed once from the app's external files directory cut before "Android/data", so
        // "/storage/emulated/0/Android/data/…/files" yields "/storage/emulated/0/"; the literal is
        // used when that directory is unavailable.
        private val externalStorageRootLazy by lazy {
            SyPhotoBackup.appContext.getExternalFilesDir(null)
                ?.path
                ?.substringBefore("Android/data")
                ?: "/storage/emulated/0/"
        }

        private const val PRIMARY_VOLUME_NAME = "external_primary"
        private const val PATTERN_VOLUME_ID = "[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
        private const val PATH_STORAGE = "/storage/"
    }
}

package com.zalvono.sylibx.synofile

import android.os.Environment
import java.io.File
import java.io.IOException

/**
 * File moves and copies on device storage, and which storage volume a path lies on.
 */
object SAFUtils {

    enum class ConflictAction {
        /** Replace the file already at the target. */
        Overwrite,
        /** Keep both: the copy takes a free name "name (n).ext". */
        Rename,
        /** Leave the target as it is. */
        Skip
    }

    private const val STORAGE = "/storage/"
    private const val EMULATED = "/storage/emulated/"
    private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"

    @JvmStatic
    fun getExternalStorageRoot(): String = Environment.getExternalStorageDirectory().path

    /**
     * The root of the volume a path lies on: "/storage/emulated/0" for the shared storage of user
     * 0, "/storage/ABCD-1234" for a card, else the path's first segment.
     */
    @JvmStatic
    fun getVolumeRoot(path: String): String {
        val segments = path.trim('/').split('/')
        val depth = when {
            path.startsWith(EMULATED) -> 3
            path.startsWith(STORAGE) -> 2
            else -> 1
        }
        return "/" + segments.take(depth).joinToString("/")
    }

    /**
     * The path of a folder picked through the storage access framework: "primary:Documents/a"
     * is "/storage/emulated/0/Documents/a", "ABCD-1234:a" is "/storage/ABCD-1234/a". Null for a
     * folder that isn't on device storage.
     */
    @JvmStatic
    fun getPathFromTreeUri(uri: android.net.Uri): String? {
        if (uri.authority != EXTERNAL_STORAGE_AUTHORITY) return null
        val id = android.provider.DocumentsContract.getTreeDocumentId(uri)
        val volume = id.substringBefore(':')
        val relative = id.substringAfter(':', "")
        val root = if (volume.equals("primary", true)) getExternalStorageRoot() else STORAGE + volume
        return if (relative.isEmpty()) root else "$root/$relative"
    }

    @JvmStatic
    fun isSameVolume(pathA: String, pathB: String): Boolean {
        return getVolumeRoot(pathA).equals(getVolumeRoot(pathB), ignoreCase = true)
    }

    /**
     * Copies a file or a folder's tree to [target]; returns the file written, or null when
     * skipped.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, target: File, action: ConflictAction): File? {
        val dest = resolveConflict(target, action) ?: return null
        if (source.isDirectory) {
            source.copyRecursively(dest, overwrite = true)
        } else {
            source.copyTo(dest, overwrite = true)
            dest.setLastModified(source.lastModified())
        }
        return dest
    }

    /**
     * Moves a file or folder to [target] (a rename where both lie on one volume, else a copy and
     * delete). The target's folder is made as needed; a folder moved onto an existing one merges.
     */
    @JvmStatic
    fun moveFile(source: File, target: File): Boolean {
        if (!source.exists()) {
            return false
        }
        target.parentFile?.mkdirs()
        if (!target.exists() && source.renameTo(target)) {
            return true
        }
        return try {
            if (source.isDirectory) {
                source.copyRecursively(target, overwrite = true) && source.deleteRecursively()
            } else {
                source.copyTo(target, overwrite = true)
                target.setLastModified(source.lastModified())
                source.delete()
            }
        } catch (e: IOException) {
            false
        }
    }

    /**
     * The file to write for [target] under [action]: itself, a free "name (n).ext" beside it, or
     * null to skip.
     */
    @JvmStatic
    fun resolveConflict(target: File, action: ConflictAction): File? {
        if (!target.exists()) {
            return target
        }
        return when (action) {
            ConflictAction.Overwrite -> target
            ConflictAction.Skip -> null
            ConflictAction.Rename -> {
                val base = target.nameWithoutExtension
                val ext = target.extension.let { if (it.isEmpty()) "" else ".$it" }
                generateSequence(1) { it + 1 }
                    .map { File(target.parentFile, "$base ($it)$ext") }
                    .first { !it.exists() }
            }
        }
    }
}

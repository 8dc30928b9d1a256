package com.zalvono.dsdrive.sync.provider

import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves a synced file of the device by a URI that carries its path
 * (content://…sync.local.fileprovider/<path>), read-only, to the apps it is granted to.
 */
class SyncLocalFileProvider : BaseGeneralFileProvider() {
    override val allowDelete: Boolean = false

    override fun getFileFromUri(uri: Uri): File? {
        val path = uri.path ?: return null
        return File(path).takeIf { it.isFile }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = getFileFromUri(uri) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
}

/*
 * Opens a PDF file on disk in one of two ways. Pdfium reads it through a read-only file
 * descriptor, and PdfBox loads it straight from the File with disk-only scratch buffers in the app
 * cache. The two methods share no state and can be called in either order.
 */
package com.zalvono.sylibx.pdftool.source

import android.content.Context
import android.os.ParcelFileDescriptor

import com.zalvono.sylibx.pdftool.utils.Constants.CACHE_DIR_NAME

import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument

import io.garrania.pdfiumandroid.PdfDocument
import io.garrania.pdfiumandroid.PdfiumCore

import java.io.File

internal class FileSource(private val file: File) : DocumentSource {
    private var context: Context? = null
    override fun createDocument(context: Context, core: PdfiumCore, password: String?): PdfDocument {
        this.context = context.applicationContext
        // The descriptor is handed to Pdfium rather than closed here, and a file that cannot be
        // opened throws FileNotFoundException.
        val pfd: ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        return core.newDocument(pfd, password)
    }

    override fun createPdfBoxDocument(context: Context, password: String?): PDDocument {
        val cacheFolder = File(context.cacheDir, CACHE_DIR_NAME)
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
        val memorySetting: MemoryUsageSetting = MemoryUsageSetting.setupTempFileOnly()
        memorySetting.setTempDir(cacheFolder)
        return PDDocument.load(file, password, memorySetting)
    }
}

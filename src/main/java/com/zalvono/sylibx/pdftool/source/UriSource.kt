/*
 * Opens a Uri through the ContentResolver in one of two ways. Pdfium gets a read-only file
 * descriptor, and PdfBox reads an input stream with disk-only scratch buffers under the app cache.
 */
package com.zalvono.sylibx.pdftool.source

import android.content.Context
import android.net.Uri

import com.zalvono.sylibx.pdftool.utils.Constants.CACHE_DIR_NAME

import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument

import io.garrania.pdfiumandroid.PdfDocument
import io.garrania.pdfiumandroid.PdfiumCore

import java.io.File

internal class UriSource(private val uri: Uri) : DocumentSource {
    override fun createDocument(context: Context, core: PdfiumCore, password: String?): PdfDocument {
        // A null descriptor becomes IllegalArgumentException instead of a nullable return.
        val pfd =  context.contentResolver.openFileDescriptor(uri, "r") ?: throw IllegalArgumentException("Invalid uri")
        return core.newDocument(pfd, password)
    }

    override fun createPdfBoxDocument(context: Context, password: String?): PDDocument {
        val cacheFolder = File(context.cacheDir, CACHE_DIR_NAME)
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
        val memorySetting: MemoryUsageSetting = MemoryUsageSetting.setupTempFileOnly()
        memorySetting.setTempDir(cacheFolder)
        val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Invalid uri")
        // use closes the stream after loading, even when loading throws, and a null password
        // reaches PdfBox as an empty string.
        return input.use { PDDocument.load(it, password ?: "", memorySetting) }
    }
}

/*
 * Turns an in-memory PDF byte array into a Pdfium document or a PdfBox document; the class keeps
 * the array and each call parses it anew.
 */
package com.zalvono.sylibx.pdftool.source

import android.content.Context

import com.zalvono.sylibx.pdftool.utils.Constants.CACHE_DIR_NAME

import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument

import io.garrania.pdfiumandroid.PdfDocument
import io.garrania.pdfiumandroid.PdfiumCore

import java.io.File

internal class ByteArraySource(private val data: ByteArray) : DocumentSource {
    override fun createDocument(context: Context, core: PdfiumCore, password: String?): PdfDocument =
        core.newDocument(data, password)

    override fun createPdfBoxDocument(context: Context, password: String?): PDDocument {
        val cacheFolder = File(context.cacheDir, CACHE_DIR_NAME)
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
        val memorySetting: MemoryUsageSetting = MemoryUsageSetting.setupTempFileOnly()
        memorySetting.setTempDir(cacheFolder)
        // PdfBox scratch data goes to temp files in the cache subfolder created above, and the two
        // nulls pass no key store or alias.
        return PDDocument.load(data, password, null, null, memorySetting)
    }
}

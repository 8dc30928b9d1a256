/*
 * Loads a PDF from an InputStream. Pdfium gets the stream read fully into a byte array, and PdfBox
 * gets the stream itself with temp-file-only buffering in the app cache.
 */
package com.zalvono.sylibx.pdftool.source

import android.content.Context

import com.zalvono.sylibx.pdftool.utils.Constants.CACHE_DIR_NAME

import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument

import io.garrania.pdfiumandroid.PdfDocument
import io.garrania.pdfiumandroid.PdfiumCore

import java.io.File
import java.io.InputStream

internal class InputStreamSource(private val inputStream: InputStream) : DocumentSource {
    override fun createDocument(context: Context, core: PdfiumCore, password: String?): PdfDocument =
        core.newDocument(inputStream.readBytes(), password)

    override fun createPdfBoxDocument(context: Context, password: String?): PDDocument {
        val cacheFolder = File(context.cacheDir, CACHE_DIR_NAME)
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
        val memorySetting: MemoryUsageSetting = MemoryUsageSetting.setupTempFileOnly()
        memorySetting.setTempDir(cacheFolder)
        return PDDocument.load(inputStream, password, memorySetting)
    }
}

package com.zalvono.sylibx.pdftool.source

import android.content.Context

import com.tom_roush.pdfbox.pdmodel.PDDocument

import io.garrania.pdfiumandroid.PdfDocument
import io.garrania.pdfiumandroid.PdfiumCore

import java.io.IOException

/**
 * Data source for PDFView. Must be one of:
 * - File
 * - URI
 * - byte[]
 * - InputStream
 */
interface DocumentSource {
    /**
     * create [PdfDocument] by [PdfiumCore]
     */
    @Throws(IOException::class)
    fun createDocument(context: Context, core: PdfiumCore, password: String?): PdfDocument

    /**
     * Implementations here point PDFBox at temp files under the cache directory, so parsing
     * buffers go to disk, not memory.
     */
    @Throws(IOException::class)
    fun createPdfBoxDocument(context: Context, password: String?): PDDocument
}

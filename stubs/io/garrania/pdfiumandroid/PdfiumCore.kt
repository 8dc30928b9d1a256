/*
 * Stand-in for PdfiumCore of the io.garrania.pdfiumandroid binding (a JNI wrapper around the native
 * pdfium renderer, which cannot be had here). It opens documents with pdfbox-android instead and
 * holds only the members this project calls.
 */
package io.garrania.pdfiumandroid

import android.content.Context
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.FileInputStream

class PdfiumCore(context: Context) {

    init {
        PDFBoxResourceLoader.init(context.applicationContext ?: context)
    }

    /**
     * Reads the whole descriptor from its current position; the descriptor is kept by the
     * document and closed with it, as pdfium does.
     */
    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument {
        val data = FileInputStream(fd.fileDescriptor).readBytes()
        return open(data, password, fd)
    }

    fun newDocument(data: ByteArray, password: String?): PdfDocument = open(data, password, null)

    private fun open(data: ByteArray, password: String?, fd: ParcelFileDescriptor?): PdfDocument {
        val document = try {
            synchronized(lock) { PDDocument.load(data, password ?: "") }
        } catch (e: InvalidPasswordException) {
            fd?.close()
            throw PdfPasswordException(e.message)
        }
        return PdfDocument(document, fd)
    }

    companion object {
        /** One lock for every document, page and page object, as the native library needs. */
        val lock = Any()
    }
}

/*
 * Stand-in for PdfPasswordException of the io.garrania.pdfiumandroid binding (native pdfium, not
 * available here): thrown when a document needs a password that was missing or wrong.
 */
package io.garrania.pdfiumandroid

import java.io.IOException

class PdfPasswordException(message: String?) : IOException(message)

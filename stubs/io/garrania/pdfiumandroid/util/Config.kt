/*
 * Stand-in for the closed-object check of the io.garrania.pdfiumandroid binding (native pdfium,
 * not available here).
 */
package io.garrania.pdfiumandroid.util

import android.util.Log

/**
 * True when the receiver says the object is already closed. The caller then skips the native call
 * and answers with its "closed" value; this only logs it.
 */
fun Boolean.handleAlreadyClosed(): Boolean {
    if (this) Log.w("PdfiumAndroid", "Object already closed")
    return this
}

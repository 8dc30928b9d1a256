package io.garrania.pdfiumandroid

import io.garrania.pdfiumandroid.util.handleAlreadyClosed

/** Represents one PDF page object. Access methods and properties only when the owning [PdfPage] is open. */
class PdfPageObj(val page: PdfPage, val objIndex: Int, val objPtr: Long) {
  private var isClosed = false

  private fun <R> checkWithLock(block: () -> R): R? {
    if ((isClosed || page.isClosed()).handleAlreadyClosed()) return null
    return synchronized(PdfiumCore.lock) { block() }
  }

  /**
   * Gives -1 when this object or its page is closed; otherwise reads under the shared
   * PdfiumCore.lock.
   */
  val type: Int
    get() = checkWithLock { nativeGetType(objPtr) } ?: -1

  private external fun nativeGetType(objPtr: Long): Int
}

/*
 * Stand-in for PdfDocument of the io.garrania.pdfiumandroid binding (native pdfium, not available
 * here), backed by a pdfbox-android document. Only the members this project calls.
 */
package io.garrania.pdfiumandroid

import android.graphics.RectF
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.Closeable

class PdfDocument internal constructor(
    internal val document: PDDocument,
    private val fd: ParcelFileDescriptor?,
) : Closeable {

    internal val renderer = PDFRenderer(document)
    private var isClosed = false

    fun getPageCount(): Int = synchronized(PdfiumCore.lock) { document.numberOfPages }

    fun openPage(pageIndex: Int): PdfPage = synchronized(PdfiumCore.lock) {
        PdfPage(this, pageIndex, document.getPage(pageIndex))
    }

    fun getDocumentMeta(): Meta = synchronized(PdfiumCore.lock) {
        document.documentInformation.run { Meta(title, author, subject, keywords, creator, producer) }
    }

    /** The outline as a tree; an entry whose target is not a page gets page index -1. */
    fun getTableOfContents(): List<Bookmark> = synchronized(PdfiumCore.lock) {
        document.documentCatalog.documentOutline?.let { bookmarks(it) } ?: emptyList()
    }

    private fun bookmarks(node: PDOutlineNode): List<Bookmark> = node.children().map { item ->
        val page = (item.destination as? PDPageDestination)?.retrievePageNumber()
            ?: item.findDestinationPage(document)?.let { document.pages.indexOf(it) } ?: -1
        Bookmark(item.title, page, bookmarks(item))
    }

    override fun close() {
        if (isClosed) return
        isClosed = true
        synchronized(PdfiumCore.lock) { document.close() }
        fd?.close()
    }

    class Meta(
        val title: String?,
        val author: String?,
        val subject: String?,
        val keywords: String?,
        val creator: String?,
        val producer: String?,
    )

    class Bookmark(val title: String?, val pageIdx: Int, val children: List<Bookmark>)

    /** bounds are in page coordinates; a link goes either to a page or to a uri. */
    class Link(val bounds: RectF, val destPageIdx: Int?, val uri: String?)
}

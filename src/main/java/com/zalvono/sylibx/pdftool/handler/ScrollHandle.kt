package com.zalvono.sylibx.pdftool.handler

import com.zalvono.sylibx.pdftool.PdfView

/**
 * A view that shows and drives the scroll position of a [PdfView].
 */
interface ScrollHandle {
    /** position runs from 0 (document start) to 1 (document end). */
    fun setScroll(position: Float)

    /** Adds the handle to the view; called once the document is loaded. */
    fun setupLayout(pdfView: PdfView)

    fun destroyLayout()

    /** pageNum starts at 1. */
    fun setPageNum(pageNum: Int)

    fun shown(): Boolean

    fun show()

    fun hide()

    fun hideDelayed()
}

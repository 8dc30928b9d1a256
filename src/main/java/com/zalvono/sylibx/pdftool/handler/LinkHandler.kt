package com.zalvono.sylibx.pdftool.handler

import io.garrania.pdfiumandroid.PdfDocument

/**
 * Acts on a tapped link of the document.
 */
interface LinkHandler {
    fun handleLinkEvent(link: PdfDocument.Link)
}

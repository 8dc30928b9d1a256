/*
 * Acts on a link from the document. A non-empty uri takes precedence over a destination page, and
 * a link with neither is ignored.
 */
package com.zalvono.sylibx.pdftool.handler

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zalvono.sylibx.pdftool.PdfView
import io.garrania.pdfiumandroid.PdfDocument

/**
 * Opens a uri link in another app, or moves the view to the page a link points at.
 */
class DefaultLinkHandler(private val pdfView: PdfView) : LinkHandler {

    override fun handleLinkEvent(link: PdfDocument.Link) {
        val uri = link.uri
        val page = link.destPageIdx
        if (!uri.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            try {
                pdfView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "No activity for link $uri", e)
            }
        } else if (page != null) {
            pdfView.jumpTo(page)
        }
    }

    companion object {
        private const val TAG = "DefaultLinkHandler"
    }
}

/*
 * Opens a document on an IO coroutine, building a PdfFile from both a Pdfium document and a PDFBox
 * document plus the view's size and layout settings, then passes the result or any thrown error to
 * the view on the main thread. The view is held only through a weak reference. cancel stops the
 * running coroutine and sets a flag that suppresses loadComplete, so it only takes effect after
 * doInBackground has started the job.
 */
package com.zalvono.sylibx.pdftool.job

import com.zalvono.sylibx.pdftool.PdfFile
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.source.DocumentSource
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import io.garrania.pdfiumandroid.PdfiumCore
import io.garrania.pdfiumandroid.util.Size
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DecodingJob constructor(
    private val docSource: DocumentSource,
    private val password: String?,
    private val userPage: IntArray?,
    pdfView: PdfView,
    private val pdfiumCore: PdfiumCore
) {
    /**
     * If the view is collected before the coroutine runs, nothing is decoded and neither callback
     * fires.
     */
    private val pdfViewReference: WeakReference<PdfView>
    lateinit var pdfFile: PdfFile
    /**
     * Checked only before loadComplete; the failure path never reads it.
     */
    private var cancelled = false
    private var job: Job? = null

    fun doInBackground() {
        job = CoroutineScope(Dispatchers.IO).launch {
            // The view is only weakly held and may already be gone
            val pdfView = pdfViewReference.get() ?: return@launch

            runCatching {
                withContext(Dispatchers.IO) {
                    val context = pdfView.context
                    val pdfDocument = docSource.createDocument(context, pdfiumCore, password)
                    // PDFBox resources are initialized before the PDFBox document is created from
                    // the same source and password.
                    PDFBoxResourceLoader.init(context)
                    val pdfDocument2 = docSource.createPdfBoxDocument(context, password)
                    // Reading pdfFile before this assignment completes throws, since it is
                    // lateinit.
                    pdfFile = PdfFile(
                        pdfiumCore,
                        pdfDocument,
                        pdfDocument2,
                        pdfView.pageFitPolicy,
                        getViewSize(pdfView),
                        userPage,
                        pdfView.isSwipeVertical,
                        pdfView.innerSpacingPx,
                        pdfView.outerSpacingPx,
                        pdfView.isAutoSpacingEnabled,
                        pdfView.isFitEachPage
                    )
                }

                if (!cancelled) {
                    withContext(Dispatchers.Main) {
                        pdfView.loadComplete(pdfFile)
                    }
                }
            }.onFailure { t ->
                withContext(Dispatchers.Main) {
                    pdfView.loadError(t)
                }
            }
        }
    }

    private fun getViewSize(pdfView: PdfView): Size {
        return Size(pdfView.width, pdfView.height)
    }

    /**
     * With true, the coroutine is cancelled and dropped; with false, only the flag is cleared.
     */
    fun cancel(cancel: Boolean) {
        if (cancel) {
            job?.cancel()
            job = null
        }
        cancelled = cancel
    }

    init {
        pdfViewReference = WeakReference(pdfView)
    }
}

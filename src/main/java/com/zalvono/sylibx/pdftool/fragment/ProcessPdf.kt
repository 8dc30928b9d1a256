/*
 * Opens pdfFile with PDFBox on the caller's dispatcher and records whether it may be modified. If
 * it may, its properties are updated and it is saved to cacheFile, which then replaces pdfFile.
 * The document is closed before loading on the main thread, and any exception, including one from
 * loadPdf, reaches onError on the main thread.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.content.Context

import com.zalvono.sylibx.pdftool.source.FileSource
import com.zalvono.sylibx.pdftool.utils.saveFile
import com.zalvono.sylibx.pdftool.utils.updateProperties
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowFragment.processPdf(
    context: Context,
    password: String,
    cacheFile: File
) {
    try {
        // PDFBox resources must be initialised before the document is created.
        PDFBoxResourceLoader.init(context)
        val document = FileSource(pdfFile).createPdfBoxDocument(context, password)
        val canModify = canModifyDocument(document)

        // 更新canModify
        pdfViewModel.canModifyDocument = canModify

        try {
            if (canModify) {
                document.updateProperties()
                context.cacheDir.mkdirs()
                cacheFile.deleteOnExit()
                document.saveFile(cacheFile, password)
                pdfFile = cacheFile
            }
        } finally {
            document.close()
        }

        withContext(Dispatchers.Main) {
            loadPdf(password)
            arguments?.putString("open_file_path", pdfFile.path)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onError(e) }
    }
}

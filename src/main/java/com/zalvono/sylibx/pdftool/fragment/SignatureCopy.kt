package com.zalvono.sylibx.pdftool.fragment

import android.content.Context

import com.zalvono.sylibx.pdftool.addSignature
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// copy the signature file to the temp folder
// and add the copy to the page as a new signature
internal suspend fun ShowFragment.copySignatureToTemp(
    original: Signature,
    context: Context
) {
    val originalPath = original.path
    val tempPath = original.convertToTempDirPath(context)
    // The copy runs on the caller's dispatcher; only the view update below switches to Main.
    Utils.copyFile(originalPath, tempPath)
    // The added signature refers to the copy at tempPath, not originalPath.
    val sign = original.clone(tempPath)
    withContext(Dispatchers.Main) {
        pdfView.addSignature(sign)
        pdfViewModel.mAddSignDoneFlow.tryEmit(true)
    }
}

package com.zalvono.sylibx.pdftool.fragment

import android.content.Context
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.widget.ShapeActionSheet
import java.io.File

// The background work ShowFragment starts in its lifecycle scope, joined to the functions that do it.

/** Copies the source into cacheFile when it may be edited, then loads it; no password is "". */
internal suspend fun processPdfCoroutine(context: Context, fragment: ShowFragment, password: String?, cacheFile: File) =
    fragment.processPdf(context, password.orEmpty(), cacheFile)

/** Places a picked signature on the page through a copy in the temp folder. */
internal suspend fun observeSelectSignCoroutine(signature: Signature, context: Context, fragment: ShowFragment) =
    fragment.copySignatureToTemp(signature, context)

internal suspend fun saveFileCoroutine(fragment: ShowFragment) = fragment.saveFileFromToolbar()

internal suspend fun clearFilesCoroutine(context: Context) = clearFiles(context)

/** Adds each shape picked in the sheet until the scope ends. */
internal suspend fun showShapeActionSheetCoroutine(sheet: ShapeActionSheet, fragment: ShowFragment) =
    sheet.collectShapes(fragment)

/** Adds every shape it receives to the fragment's view. */
internal val ShowFragment.shapeFlowCollector: ShapeCollector
    get() = ShapeCollector(this)

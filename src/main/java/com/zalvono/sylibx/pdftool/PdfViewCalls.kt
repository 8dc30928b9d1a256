package com.zalvono.sylibx.pdftool

import android.graphics.PointF
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalvono.sylibx.pdftool.utils.DrawUtils

// The two text-box calls PdfView and AddPageObjectExt make with parameters that DrawUtils.newEditText
// does not have (line count, Done key, separate start and finish callbacks); each hands on to it.

/**
 * The text box for a new free text: one line whose Done key ends the input by taking the focus
 * away, which hands the text to onHasFocusChangedCallback.
 */
internal fun DrawUtils.newEditText(
    pdfView: PdfView,
    x: Float,
    y: Float,
    fontSizePx: Float,
    color: Int,
    lines: Int,
    width: Int,
    id: String,
    doneWithImeOption: Boolean,
    onHasFocusChangedCallback: (View?, Boolean) -> Unit,
): EditText = newEditText(
    pdfView = pdfView, x = x, y = y, textSize = fontSizePx, textColor = color, backgroundDrawable = null,
    widthLayoutParam = width, key = id, isAdd = true, onFocusChangeListener = onHasFocusChangedCallback,
).apply {
    maxLines = lines
    if (doneWithImeOption) {
        imeOptions = EditorInfo.IME_ACTION_DONE
        setRawInputType(InputType.TYPE_CLASS_TEXT)
        setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) view.clearFocus() }
        }
    }
}

/**
 * The text box over a free text being edited: gaining the focus starts the edit, losing it
 * finishes it; a box left empty finishes as a delete.
 */
internal fun DrawUtils.newEditText(
    context: PdfView,
    x: Float,
    y: Float,
    text: String?,
    textSize: Float,
    color: Int,
    startEditFreeTextCallback: (View) -> PointF?,
    finishEditFreeTextCallback: (View, Boolean) -> Unit,
    width: Int,
    keyHash: String,
): EditText = newEditText(
    pdfView = context, x = x, y = y, contents = text, textSize = textSize, textColor = color,
    backgroundDrawable = null, widthLayoutParam = width, key = keyHash, isAdd = false,
    onFocusChangeListener = { view, hasFocus ->
        if (hasFocus) {
            startEditFreeTextCallback(view)
        } else {
            finishEditFreeTextCallback(view, (view as EditText).text.isEmpty())
        }
    },
)

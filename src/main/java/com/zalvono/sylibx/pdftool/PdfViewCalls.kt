package com.zalvono.sylibx.pdftool

import android.graphics.Canvas
import android.graphics.PointF
import android.text.InputType
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.zalvono.sylibx.pdftool.action.Action
import com.zalvono.sylibx.pdftool.action.ActionManager
import com.zalvono.sylibx.pdftool.action.AddAction
import com.zalvono.sylibx.pdftool.action.DeleteAction
import com.zalvono.sylibx.pdftool.action.ModifyAction
import com.zalvono.sylibx.pdftool.action.PageObjectKey
import com.zalvono.sylibx.pdftool.action.PageObjectProperties
import com.zalvono.sylibx.pdftool.annotation.ActionPath
import com.zalvono.sylibx.pdftool.annotation.MoveType
import com.zalvono.sylibx.pdftool.annotation.PaintConfig
import com.zalvono.sylibx.pdftool.annotation.draw
import com.zalvono.sylibx.pdftool.model.PagePart
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.DrawUtils

// The members PdfView and AddPageObjectExt call in accessor form or with other parameter names
// than the classes declare them; each hands on to the declared member.

internal fun PageObjectKey.getType() = type

internal fun PageObjectKey.getPage() = page

internal fun PageObjectKey.getId() = id

internal fun PagePart.getPage() = page

internal fun PagePart.getPageRelativeBounds() = pageRelativeBounds

internal fun PagePart.getRenderedBitmap() = renderedBitmap

internal fun ActionPath.getPage() = page

internal fun MoveType.isNone() = isNone

internal fun MoveType.isBody() = isBody

internal fun MoveType.isCorner() = isCorner

internal fun PaintConfig.UpdateType.isColor() = isColor

internal fun PaintConfig.UpdateType.isStrokeWidth() = isStrokeWidth

internal fun PaintConfig.UpdateType.isTextSize() = isTextSize

internal fun PaintConfig.getSize() = size

internal fun PaintConfig.getColor() = color

internal fun ActionManager.getCanUndo() = canUndo

internal fun ActionManager.getCanRedo() = canRedo

internal fun ActionManager.setCallback(callback: (Action) -> Unit) {
    this.callback = callback
}

internal fun Action.getKey() = key

internal fun ModifyAction.getFrom() = from

internal fun ModifyAction.getTo() = to

internal fun ModifyAction.setTo(properties: PageObjectProperties) {
    to = properties
}

internal fun AddAction.getPageObj() = pageObj

internal fun DeleteAction.getPageObj() = pageObj

internal fun DeleteAction.getIndex() = index

internal fun Signature.getId() = id

internal fun Signature.getPage() = page

internal fun Signature.setColor(color: Int) {
    this.color = color
}

internal fun Signature.setLock(lock: Boolean) {
    this.lock = lock
}

internal fun PDAnnotation.draw(displayView: PdfView, canvas: Canvas, nPage: Int, draw: Boolean) =
    draw(pdfView = displayView, canvas = canvas, nPage = nPage, drawFreeText = draw)

internal fun Signature.draw(displayView: PdfView, canvas: Canvas, nPage: Int) =
    draw(pdfView = displayView, canvas = canvas, nPage = nPage)

internal fun DrawUtils.drawBrush(
    motionEvent: MotionEvent,
    displayView: PdfView,
    callback: (PageObjectKey, PDAnnotation) -> Unit = { _, _ -> },
) = drawBrush(event = motionEvent, pdfView = displayView, doneCallback = callback)

internal fun DrawUtils.setup(annotation: PDAnnotationMarkup, pdfView: PdfView, page: Int, subType: String? = null) =
    annotation.setup(pdfView, page, subType)

internal fun DrawUtils.getStaticLayout(text: CharSequence, textPaint: TextPaint, rectWidth: Int) =
    getStaticLayout(text = text, textPaint = textPaint, width = rectWidth)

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

/*
 * Extension functions on PdfView that place new annotations (lines, squares or circles, free text)
 * and signatures at a screen point. For shapes and signatures, the point becomes a box centred on
 * it, coordinateManager maps the box to PDF page coordinates, and the object is built and
 * registered with pdfFile. The returned key is then passed to a callback and stored as the
 * selected object. Text goes through a temporary EditText, and its annotation is created only when
 * that field loses focus holding some text. isTextEditing keeps a second field from opening, and
 * actionPath is reset after each addition.
 */
package com.zalvono.sylibx.pdftool

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.EditText
import com.zalvono.sylibx.pdftool.annotation.Shape
import com.zalvono.sylibx.pdftool.annotation.getTextPaint
import com.zalvono.sylibx.pdftool.annotation.rotation
import com.zalvono.sylibx.pdftool.annotation.setupFont
import com.zalvono.sylibx.pdftool.annotation.toPDRectangle
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.DrawUtils
import com.zalvono.sylibx.pdftool.utils.DrawUtils.setup
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDFreeTextAppearanceHandlerExt

/**
 * LINE is the only case that becomes a line annotation; every other Shape value is built as a
 * square/circle annotation from its subTypeString.
 */
fun PdfView.addShape(shape: Shape, inputX: Float = width / 2f, inputY: Float = height / 2f) {
    when (shape) {
        Shape.LINE -> addLine(inputX, inputY)
        else -> addSquareCircle(shape, inputX, inputY)
    }
}

@Suppress("TooManyFunctions")
private fun PdfView.getPDRectangleFromInputPosition(
    page: Int,
    inputX: Float = width / 2f,
    inputY: Float = height / 2f,
    objectWidth: Float,
    objectHeight: Float,
): PDRectangle {
    // Centres the box on the input point, e.g. inputX 500 with objectWidth 200 gives left 400 and
    // right 600.
    val left = inputX - objectWidth / 2f
    val top = inputY - objectHeight / 2f
    val rectF = RectF(left, top, left + objectWidth, top + objectHeight)
    val rect = Rect()
    // roundOut rounds left and top down and right and bottom up, so the integer Rect fully covers
    // the float box before it is mapped to the page.
    rectF.roundOut(rect)
    val mapped = coordinateManager.mapScreenRectToPdfPage(page, rect)
    return mapped.toPDRectangle()
}

private fun PdfView.addShapeAnnotationInScreen(
    inputX: Float = width / 2f,
    inputY: Float = height / 2f,
    addCallback: (rect: PDRectangle, page: Int) -> PDAnnotation,
) {
    // The page under the input point decides which page the rectangle is mapped onto and which
    // page gets the annotation.
    val page = getPage(inputX, inputY)
    // The default shape is a square whose side is a quarter of the view width when swiping
    // vertically, else of its height, e.g. 1080 px wide gives 270 px.
    val objectSize = (if (isSwipeVertical) width else height) / 4f
    val rect = getPDRectangleFromInputPosition(page, inputX, inputY, objectSize, objectSize)
    val annotation = addCallback(rect, page)
    // The key from pdfFile identifies the new annotation for both the done callback and the
    // selection below.
    val selectedPageObjectKey = pdfFile.addAnnotation(page, annotation)
    addDoneCallback(selectedPageObjectKey, annotation)

    this.selectedPageObjectKey = selectedPageObjectKey

    actionPath.reset()
}

private fun PdfView.addLine(
    inputX: Float = width / 2f,
    inputY: Float = height / 2f,
) {
    addShapeAnnotationInScreen(inputX, inputY) { rect, page ->
        val annotation = PDAnnotationLine()
        annotation.setup(this, page)
        // The line runs diagonally from the lower-left corner to the upper-right corner of the
        // mapped rectangle.
        annotation.setLine(floatArrayOf(rect.lowerLeftX, rect.lowerLeftY, rect.upperRightX, rect.upperRightY))
        annotation.constructAppearances(pdfFile.pdDocument)
        // The rectangle is assigned after the appearance is built, so the annotation ends up with
        // exactly the mapped rectangle.
        annotation.rectangle = rect
        annotation
    }
}

private fun PdfView.addSquareCircle(
    shape: Shape,
    inputX: Float = width / 2f,
    inputY: Float = height / 2f,
) {
    addShapeAnnotationInScreen(inputX, inputY) { rect, page ->
        val annotation = PDAnnotationSquareCircle(shape.subTypeString)
        annotation.setup(this, page)
        annotation.rectangle = rect
        annotation.constructAppearances(pdfFile.pdDocument)
        annotation
    }
}

fun PdfView.addText(inputX: Float = width * 0.5f, inputY: Float = height * 0.4f) {
    // Only one text field can be open at a time; later calls return until the focus handler clears
    // the flag.
    if (isTextEditing) {
        return
    }
    isTextEditing = true
    val page = getPage(inputX, inputY)
    // The id joins the page index and the current time in milliseconds, e.g. "2_" followed by the
    // millis.
    var editTextId = "$page"
    editTextId += "_${System.currentTimeMillis()}"
    val editTextWidth = context.resources.getDimension(R.dimen.pdf_tool__default_edit_text_width)

    // paintConfig.size is in page units, so it is scaled to screen pixels for the on-screen field.
    val fontSizeMappedInScreen = coordinateManager.mapTextSizeToScreen(page, paintConfig.size)

    // The field is centred horizontally on inputX, and its top edge sits at inputY.
    DrawUtils.newEditText(
        this,
        x = inputX - editTextWidth / 2,
        y = inputY,
        fontSizePx = fontSizeMappedInScreen,
        color = paintConfig.color,
        lines = 1,
        width = editTextWidth.toInt(),
        id = editTextId,
        doneWithImeOption = true,
        onHasFocusChangedCallback = { view: View?, b: Boolean ->
            if (!b) {
                val editText = view as EditText
                // Empty text creates no annotation; it only clears the path and the editing flag
                // and redraws.
                if (editText.text.toString().isEmpty()) {
                    actionPath.reset()
                    isTextEditing = false
                    redraw()
                    return@newEditText
                }

                val text = PDAnnotationMarkup()
                text.setup(this, page, "FreeText")
                text.contents = editText.text.toString()
                val mapToAppearanceColor = DrawUtils.mapToAppearanceColor(paintConfig.color)

                text.setupFont(paintConfig.size, mapToAppearanceColor)
                val bs = PDBorderStyleDictionary()
                // No border for TextBoxAnnotation
                bs.width = 0f
                text.borderStyle = bs

                // get text size to calculate descent
                val textPaint = getTextPaint(page, text.defaultAppearance, zoom, coordinateManager)
                // The descent is added to both y values below, shifting the box down by that many
                // pixels before it is mapped.
                val descent = textPaint.descent()

                val width = editText.width.toFloat()
                val height = editText.height.toFloat()
                val left = editText.x
                val top = editText.y

                // Calculate rectangle Rect 0,0 at left up corner
                val leftLowerPointInPdfScreen = getDrawingPoints(left, top + descent)
                val rightUpperPointInPdfScreen = getDrawingPoints(left + width, top + height + descent)

                // Conver to PDRectangle 0,0 at left bottom corner
                val rect = PDRectangle()
                rect.lowerLeftX = leftLowerPointInPdfScreen.x
                rect.lowerLeftY = leftLowerPointInPdfScreen.y
                rect.upperRightX = rightUpperPointInPdfScreen.x
                rect.upperRightY = rightUpperPointInPdfScreen.y
                text.rectangle = rect

                // The appearance is built only after the rectangle is set, using unicodeFont for
                // the glyphs.
                text.constructTextAppearances(pdfFile.pdDocument, unicodeFont)

                val rotation = text.page.rotation
                // setup rotation base on rotateAngle
                text.rotation = rotation
                // The annotation is registered only after its rectangle, appearance and rotation
                // are all set.
                val selectedPageObjectKey = pdfFile.addAnnotation(page, text)
                addDoneCallback(selectedPageObjectKey, text)
                actionPath.reset()
                isTextEditing = false
                redraw()
                this.selectedPageObjectKey = selectedPageObjectKey
            } else {
                // Focusing the field again marks editing as active once more, so addText keeps
                // refusing new fields.
                isTextEditing = true
            }
        },
    )
}

fun PdfView.addSignature(signature: Signature, inputX: Float = width / 2f, inputY: Float = height / 2f) {
    val page = getPage(inputX, inputY)
    // A signature keeps its own rectangle size and is only recentred on the input point.
    val rect = getPDRectangleFromInputPosition(page, inputX, inputY, signature.rectangle.width, signature.rectangle.height)
    // updateRect receives both the mapped rectangle and the target PDPage, so the signature is
    // positioned on the right page.
    signature.updateRect(rect, pdfFile.pdDocument.getPage(page))
    val selectedPageObjectKey = pdfFile.addSignature(page, signature)
    addSignatureCallback(selectedPageObjectKey, signature)
    this.selectedPageObjectKey = selectedPageObjectKey
    redraw()
}

internal fun PDAnnotation.constructTextAppearances(document: PDDocument, font: PDFont?) {
    // Annotations that are not markup are left unchanged.
    if (this is PDAnnotationMarkup) {
        PDFreeTextAppearanceHandlerExt(this, document, font).generateAppearanceStreams()
    }
}

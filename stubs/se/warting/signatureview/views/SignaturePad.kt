/*
 * Stand-in for SignaturePad of se.warting signature-view, in the version the signature screen was
 * written against (pen colour and stroke widths as properties); the served versions only have
 * setters. Draws the finger's strokes and gives them as SVG. Only the members this project calls.
 */
package se.warting.signatureview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

class SignaturePad(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val strokes = mutableListOf<MutableList<PointF>>()
    private var listener: SignedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    var penColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /** Thinnest and thickest stroke in dp; strokes are drawn at their mean. */
    var minWidth: Float = 3f

    var maxWidth: Float = 7f

    private val strokeWidthPx: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (minWidth + maxWidth) / 2, resources.displayMetrics)

    fun setOnSignedListener(listener: SignedListener?) {
        this.listener = listener
    }

    /** The strokes as polylines in an SVG of the pad's size. */
    val signatureSvg: String
        get() {
            val color = String.format("#%06X", penColor and 0xFFFFFF)
            val paths = strokes.joinToString("") { stroke ->
                val d = stroke.mapIndexed { i, p -> "${if (i == 0) "M" else "L"}${p.x} ${p.y}" }.joinToString(" ")
                "<path d=\"$d\"/>"
            }
            return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"$width\" height=\"$height\" viewBox=\"0 0 $width $height\">" +
                "<g fill=\"none\" stroke=\"$color\" stroke-width=\"$strokeWidthPx\" stroke-linecap=\"round\" stroke-linejoin=\"round\">" +
                paths + "</g></svg>"
        }

    fun clear() {
        strokes.clear()
        listener?.onClear()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                strokes.add(mutableListOf(PointF(event.x, event.y)))
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> {
                strokes.lastOrNull()?.add(PointF(event.x, event.y)) ?: return false
                listener?.onSigning()
            }
            MotionEvent.ACTION_UP -> {
                strokes.lastOrNull()?.add(PointF(event.x, event.y)) ?: return false
                listener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = penColor
        paint.strokeWidth = strokeWidthPx
        strokes.forEach { stroke ->
            val path = Path()
            stroke.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
            canvas.drawPath(path, paint)
        }
    }
}

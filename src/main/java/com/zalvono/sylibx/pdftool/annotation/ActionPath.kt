/*
 * A Path that also records its coordinates as flat x,y float lists, together with the page it was
 * drawn on. Mode and paint settings are read live from pdfView on each access. moveTo always
 * records a point, but lineTo records one only in BRUSH mode. storeCurrentPath moves the current
 * stroke into the finished list, and reset clears everything.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.zalvono.sylibx.pdftool.PdfView

class ActionPath(
    private val pdfView: PdfView,
) : Path() {
    var page: Int? = null
    private var _points = mutableListOf<Float>()
    private var _pointLists = mutableListOf<List<Float>>()
    private val mode get() = pdfView.actionMode
    private val paintConfig get() = pdfView.paintConfig

    fun getStrokePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = paintConfig.color
            alpha = paintConfig.alpha
            style = Paint.Style.STROKE
            strokeWidth = paintConfig.size
            strokeJoin = Paint.Join.BEVEL
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * The fill is fully transparent, so filling the path draws nothing.
     */
    fun getFillPaint(): Paint {
        return Paint().apply {
            color = Color.TRANSPARENT
            alpha = 0
            style = Paint.Style.FILL
        }
    }

    fun getPoints(): FloatArray {
        return _points.toFloatArray()
    }

    fun getPointArrays(): Array<FloatArray> {
        return _pointLists.map(List<Float>::toFloatArray).toTypedArray()
    }

    /**
     * Four floats are two x,y pairs, for example a moveTo plus one lineTo in BRUSH mode.
     */
    fun isReady(): Boolean {
        return getPoints().size >= 4
    }

    override fun moveTo(x: Float, y: Float) {
        _points.add(x)
        _points.add(y)
        super.moveTo(x, y)
    }

    override fun lineTo(x: Float, y: Float) {
        when (mode) {
            ActionMode.BRUSH -> {
                _points.add(x)
                _points.add(y)
            }

            else -> {}
        }
        super.lineTo(x, y)
    }

    override fun reset() {
        super.reset()
        page = null
        _points.clear()
        _pointLists.clear()
    }

    /**
     * Sets page first, then records (x, y) as a start point through moveTo.
     */
    fun updatePage(page: Int, x: Float, y: Float) {
        this.page = page
        moveTo(x, y)
    }

    /**
     * Snapshots the current points as one finished stroke and empties them for the next stroke.
     */
    fun storeCurrentPath() {
        _pointLists.add(_points.toList())
        _points.clear()
    }
}

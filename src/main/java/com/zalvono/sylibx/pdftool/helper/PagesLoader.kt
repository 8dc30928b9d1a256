/*
 * Chooses page parts for the current offsets and zoom and queues them on the rendering handler.
 * Each call walks all pages in order, skipping those outside the padded area. Cells are counted
 * across pages, and the walk stops at CACHE_SIZE. Cells already cached are only refreshed in the
 * cache manager.
 */
package com.zalvono.sylibx.pdftool.helper

import android.graphics.RectF
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.utils.Constants.Cache.CACHE_SIZE
import com.zalvono.sylibx.pdftool.utils.Constants.PART_SIZE
import com.zalvono.sylibx.pdftool.utils.Constants.PRELOAD_OFFSET
import com.zalvono.sylibx.pdftool.utils.Constants.THUMBNAIL_RATIO
import com.zalvono.sylibx.pdftool.utils.Utils
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Decides which parts of which pages to render for the current offsets and zoom. Every visible
 * page gets a thumbnail; its visible area, widened by the preload offset, is cut into a grid of
 * parts about PART_SIZE pixels wide, and each part not yet cached is queued for rendering.
 */
internal class PagesLoader(private val pdfView: PdfView) {
    private var cacheOrder = 0

    fun loadPages() {
        val pdfFile = pdfView.pdfFile
        // Without a rendering handler nothing can be queued, so the call does nothing.
        val handler = pdfView.renderingHandler ?: return
        val zoom = pdfView.zoom
        val preload = Utils.dp2px(pdfView.context, PRELOAD_OFFSET).toFloat()
        // The visible area in document coordinates
        val left = -pdfView.currentXOffset - preload
        // Offsets turn negative as the document moves up. With currentYOffset -3000 and height
        // 2000, the area runs from 3000 - preload to 5000 + preload.
        val top = -pdfView.currentYOffset - preload
        val right = -pdfView.currentXOffset + pdfView.width + preload
        val bottom = -pdfView.currentYOffset + pdfView.height + preload
        // cacheOrder restarts at 0 on each call and rises by one per cell, ranking cells in walk
        // order across pages.
        cacheOrder = 0
        var loaded = 0
        for (page in 0 until pdfFile.getPagesCount()) {
            val size = pdfFile.getScaledPageSize(page, zoom)
            val start = pdfFile.getPageOffset(page, zoom)
            val secondary = pdfFile.getSecondaryPageOffset(page, zoom)
            val pageLeft = if (pdfView.isSwipeVertical) secondary else start
            val pageTop = if (pdfView.isSwipeVertical) start else secondary
            val visible = RectF(pageLeft, pageTop, pageLeft + size.width, pageTop + size.height)
            // intersect shrinks visible to its overlap with the padded area, which the grid math
            // below relies on. It returns false when the two do not overlap.
            if (size.width <= 0 || size.height <= 0 || !visible.intersect(left, top, right, bottom)) continue

            loadThumbnail(page)
            // Rounding up and dividing back gives equal parts that tile the page exactly. For
            // example, a width of 2.5 × PART_SIZE gives 3 columns, each width / 3.
            val cols = max(1, ceil(size.width / PART_SIZE).toInt())
            val rows = max(1, ceil(size.height / PART_SIZE).toInt())
            val partWidth = size.width / cols
            val partHeight = size.height / rows
            val firstCol = floor((visible.left - pageLeft) / partWidth).toInt()
            // Example: partWidth 300 with visible x from 100 to 650 on the page gives columns 0 to
            // ceil(650 / 300) - 1 = 2. min keeps edge rounding inside the grid.
            val lastCol = min(cols - 1, ceil((visible.right - pageLeft) / partWidth).toInt() - 1)
            val firstRow = floor((visible.top - pageTop) / partHeight).toInt()
            val lastRow = min(rows - 1, ceil((visible.bottom - pageTop) / partHeight).toInt() - 1)
            for (row in firstRow..lastRow) {
                for (col in firstCol..lastCol) {
                    // This returns rather than breaks, so later pages get nothing once the cap is
                    // reached. Cached cells count toward the cap too.
                    if (loaded >= CACHE_SIZE) return
                    val bounds = RectF(
                        col.toFloat() / cols, row.toFloat() / rows,
                        (col + 1).toFloat() / cols, (row + 1).toFloat() / rows,
                    )
                    // bounds are fractions of the page; for example, column 1 of 3 spans 1/3 to
                    // 2/3, which the rendering handler maps back to pixels.
                    if (!pdfView.cacheManager.upPartIfContained(page, bounds, cacheOrder)) {
                        handler.addRenderingTask(
                            page, partWidth, partHeight, bounds, false, cacheOrder,
                            pdfView.isBestQuality, pdfView.isAnnotationRendering,
                        )
                    }
                    cacheOrder++
                    loaded++
                }
            }
        }
    }

    private fun loadThumbnail(page: Int) {
        // Thumbnails use the unscaled page size times THUMBNAIL_RATIO, so their resolution ignores
        // zoom. They always cover the whole page with cache order 0.
        val size = pdfView.pdfFile.getPageSize(page)
        val bounds = RectF(0f, 0f, 1f, 1f)
        if (!pdfView.cacheManager.containsThumbnail(page, bounds)) {
            pdfView.renderingHandler?.addRenderingTask(
                page, size.width * THUMBNAIL_RATIO, size.height * THUMBNAIL_RATIO, bounds, true, 0,
                pdfView.isBestQuality, pdfView.isAnnotationRendering,
            )
        }
    }
}

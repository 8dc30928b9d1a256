/*
 * Sets itself as the view's touch listener when constructed, then ignores every touch until
 * enable() is called. Each touch goes to the scale detector and then to the gesture detector, and
 * their callbacks below move, zoom or redraw the view. The scrolling and scaling flags carry state
 * between callbacks: a scroll is finished off in onUp, and a pinch is finished off in onScaleEnd.
 */
package com.zalvono.sylibx.pdftool.manager

import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.annotation.screenBounds
import com.zalvono.sylibx.pdftool.helper.MoreGestureDetector
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.Constants.Pinch.MAXIMUM_ZOOM
import com.zalvono.sylibx.pdftool.utils.Constants.Pinch.MINIMUM_ZOOM

/**
 * Turns the touches on a [PdfView] into scrolling, flinging, zooming and taps. In edit mode the
 * down, move and up of a gesture go first to the view's drawing and dragging; the document only
 * scrolls when the view did not take the move. A tap in edit mode selects the topmost page object
 * under the finger, or clears the selection.
 */
internal class DragPinchManager(
    private val pdfView: PdfView,
    private val animationManager: AnimationManager,
) : MoreGestureDetector.OnMoreGestureListener, GestureDetector.OnDoubleTapListener,
    ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    /**
     * Passing this as the listener routes down, up, scroll, fling, long press and single tap to
     * the overrides below; init adds the double-tap callbacks.
     */
    private val gestureDetector = MoreGestureDetector(pdfView.context, this)
    private val scaleGestureDetector = ScaleGestureDetector(pdfView.context, this)
    /**
     * Set by onScroll when the document takes a move; onUp clears it and only then reloads pages,
     * hides the handle and snaps to a page.
     */
    private var scrolling = false
    /**
     * True from onScaleBegin to onScaleEnd; while it is set, onScroll loads pages only if the view
     * renders during scale.
     */
    private var scaling = false
    /**
     * While false, onTouch returns false and the detectors never see the event.
     */
    private var enabled = false

    init {
        gestureDetector.setOnDoubleTapListener(this)
        pdfView.setOnTouchListener(this)
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun disableLongPress() {
        gestureDetector.setIsLongpressEnabled(false)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!enabled) return false
        // The scale detector is fed outside the || so a pinch is still tracked when the gesture
        // detector reports the event as handled.
        val scaled = scaleGestureDetector.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event) || scaled
    }

    override fun onDown(e: MotionEvent): Boolean {
        animationManager.stopFling()
        // A new touch first halts any running fling, so touching the screen stops a glide where it
        // is.
        if (pdfView.isEditing) pdfView.downOnView(e)
        return true
    }

    override fun onUp(e: MotionEvent): Boolean {
        if (pdfView.isEditing) pdfView.upOnView(e)
        // Only a move the document took ends with a full page load and a snap; a drag the view
        // kept in edit mode does neither.
        if (scrolling) {
            scrolling = false
            pdfView.loadPages()
            pdfView.scrollHandle?.hideDelayed()
            pdfView.performPageSnap()
        }
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // When the view takes the move (for example while dragging an object), the document
        // neither scrolls nor marks scrolling.
        if (pdfView.isEditing && pdfView.moveOnView(e2, distanceX, distanceY)) return true
        scrolling = true
        if (pdfView.isZooming || pdfView.isSwipeEnabled) {
            // The detector's distance is the previous point minus the current one, so a finger
            // moving 10 px right gives distanceX -10 and moves the content +10.
            pdfView.moveRelativeTo(-distanceX, -distanceY)
        }
        if (!scaling || pdfView.doRenderDuringScale()) {
            pdfView.loadPageByOffset()
        }
        return true
    }

    /**
     * With page fling the document moves a whole page in the fling's direction; otherwise it
     * glides within the document's bounds.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (!pdfView.isSwipeEnabled || pdfView.noFling) return false
        val pdfFile = pdfView.pdfFile
        val vertical = pdfView.isSwipeVertical
        // Paging by fling applies only when the page does not fill the screen; otherwise the fling
        // glides as below.
        if (pdfView.isPageFlingEnabled && !pdfView.pageFillsScreen()) {
            val velocity = if (vertical) velocityY else velocityX
            // A positive velocity means the finger moved down or right, which shows the previous
            // page: a vertical fling at velocityY 1200 on page 3 jumps to page 2.
            val direction = if (velocity > 0) -1 else 1
            pdfView.jumpTo(pdfView.currentPage + direction, true)
            return true
        }
        val zoom = pdfView.zoom
        val minX: Float
        val minY: Float
        // Offsets run from 0 down to -(content size - view size): a document 5000 px long in a
        // view 2000 px high gives minY -3000. coerceAtMost(0) turns a positive bound, from content
        // smaller than the view, into 0.
        if (vertical) {
            minX = -(pdfView.toCurrentScale(pdfFile.getMaxPageWidth()) - pdfView.width)
            minY = -(pdfFile.getDocLen(zoom) - pdfView.height)
        } else {
            minX = -(pdfFile.getDocLen(zoom) - pdfView.width)
            minY = -(pdfView.toCurrentScale(pdfFile.getMaxPageHeight()) - pdfView.height)
        }
        animationManager.startFlingAnimation(
            pdfView.currentXOffset.toInt(), pdfView.currentYOffset.toInt(), velocityX.toInt(), velocityY.toInt(),
            minX.toInt().coerceAtMost(0), 0, minY.toInt().coerceAtMost(0), 0,
        )
        pdfView.postInvalidateOnAnimation()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // The tap goes to the app's tap callback first and then to links; edit-mode selection or
        // the scroll-handle toggle happens only if neither consumed it. performClick runs in every
        // case.
        if (!pdfView.callbacks.callOnTap(e) && !checkLinkTapped(e)) {
            if (pdfView.isEditing) {
                selectAt(e)
            } else {
                pdfView.scrollHandle?.let { if (!pdfView.documentFitsView()) { if (it.shown()) it.hide() else it.show() } }
            }
        }
        pdfView.performClick()
        return true
    }

    private fun selectAt(e: MotionEvent) {
        // Subtracting the current offsets, which are negative once scrolled, turns screen
        // coordinates into document coordinates.
        val page = pdfView.getPage(e.x, e.y)
        val x = e.x - pdfView.currentXOffset
        val y = e.y - pdfView.currentYOffset
        // lastOrNull takes the last match in the page's object list. Objects that are neither
        // annotations nor signatures can never be hit.
        val hit = pdfView.pdfFile.getPageObjects(page).lastOrNull { pageObj ->
            val bounds = when (pageObj) {
                is PDAnnotation -> pageObj.screenBounds(pdfView.context)
                is Signature -> pageObj.screenBounds(pdfView.context)
                else -> return@lastOrNull false
            }
            // sort() puts the edges in order so that contains() works even when the mapping puts
            // top below bottom.
            pdfView.coordinateManager.mapPdfRectToScreen(page, bounds).apply { sort() }.contains(x, y)
        }
        if (hit != null) {
            pdfView.selectPageObject(page, hit)
        } else if (pdfView.selectedPageObjectKey != null) {
            pdfView.deselectPageObject()
        }
    }

    private fun checkLinkTapped(e: MotionEvent): Boolean {
        val pdfFile = pdfView.pdfFile
        val x = e.x - pdfView.currentXOffset
        val y = e.y - pdfView.currentYOffset
        // The page is found from the document offset along the swipe axis. The page's start offset
        // is on that axis and its secondary offset on the other, hence the swap for pageX and
        // pageY.
        val page = pdfFile.getPageAtOffset(if (pdfView.isSwipeVertical) y else x, pdfView.zoom)
        val size = pdfFile.getScaledPageSize(page, pdfView.zoom)
        val start = pdfFile.getPageOffset(page, pdfView.zoom).toInt()
        val secondary = pdfFile.getSecondaryPageOffset(page, pdfView.zoom).toInt()
        val pageX = if (pdfView.isSwipeVertical) secondary else start
        val pageY = if (pdfView.isSwipeVertical) start else secondary
        for (link in pdfView.getLinks(page)) {
            val bounds = RectF(pdfFile.mapRectToDevice(page, pageX, pageY, size.width.toInt(), size.height.toInt(), link.bounds))
            bounds.sort()
            if (bounds.contains(x, y)) {
                // The first link whose bounds hold the tap is handed to the link handler, and the
                // search stops there.
                pdfView.callbacks.callLinkHandler(link)
                return true
            }
        }
        return false
    }

    /** Cycles the zoom: minimum, middle, maximum, back to minimum. */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!pdfView.isDoubleTapEnabled) return false
        when {
            // With midZoom 1.75 and maxZoom 3, a zoom of 1 goes to 1.75, then 1.75 goes to 3, then
            // 3 resets.
            pdfView.zoom < pdfView.midZoom -> pdfView.zoomWithAnimation(e.x, e.y, pdfView.midZoom)
            pdfView.zoom < pdfView.maxZoom -> pdfView.zoomWithAnimation(e.x, e.y, pdfView.maxZoom)
            else -> pdfView.resetZoomWithAnimation()
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false

    override fun onLongPress(e: MotionEvent) {
        pdfView.callbacks.callOnLongPress(e)
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    /** The zoom stays between the view's limits and the pinch limits; no zoom while text is edited. */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (pdfView.isTextEditing) return false
        val minZoom = maxOf(MINIMUM_ZOOM, pdfView.minZoom)
        val maxZoom = minOf(MAXIMUM_ZOOM, pdfView.maxZoom)
        // zoom 2 with scaleFactor 1.5 wants 3; if the upper limit is 2.5 it becomes 2.5, and
        // zoomCenteredRelativeTo receives the ratio 2.5 / 2 = 1.25, not the absolute zoom.
        val wanted = (pdfView.zoom * detector.scaleFactor).coerceIn(minZoom, maxZoom)
        pdfView.zoomCenteredRelativeTo(wanted / pdfView.zoom, PointF(detector.focusX, detector.focusY))
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        scaling = true
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // Pages are loaded once the pinch ends, which covers the loads onScroll skipped during
        // scaling.
        pdfView.loadPages()
        pdfView.scrollHandle?.hideDelayed()
        scaling = false
    }
}

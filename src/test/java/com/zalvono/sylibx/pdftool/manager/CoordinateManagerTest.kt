package com.zalvono.sylibx.pdftool.manager

import android.graphics.PointF
import android.os.Looper
import android.view.View.MeasureSpec
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.zalvono.sylibx.pdftool.PdfView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The rules the coordinate manager rests on, on an upright page (0) and a page turned by 90
 * degrees (1): PDF points and screen points map back and forth, the drawing matrix agrees with the
 * point mapping, and the scale follows the zoom.
 */
@RunWith(RobolectricTestRunner::class)
class CoordinateManagerTest {
    private lateinit var pdfView: PdfView
    private val coordinates get() = pdfView.coordinateManager

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        PDFBoxResourceLoader.init(context)
        val file = File(context.filesDir, "pages.pdf")
        PDDocument().use { document ->
            document.addPage(PDPage(PDRectangle.A4))
            document.addPage(PDPage(PDRectangle.A4).apply { rotation = 90 })
            document.save(file)
        }
        pdfView = PdfView(context, Robolectric.buildAttributeSet().build())
        pdfView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        pdfView.layout(0, 0, 1080, 1920)
        pdfView.fromFile(file).load()
        val end = System.currentTimeMillis() + 30_000
        while (pdfView.pageCount == 0) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun assertClose(expected: PointF, actual: PointF, tolerance: Float) {
        assertEquals(expected.x, actual.x, tolerance)
        assertEquals(expected.y, actual.y, tolerance)
    }

    @Test
    fun pdfPointsMapToTheScreenAndBackAtAnyZoomAndOffset() {
        for ((zoom, offset) in listOf(1f to 0f, 2f to -700f)) {
            pdfView.zoomTo(zoom)
            pdfView.moveTo(-100f, offset)
            for (page in 0..1) {
                val point = PointF(120f, 300f)
                val screen = coordinates.mapPdfPageCoordsToScreen(page, point.x, point.y)
                val back = coordinates.mapScreenCoordsToPdfPage(
                    page, screen.x + pdfView.currentXOffset, screen.y + pdfView.currentYOffset,
                )
                // Screen positions are whole pixels, so the way back is within a pixel's worth of points
                assertClose(point, back, 2f)
            }
        }
    }

    @Test
    fun theDrawingMatrixPutsPointsWhereThePointMappingDoes() {
        pdfView.zoomTo(1.5f)
        for (page in 0..1) {
            val points = floatArrayOf(50f, 80f, 500f, 700f)
            coordinates.convertPdfToScreenMatrix(page).mapPoints(points)
            assertClose(coordinates.mapPdfPageCoordsToScreen(page, 50f, 80f), PointF(points[0], points[1]), 1.5f)
            assertClose(coordinates.mapPdfPageCoordsToScreen(page, 500f, 700f), PointF(points[2], points[3]), 1.5f)
        }
        // The turned page is drawn with its PDF y axis running left to right
        val turned = coordinates.mapPdfPageCoordsToScreen(1, 0f, 0f)
        val screenPage = coordinates.getScreenPageRect(1)
        assertClose(PointF(screenPage.left, screenPage.top), turned, 1f)
    }

    @Test
    fun theScaleIsTheScreenPageOverThePdfPageAndFollowsTheZoom() {
        val atOne = coordinates.getPdfToScreenScaleFactors(0)
        assertEquals(pdfView.pdfFile.getPageSize(0).width / 595f, atOne.width, 0.01f)
        assertEquals(100f / atOne.height, coordinates.mapScreenHeightToPdf(0, 100f), 0.01f)

        pdfView.zoomTo(2f)
        assertEquals(atOne.width * 2, coordinates.getPdfToScreenScaleFactors(0).width, 0.01f)
        // The text size stays the same whatever the zoom
        assertEquals(12f * atOne.width, coordinates.mapTextSizeToScreen(0, 12f), 0.01f)
    }
}

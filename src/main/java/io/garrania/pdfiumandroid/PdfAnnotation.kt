/*
 * Wraps one native annotation handle, annotPtr, that belongs to a PdfPage. Every accessor goes
 * through checkWithLock, which gives null once this annotation or its page is closed and otherwise
 * runs the native call while holding the shared PdfiumCore.lock. Each public member turns that
 * null into a fallback: false for setters, -1f for widths, UNKNOWN for the subtype and an empty
 * ink list. close releases the handle, and after that every accessor returns its fallback.
 */
package io.garrania.pdfiumandroid

import android.graphics.RectF
import io.garrania.pdfiumandroid.util.handleAlreadyClosed
import java.io.Closeable

/**
 * Represents one PDF annotation. Access methods and properties only when the owning [PdfPage] is
 * open.
 */
class PdfAnnotation(val page: PdfPage, val annotIndex: Int, val annotPtr: Long) : Closeable {
  /**
   * Set to true only by close and never cleared, so a closed annotation stays closed.
   */
  private var isClosed = false

  /**
   * Checks the closed state before taking the lock, so a closed object skips both the lock and the
   * native call.
   */
  private fun <R> checkWithLock(block: () -> R): R? {
    if ((isClosed || page.isClosed()).handleAlreadyClosed()) return null
    return synchronized(PdfiumCore.lock) { block() }
  }

  val rect: RectF?
    get() = checkWithLock { nativeGetRect(annotPtr) }

  fun setRect(rectF: RectF): Boolean {
    return checkWithLock { nativeSetRect(annotPtr, rectF) } ?: false
  }

  /**
   * Reads the rect, shifts all four edges and writes it back. For example, left 10 and right 50
   * with moveX 5 become 15 and 55. If rect is null, nothing is written, and the setRect result is
   * dropped.
   */
  fun move(moveX: Float, moveY: Float) {
    rect
      ?.apply {
        left += moveX
        right += moveX
        top += moveY
        bottom += moveY
      }
      ?.also { setRect(it) }
  }

  val subType: SubType
    get() = checkWithLock { SubType.fromValue(nativeGetSubType(annotPtr)) } ?: SubType.UNKNOWN

  fun isSupported(): Boolean = subType.isSupported()

  /** [[x1, y1, x2, y2, x3, y3,], [x1, y1, x2, y2, x3, y3]] */
  val inkPathList: List<FloatArray>
    get() =
      checkWithLock {
        // A path that comes back null is skipped, so the list can be shorter than count. A count
        // of zero or less gives an empty list.
        val count = nativeGetInkListCount(annotPtr)
        buildList {
          (0 until count).forEach { index ->
            nativeGetInkListPath(annotPtr, index)?.also { add(it) }
          }
        }
      } ?: emptyList()

  /** x1, y1, x2, y2 */
  val line: FloatArray?
    get() = checkWithLock { nativeGetLine(annotPtr) }

  val color: IntArray?
    get() = checkWithLock { nativeGetColor(annotPtr) }

  fun setColor(rgba: IntArray): Boolean {
    return checkWithLock { nativeSetColor(annotPtr, rgba) } ?: false
  }

  val strokeColor: IntArray?
    get() = checkWithLock { nativeGetStrokeColor(annotPtr) }

  fun setStrokeColor(rgba: IntArray): Boolean {
    return checkWithLock { nativeSetStrokeColor(annotPtr, rgba) } ?: false
  }

  val fillColor: IntArray?
    get() = checkWithLock { nativeGetFillColor(annotPtr) }

  /**
   * -1f here means the annotation or page was closed, not a real border width.
   */
  val border: Float
    get() = checkWithLock { nativeGetBorder(annotPtr) } ?: -1f

  val strokeWidth: Float
    get() = checkWithLock { nativeGetStrokeWidth(annotPtr) } ?: -1f

  private external fun nativeGetRect(annotPtr: Long): RectF?

  private external fun nativeSetRect(annotPtr: Long, rectF: RectF): Boolean

  private external fun nativeGetSubType(annotPtr: Long): Int

  private external fun nativeGetFillColor(annotPtr: Long): IntArray?

  private external fun nativeGetInkListCount(annotPtr: Long): Int

  private external fun nativeGetInkListPath(annotPtr: Long, index: Int): FloatArray?

  private external fun nativeGetLine(annotPtr: Long): FloatArray?

  private external fun nativeGetColor(annotPtr: Long): IntArray?

  private external fun nativeSetColor(annotPtr: Long, rgba: IntArray): Boolean

  private external fun nativeGetStrokeColor(annotPtr: Long): IntArray?

  private external fun nativeSetStrokeColor(annotPtr: Long, rgba: IntArray): Boolean

  private external fun nativeSetFillColor(annotPtr: Long, rgba: IntArray): Boolean

  private external fun nativeGetBorder(annotPtr: Long): Float

  private external fun nativeGetStrokeWidth(annotPtr: Long): Float

  private external fun nativeCloseAnnot(annotPtr: Long)

  /**
   * Because this runs inside checkWithLock, a second close, or a close after the page has closed,
   * skips nativeCloseAnnot.
   */
  override fun close() {
    checkWithLock {
      isClosed = true
      nativeCloseAnnot(annotPtr)
    }
  }

  enum class SubType(val value: Int) {
    UNKNOWN(0),
    TEXT(1),
    LINK(2),
    FREETEXT(3),
    LINE(4),
    SQUARE(5),
    CIRCLE(6),
    POLYGON(7),
    POLYLINE(8),
    HIGHLIGHT(9),
    UNDERLINE(10),
    SQUIGGLY(11),
    STRIKEOUT(12),
    STAMP(13),
    CARET(14),
    INK(15),
    POPUP(16),
    FILEATTACHMENT(17),
    SOUND(18),
    MOVIE(19),
    WIDGET(20),
    SCREEN(21),
    PRINTERMARK(22),
    TRAPNET(23),
    WATERMARK(24),
    THREED(25),
    RICHMEDIA(26),
    XFAWIDGET(27),
    REDACT(28);

    /**
     * Only these seven subtypes count as supported.
     */
    fun isSupported(): Boolean {
      return listOf(INK, LINE, SQUARE, CIRCLE, POLYGON, POLYLINE, FREETEXT)
        .contains(this)
    }

    companion object {
      /**
       * A linear search over entries. 15 maps to INK, and a value with no match, such as 99, maps
       * to UNKNOWN.
       */
      fun fromValue(value: Int): SubType {
        return SubType.entries.find { it.value == value } ?: UNKNOWN
      }
    }
  }
}

/*
 * Shows a PDF document as a scrollable, zoomable strip of pages and lets the user select, move,
 * resize, recolour, erase, undo and redo annotations and signatures drawn over it. A Configurator
 * gathers options. Its load() waits until the view has a size, then recycles the view and starts a
 * DecodingJob. loadComplete() receives the PdfFile, starts the render thread and jumps to the
 * default page, and each rendered PagePart returns through onBitmapRendered() into the
 * CacheManager. onDraw() shifts the canvas by currentXOffset and currentYOffset and paints the
 * cached bitmaps, the page objects, the selection and the brush path. Those offsets and zoom are
 * the shared position state that moveTo() clamps. Touch editing runs through downOnView,
 * moveOnView and upOnView: startAction() snapshots the selected object's properties and
 * endAction() records the change in the ActionManager, which undo() and redo() replay.
 */
package com.zalvono.sylibx.pdftool

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Log
import android.util.SizeF
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

import com.zalvono.sylibx.pdftool.action.Action
import com.zalvono.sylibx.pdftool.action.ActionManager
import com.zalvono.sylibx.pdftool.action.AddAction
import com.zalvono.sylibx.pdftool.action.DeleteAction
import com.zalvono.sylibx.pdftool.action.ModifyAction
import com.zalvono.sylibx.pdftool.action.PageObjectKey
import com.zalvono.sylibx.pdftool.annotation.ActionMode
import com.zalvono.sylibx.pdftool.annotation.ActionPath
import com.zalvono.sylibx.pdftool.annotation.AnnotationKey
import com.zalvono.sylibx.pdftool.annotation.Annotations
import com.zalvono.sylibx.pdftool.annotation.MoveType
import com.zalvono.sylibx.pdftool.annotation.PaintConfig
import com.zalvono.sylibx.pdftool.annotation.clone
import com.zalvono.sylibx.pdftool.annotation.draw
import com.zalvono.sylibx.pdftool.annotation.getAttributesForText
import com.zalvono.sylibx.pdftool.annotation.id
import com.zalvono.sylibx.pdftool.annotation.getProperties
import com.zalvono.sylibx.pdftool.annotation.rotation
import com.zalvono.sylibx.pdftool.annotation.getTextPaint
import com.zalvono.sylibx.pdftool.annotation.isFreeText
import com.zalvono.sylibx.pdftool.annotation.moveInPage
import com.zalvono.sylibx.pdftool.annotation.scaleInPage
import com.zalvono.sylibx.pdftool.annotation.screenBounds
import com.zalvono.sylibx.pdftool.annotation.setupFont
import com.zalvono.sylibx.pdftool.exception.PageRenderingException
import com.zalvono.sylibx.pdftool.handler.DefaultLinkHandler
import com.zalvono.sylibx.pdftool.handler.LinkHandler
import com.zalvono.sylibx.pdftool.handler.RenderingHandler
import com.zalvono.sylibx.pdftool.handler.ScrollHandle
import com.zalvono.sylibx.pdftool.helper.BrushKeeper
import com.zalvono.sylibx.pdftool.helper.EditTextCache
import com.zalvono.sylibx.pdftool.helper.PagesLoader
import com.zalvono.sylibx.pdftool.job.DecodingJob
import com.zalvono.sylibx.pdftool.listener.Callbacks
import com.zalvono.sylibx.pdftool.listener.OnActionListener
import com.zalvono.sylibx.pdftool.listener.OnDrawListener
import com.zalvono.sylibx.pdftool.listener.OnErrorListener
import com.zalvono.sylibx.pdftool.listener.OnLoadCompleteListener
import com.zalvono.sylibx.pdftool.listener.OnLongPressListener
import com.zalvono.sylibx.pdftool.listener.OnPageChangeListener
import com.zalvono.sylibx.pdftool.listener.OnPageErrorListener
import com.zalvono.sylibx.pdftool.listener.OnPageScrollListener
import com.zalvono.sylibx.pdftool.listener.OnRenderListener
import com.zalvono.sylibx.pdftool.listener.OnSelectChangedListener
import com.zalvono.sylibx.pdftool.listener.OnTapListener
import com.zalvono.sylibx.pdftool.listener.OnTextEditingListener
import com.zalvono.sylibx.pdftool.manager.AnimationManager
import com.zalvono.sylibx.pdftool.manager.CacheManager
import com.zalvono.sylibx.pdftool.manager.CoordinateManager
import com.zalvono.sylibx.pdftool.manager.DragPinchManager
import com.zalvono.sylibx.pdftool.model.FitPolicy
import com.zalvono.sylibx.pdftool.model.PagePart
import com.zalvono.sylibx.pdftool.model.SnapEdge
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.sign.SignatureKey
import com.zalvono.sylibx.pdftool.source.ByteArraySource
import com.zalvono.sylibx.pdftool.source.DocumentSource
import com.zalvono.sylibx.pdftool.source.FileSource
import com.zalvono.sylibx.pdftool.source.InputStreamSource
import com.zalvono.sylibx.pdftool.source.UriSource
import com.zalvono.sylibx.pdftool.utils.DrawUtils
import com.zalvono.sylibx.pdftool.utils.MathUtils
import com.zalvono.sylibx.pdftool.utils.Utils
import com.zalvono.sylibx.pdftool.utils.rotate
import com.zalvono.sylibx.pdftool.utils.setFileEncrypted
import com.tom_roush.fontbox.ttf.TTFParser
import com.tom_roush.fontbox.ttf.TrueTypeFont
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary

import io.garrania.pdfiumandroid.PdfDocument
import io.garrania.pdfiumandroid.PdfiumCore
import io.garrania.pdfiumandroid.util.Size

import java.io.File
import java.io.InputStream
import java.util.ArrayList

import kotlin.concurrent.thread
import kotlin.io.use

/**
 * Every drawing and scrolling method works in strip coordinates, which are screen pixels measured
 * from the first page's corner. Adding currentXOffset and currentYOffset converts them to view
 * pixels.
 */
class PdfView(context: Context, set: AttributeSet) : RelativeLayout(context, set) {

    /**
     * DEFAULT before a load and after recycle, LOADED once loadComplete runs, SHOWN once the first
     * bitmap arrives, ERROR while loadError runs. onDraw draws pages, and onSizeChanged and
     * fitToWidth act, only in SHOWN.
     */
    private enum class State {
        DEFAULT, LOADED, SHOWN, ERROR
    }

    /**
     * Default zoom bounds. minZoom is also the target of resetZoom and the value isZooming
     * compares against.
     */
    companion object {
        const val DEFAULT_MAX_SCALE = 10f
        const val DEFAULT_MID_SCALE = 5.5f
        const val DEFAULT_MIN_SCALE = 1f
        private val TAG = "PdfView"
    }

    /**
     * Created in setup and handed to each DecodingJob that opens a document.
     */
    private lateinit var pdfiumCore: PdfiumCore
    /**
     * Assigned only in loadComplete and never unset, so isInitialized stays true after recycle.
     * moveTo, positionOffset, documentFitsView, pageFillsScreen and getPageAtPositionOffset read
     * it without a check and need a loaded document.
     */
    lateinit var pdfFile: PdfFile
        private set
    private lateinit var pagesLoader: PagesLoader
    /**
     * Holds the thumbnail and full-resolution parts that onDraw paints, thumbnails first so
     * sharper parts cover them.
     */
    lateinit var cacheManager: CacheManager
    private lateinit var animationManager: AnimationManager
    private lateinit var dragPinchManager: DragPinchManager
    /**
     * Created in setup, then replaced in loadComplete by the manager passed through the
     * Configurator, or by a new one. Its callback forwards each recorded action to the action
     * listener.
     */
    private lateinit var actionManager: ActionManager
    /**
     * Kept so recycle can cancel a decode that is still running.
     */
    private var decodingJob: DecodingJob? = null

    /**
     * Paint used for every page bitmap. setNightMode puts its colour filter here, so night mode
     * affects only page bitmaps.
     */
    lateinit var paint: Paint
    private var debugPaint: Paint? = null
    /**
     * Null until loadComplete and again after recycle. loadPages does nothing while it is null.
     */
    var renderingHandler: RenderingHandler? = null

    /**
     * Zoom limits read by other components. zoomTo itself does not clamp to them.
     */
    var minZoom = DEFAULT_MIN_SCALE
    var midZoom = DEFAULT_MID_SCALE
    var maxZoom = DEFAULT_MAX_SCALE

    /**
     * Assigned from the Configurator. isScrollHandleInit becomes true only after setupLayout in
     * loadComplete, so recycle destroys the layout only of a handle that was set up.
     */
    var scrollHandle: ScrollHandle? = null
        private set
    private var isScrollHandleInit = false

    /**
     * Offsets of the strip's origin from the view's top-left corner. moveTo keeps the page edges
     * inside the view, so they are zero or negative except when content smaller than the view is
     * centred, which makes them positive.
     */
    var currentXOffset = 0f
        private set
    var currentYOffset = 0f
        private set
    /**
     * Multiplier from the base page sizes to screen pixels, applied through toCurrentScale.
     */
    var zoom = 1f
        private set
    /**
     * True at first and after recycle. load() refuses to run unless it is true, then clears it.
     */
    var isRecycled = true
        private set

    /**
     * Current state of the view
     */
    private var state = State.DEFAULT

    /**
     * Created eagerly. loadComplete starts it, or replaces it when it has already been started and
     * finished. onDetachedFromWindow quits it.
     */
    private var renderingHandlerThread: HandlerThread = HandlerThread("PDF renderer")

    /**
     * recycle swaps in an empty Callbacks, so Configurator.load sets every listener again after
     * recycling.
     */
    var callbacks = Callbacks()
    /**
     * Holds a Configurator whose load() ran before the first layout. onSizeChanged calls load() on
     * it again once the size is known.
     */
    private var waitingDocumentConfigurator: Configurator? = null

    /**
     * True if the PdfView has been laid out
     */
    private var hasSize = false
    /**
     * Page that loadComplete jumps to, set from the Configurator.
     */
    private var defaultPage = 0

    /**
     * Page fit policy
     */
    var pageFitPolicy = FitPolicy.WIDTH
        private set

    var isFitEachPage = false
        private set

    /**
     * Chooses the main scroll axis. When true, pages are stacked along Y, the Y offset is the
     * scroll position and X only pans a zoomed page. Most geometry methods branch on it.
     */
    var isSwipeVertical = true
        private set
    var isSwipeEnabled = true
    var isDoubleTapEnabled = true
        private set
    /**
     * Configured double-tap setting. The isTextEditing setter re-derives isDoubleTapEnabled from
     * it when editing ends.
     */
    private var doubleTapConfigured = true
    var isPageSnap = true

    var isAntialiasing = true
        private set
    /**
     * Adds anti-aliasing and bitmap filtering to the whole canvas. onDraw installs it only when
     * isAntialiasing is set.
     */
    private val antialiasFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    var isAnnotationRendering = false
        private set
    /**
     * Also chooses a black rather than white fill in onDraw when no background drawable is set.
     */
    private var nightMode = false
    var isPageFlingEnabled = true
        private set

    /**
     * Set by moveTo from the sign of the main-axis change. A decreasing offset, which means moving
     * toward later pages, gives END, an increasing offset gives START and no change gives NONE.
     */
    private var scrollDir = ScrollDir.NONE

    /**
     * Page spacing in pixels, set only through the Configurator's spacing().
     */
    var innerSpacingPx = 0
        private set
    var outerSpacingPx = 0
        private set

    /**
     * When set, loadComplete replays the ActionManager's recorded actions onto the freshly loaded
     * document.
     */
    private var isRestore = false
    var isAutoSpacingEnabled = false
        private set

    /**
     * Pages that had at least one full-resolution part painted in the current frame. onDraw fills
     * it, uses it for listeners, page objects and selection, and clears it before returning.
     */
    private val onDrawPagesNums = ArrayList<Int>(10)
    /**
     * Created in loadComplete for the loaded document. It maps between screen pixels and PDF page
     * units.
     */
    lateinit var coordinateManager: CoordinateManager

    /**
     * Every assignment, even to the same value, notifies the text-editing listener. Double tap
     * stays off while text is being edited and returns to the configured setting afterwards.
     */
    var isTextEditing = false
        set(value) {
            field = value
            isDoubleTapEnabled = !value && doubleTapConfigured
            callbacks.callOnTextEditing()
        }

    /**
     * Every assignment, including null, notifies the selection listener and schedules a redraw.
     */
    var selectedPageObjectKey: PageObjectKey? = null
        set(value) {
            field = value
            callbacks.callOnSelectChanged(value)
            invalidate()
        }

    /**
     * Modification in progress, put into the action manager when it ends
     */
    private var onGoingAction: ModifyAction? = null
    /**
     * True when the last drag resized the selected object through a corner. upOnView passes it to
     * endAction so a resized free text gets its font and appearance rebuilt.
     */
    private var isScaleAction = false

    /**
     * Parsed from the bundled font asset on a worker thread in initFont. loadFontFromAssets embeds
     * it into the current document.
     */
    private lateinit var unicodeTTF: TrueTypeFont
    /**
     * Null until initFont's posted block runs, or when embedding fails. It is passed to
     * constructTextAppearances whenever free-text appearances are rebuilt, and replaced after each
     * save.
     */
    var unicodeFont: PDFont? = null
        private set

    // Key of the EditText of the free text being added
    var addingEditTextKey = ""

    /**
     * 0 before any document has loaded.
     */
    val pageCount: Int
        get() = if (!::pdfFile.isInitialized) 0 else pdfFile.getPagesCount()

    /**
     * True while a selected object is being dragged in edit mode, while swiping is off, while text
     * is edited, or when the current action mode forbids flinging.
     */
    val noFling: Boolean
        get() = isEditing && !currentMoveType.isNone
                || !isSwipeEnabled
                || isTextEditing
                || actionMode.noFling()

    /**
     * actionMode is assigned before the field changes, and its setter deselects. Because
     * deselectPageObject still sees the old isEditing, switching editing off ends any open
     * free-text box, and every toggle clears the selection.
     */
    var isEditing = false
        set(value) {
            actionMode = ActionMode.FOCUS
            field = value
            invalidate()
        }

    /**
     * Every assignment clears the selection and redraws, so switching tools never keeps an object
     * selected.
     */
    var actionMode = ActionMode.FOCUS
        set(value) {
            field = value
            deselectPageObject()
            invalidate()
        }

    /**
     * Colour and text size that applyPaintConfig applies to the selected object.
     */
    val paintConfig = PaintConfig()

    /**
     * Half the side of the square eraser, in pixels: 3 × 12 = 36. erasePageObject tests the
     * square's corners at ±36 px around the pointer.
     */
    private val eraserWidth = 3f * 12f
    /**
     * Brush stroke in progress, stored in PDF units of actionPath.page. drawPath converts a copy
     * to screen coordinates each frame.
     */
    val actionPath = ActionPath(this)
    /**
     * Eraser position, set on down and move in ERASE mode and cleared on up.
     */
    var currentPointer: PointF? = null
    /**
     * Records brush-made annotations by name. The eraser deletes only annotations whose name it
     * knows.
     */
    val brushKeeper = BrushKeeper()

    /**
     * setup runs during construction, before the property initializers that follow this block.
     */
    init {
        setup()
    }

    /**
     * Records a finished brush stroke as an AddAction holding a clone, so the history entry is a
     * separate copy from the annotation left on the page.
     */
    val addDoneCallback: (PageObjectKey, PDAnnotation) -> Unit = { key, annotation ->
        actionManager.putAction(AddAction(key, annotation.clone()))
    }

    /**
     * Same as addDoneCallback, for a placed signature.
     */
    val addSignatureCallback: (PageObjectKey, Signature) -> Unit = { key, signature ->
        actionManager.putAction(AddAction(key, signature.clone()))
    }

    /**
     * Set by moveOnView when editing is off or a second finger appears. It stays set so that the
     * next upOnView skips its mode handling and only clears the flag.
     */
    private var cancelAction = false    // for 2-pointer gesture

    /**
     * Which part of the selected object the current gesture grabbed: none, body, a corner, or a
     * line end. It is set on finger down and used by scrollPageObject.
     */
    var currentMoveType: MoveType = MoveType.NONE

    /**
     * Scroll progress in [0, 1] along the main axis. For example, a document 5000 px long in a
     * 1000 px view at currentYOffset −2000 gives 2000 / 4000 = 0.5. When the document is shorter
     * than the view the divisor is negative and the clamp applies.
     */
    val positionOffset: Float
        get() {
            val offset: Float
            offset = if (isSwipeVertical) {
                -currentYOffset / (pdfFile.getDocLen(zoom) - height)
            } else {
                -currentXOffset / (pdfFile.getDocLen(zoom) - width)
            }
            return MathUtils.limit(offset, 0f, 1f)
        }

    /**
     * Inverse of positionOffset. Progress 0.5 with a 5000 px document in a 1000 px view moves to
     * (−5000 + 1000) × 0.5 = −2000, then loadPageByOffset updates the page and reloads parts.
     */
    @JvmOverloads
    fun setPositionOffset(progress: Float, moveHandle: Boolean = true) {
        if (isSwipeVertical) {
            moveTo(currentXOffset, (-pdfFile.getDocLen(zoom) + height) * progress, moveHandle)
        } else {
            moveTo((-pdfFile.getDocLen(zoom) + width) * progress, currentYOffset, moveHandle)
        }

        loadPageByOffset()
    }

    fun stopFling() {
        animationManager.stopFling()
    }

    /**
     * Change whether or not the PdfView renders pages anti-aliased at the cost
     * of a slight penalty in performance
     *
     * @param enableAntialiasing true to enable AA, false otherwise
     */
    fun enableAntialiasing(enableAntialiasing: Boolean) {
        this.isAntialiasing = enableAntialiasing
    }

    /**
     * Set night mode
     */
    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
        if (nightMode) {
            // Maps each colour channel c to 255 − c and keeps alpha unchanged, so page bitmaps
            // draw as negatives.
            val colorMatrixInverted = ColorMatrix(
                    floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f)
            )
            val filter = ColorMatrixColorFilter(colorMatrixInverted)
            paint.colorFilter = filter
        } else {
            paint.colorFilter = null
        }
    }

    /**
     * Change whether or not the PdfView will be scrolled using a P2P fling
     *
     * @param enable true to enable, false to disable
     */
    fun setPageFling(enable: Boolean) {
        this.isPageFlingEnabled = enable
    }

    /**
     * Sets both the remembered setting and the live flag. Later text-editing changes derive the
     * live flag from the remembered one.
     */
    fun enableDoubleTap(enableDoubleTap: Boolean) {
        this.doubleTapConfigured = enableDoubleTap
        this.isDoubleTapEnabled = enableDoubleTap
    }

    fun onPageError(ex: PageRenderingException) {
        // Logs only when no page-error listener handled the failure.
        if (!callbacks.callOnPageError(ex.page, ex.cause)) {
            Log.e(TAG, "Cannot open page " + ex.page, ex.cause)
        }
    }

    /**
     * Recycle the view, release all resources and references
     */
    fun recycle() {
        waitingDocumentConfigurator = null
        animationManager.stopAll()
        dragPinchManager.disable()

        // Stop tasks
        if (renderingHandler != null) {
            renderingHandler!!.stop()
            // Drops queued render requests with what = 1, the same code loadPages clears before
            // queueing a new set.
            renderingHandler!!.removeMessages(1)
        }
        if (decodingJob != null) {
            decodingJob!!.cancel(true)
        }

        // Clear caches
        cacheManager.recycle()

        if (scrollHandle != null && isScrollHandleInit) {
            scrollHandle!!.destroyLayout()
        }

        if (::pdfFile.isInitialized) {
            pdfFile.getPdDocument().close()
            pdfFile.dispose()
        }

        renderingHandler = null
        scrollHandle = null
        isScrollHandleInit = false
        currentYOffset = 0f
        // Both offsets become 0.
        currentXOffset = currentYOffset
        zoom = 1f
        isRecycled = true
        callbacks = Callbacks()
        state = State.DEFAULT
    }

    /**
     * Called by the framework each frame. It advances any running fling, and is skipped in the
     * layout preview where no managers exist.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (isInEditMode) {
            return
        }

        animationManager.computeFling()
    }

    /**
     * Recycles first, then quits the render thread after the messages already due are handled.
     * loadComplete creates a new thread if the view is attached and loaded again.
     */
    override fun onDetachedFromWindow() {
        recycle()
        renderingHandlerThread.quitSafely()
        super.onDetachedFromWindow()
    }

    /**
     * The first call marks the view as sized and runs any deferred load. After that, page sizes
     * are recomputed only when a document is shown, and an open text box is scrolled back into
     * view if the smaller view now hides it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        hasSize = true
        if (waitingDocumentConfigurator != null) {
            waitingDocumentConfigurator!!.load()
        }

        if (isInEditMode || state != State.SHOWN || !::pdfFile.isInitialized)
            return

        animationManager.stopAll()

        pdfFile.recalculatePageSizes(Size(w, h))

        // The EditText key is the page number and the annotation's hash, the same key
        // startEditFreeText registered. With no selection it falls back to the box of a newly
        // added free text.
        selectedPageObjectKey?.let {
            if (it.type.isAnnotation()) {
                pdfFile.getAnnotation(it.page, it.id)?.let { annotation ->
                    moveScreenForEditText("${it.page}_${annotation.hashCode()}", w, h)
                }
            }

        } ?: moveScreenForEditText(addingEditTextKey, w, h)

        loadPageByOffset()
    }

    /**
     * If the box's bottom lies below the new height h, both the document and the box move up by
     * the overflow plus 40% of the view height. For example, y 900, box height 100, h 800: margin
     * 320, shift 200 + 320 = 520 px. currentYOffset is changed directly because moveTo returns at
     * once while text is being edited.
     */
    private fun moveScreenForEditText(key: String, w: Int, h: Int) {
        EditTextCache.get(key)?.let {
            val margin = height * 0.4f
            if (it.y + it.height > h) {
                currentYOffset -= (it.y + it.height) - h + margin
                it.y -= (it.y + it.height) - h + margin
            }

            moveTo(currentXOffset, currentYOffset)
        }
    }

    /**
     * Before a document exists it reports true in both directions. In vertical mode the horizontal
     * extent is the widest page at the current zoom, and in horizontal mode it is the whole strip.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        if (!::pdfFile.isInitialized) {
            return true
        }

        if (isSwipeVertical) {
            if (direction < 0 && currentXOffset < 0) {
                return true
            } else if (direction > 0 && currentXOffset + toCurrentScale(pdfFile.getMaxPageWidth()) > width) {
                return true
            }

        } else {
            if (direction < 0 && currentXOffset < 0) {
                return true
            } else if (direction > 0 && currentXOffset + pdfFile.getDocLen(zoom) > width) {
                return true
            }
        }

        return false
    }

    /**
     * Mirror of canScrollHorizontally: the strip length is the extent in vertical mode, the
     * tallest scaled page in horizontal mode.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        if (!::pdfFile.isInitialized) {
            return true
        }

        if (isSwipeVertical) {
            if (direction < 0 && currentYOffset < 0) {
                return true
            } else if (direction > 0 && currentYOffset + pdfFile.getDocLen(zoom) > height) {
                return true
            }

        } else {
            if (direction < 0 && currentYOffset < 0) {
                return true
            } else if (direction > 0 && currentYOffset + toCurrentScale(pdfFile.getMaxPageHeight()) > height) {
                return true
            }
        }

        return false
    }

    /**
     * Paint order sets stacking: background, thumbnails, sharp parts, page-level listener layers,
     * page objects with the selection on top, the brush stroke, and the current-page listener. The
     * text-box border is drawn last after translating back, because EditText positions are in view
     * coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) {
            return
        }
        if (isAntialiasing)
            canvas.drawFilter = antialiasFilter

        // A background drawable wins. Otherwise the view fills with white, or black in night mode.
        background.let {
            if (it == null) {
                canvas.drawColor(if (nightMode) Color.BLACK else Color.WHITE)
            } else {
                it.draw(canvas)
            }
        }

        // Before the first bitmap arrives, only the background is painted.
        if (isRecycled || state != State.SHOWN) {
            return
        }

        // Moves the canvas before drawing any element
        val currentXOffset = this.currentXOffset
        val currentYOffset = this.currentYOffset
        canvas.translate(currentXOffset, currentYOffset)

        // Draws thumbnails
        for (part in cacheManager.thumbnails) {
            drawPart(canvas, part)
        }

        // Draws parts
        for (part in cacheManager.pageParts) {
            drawPart(canvas, part)
            // Each page is listed once however many of its parts were drawn.
            if (part.page !in onDrawPagesNums) {
                onDrawPagesNums.add(part.page)
            }
        }

        // If listener exists
        for (page in onDrawPagesNums) {
            drawWithListener(canvas, page, callbacks.getOnDrawAll())
        }

        // Draws all page objects
        drawPageObjectsByPages(canvas)
        drawPath(canvas)
        // Cleared now so the next frame starts empty. The onDraw listener below uses currentPage
        // rather than this list.
        onDrawPagesNums.clear()
        drawWithListener(canvas, currentPage, callbacks.getOnDraw())

        // Restore the canvas position
        canvas.translate(-currentXOffset, -currentYOffset)
        drawEditFreeTextBoarder(canvas)
    }

    /**
     * Only BRUSH mode shows a stroke in progress. The path is copied so the stored PDF-unit path
     * is not transformed, and the stroke width is multiplied by zoom so the line thickens with the
     * page.
     */
    private fun drawPath(canvas: Canvas) {
        if (actionPath.isEmpty())
            return

        when (actionMode) {
            ActionMode.BRUSH -> {
                actionPath.page?.let {
                    val strokePaint = Paint(actionPath.getStrokePaint()).apply { strokeWidth *= zoom }
                    val path = Path(actionPath)
                    path.transform(coordinateManager.convertPdfToScreenMatrix(it))
                    canvas.drawPath(path, strokePaint)
                }
            }

            else -> {}
        }
    }

    /**
     * Draws each visible page's objects, then its selection, so the selected object lies above the
     * others on its page.
     */
    private fun drawPageObjectsByPages(canvas: Canvas) {
        for (page in onDrawPagesNums) {
            drawPageObjects(canvas, page)
            drawSelection(context, canvas, page)
        }
    }

    /**
     * drawFreeText is false only when edit mode and text editing are both on and this annotation
     * is the selected one. That hides the annotation's own text while its EditText shows it.
     */
    private fun drawWithCheck(annotation: PDAnnotation, canvas: Canvas, page: Int, id: String) {
        annotation.draw(
                pdfView = this, canvas = canvas, nPage = page,
                drawFreeText = selectedPageObjectKey != AnnotationKey(page, id) && isTextEditing || !isTextEditing || !isEditing
        )
    }

    /**
     * The selected object is skipped here and drawn by drawSelection afterwards.
     */
    private fun drawPageObjects(canvas: Canvas, page: Int) {
        pdfFile.getAnnotations(page).forEach { (id, annotation) ->
            if (selectedPageObjectKey == null || selectedPageObjectKey != AnnotationKey(page, id)) {
                drawWithCheck(annotation, canvas, page, id)
            }
        }

        pdfFile.getSignatures(page).forEach { (id, signature) ->
            if (selectedPageObjectKey == null || selectedPageObjectKey != SignatureKey(page, id)) {
                signature.draw(
                        pdfView = this, canvas = canvas, nPage = page
                )
            }
        }
    }

    /**
     * The selected object and its frame appear only in edit mode and only on the page passed in.
     * An object of any other type returns without a frame.
     */
    private fun drawSelection(context: Context, canvas: Canvas, page: Int) {
        selectedPageObjectKey?.let { pageObjectKey ->
            if (isEditing && pageObjectKey.page == page) {
                pdfFile.getPageObject(pageObjectKey)?.let { pageObj ->
                    when (pageObj) {
                        is PDAnnotation -> {
                            drawWithCheck(pageObj, canvas, pageObjectKey.page, pageObjectKey.id)
                        }
                        is Signature -> {
                            pageObj.draw(
                                    pdfView = this, canvas = canvas, nPage = pageObjectKey.page
                            )
                        }
                        else -> return
                    }

                    DrawUtils.drawSelectionFrame(
                            context = context, canvas = canvas, pageObj = pageObj,
                            nPage = page, coordinateManager = coordinateManager
                    )
                }
            }
        } ?: return
    }

    /**
     * Frames the EditText of a free text being added, padded on every side by the
     * selection-spacing dimension, in view coordinates.
     */
    private fun drawEditFreeTextBoarder(canvas: Canvas) {
        EditTextCache.get(addingEditTextKey)?.let {
            val horizontalMargin = context.resources.getDimension(R.dimen.pdf_tool__selection_frame_text_spacing)
            val strokeWidth = context.resources.getDimension(R.dimen.pdf_tool__selection_frame_size)
            val bounds = Rect(
                    (it.x - horizontalMargin).toInt(), (it.y - horizontalMargin).toInt(),
                    (it.x + it.width + horizontalMargin).toInt(), (it.y + it.height + horizontalMargin).toInt()
            )
            val paint = Paint().apply {
                color = context.getColor(R.color.pdf_tool__selection_frame)
                style = Paint.Style.STROKE
                setStrokeWidth(strokeWidth)
            }
            canvas.drawRect(bounds, paint)
        }
    }

    /**
     * Opens an EditText over a free-text markup annotation. It needs a non-empty default
     * appearance to derive font size and colour. The text anchor is mapped from PDF to screen and
     * raised by the font descent, and the box is 5 PDF units wider than the text.
     */
    private fun startEditFreeText(nPage: Int, annotation: PDAnnotation) {
        if (annotation !is PDAnnotationMarkup) {
            return
        }
        // The key is captured now so the finish callback records the change against this object
        // even if the selection has moved by then.
        val pageObjectKey = selectedPageObjectKey

        var da = annotation.getDefaultAppearance()
        if (da.isNullOrEmpty()) {
            return
        }
        val paint = getTextPaint(nPage, da, 1f, coordinateManager)
        val rect: PDRectangle = annotation.getRectangle()!!
        val (point, width) = rect.getAttributesForText(annotation.rotation)
        point.let {
            val result = coordinateManager.mapPdfPageCoordsToScreen(nPage, it.x, it.y)
            val x = result.x + currentXOffset // temp offset for text edit
            val y = result.y + currentYOffset - paint.descent()

            DrawUtils.newEditText(
                    context = this, x = x, y = y, text = annotation.getContents(),
                    textSize = paint.textSize, color = DrawUtils.getColor(da), startEditFreeTextCallback = startEditFreeTextCallback(annotation),
                    finishEditFreeTextCallback = { v, isDelete ->
                        if (!isDelete) {
                            val editText = (v as EditText)

                            annotation.setContents(editText.text.toString())
                            // Height of the edited text, minus the descent, converted to PDF
                            // units. It becomes the box's extent across the text lines.
                            val newWidth = coordinateManager.mapScreenHeightToPdf(nPage, editText.height - paint.descent())
                            // Rotation decides which edge moves while the opposite edge stays put.
                            // At 0°, lower-left Y becomes upper-right Y − newWidth, so the top
                            // edge holds and the box grows downward. 90° moves upper-right X, 180°
                            // upper-right Y and 270° lower-left X.
                            when (annotation.rotation) {
                                90 -> {
                                    rect.setUpperRightX(rect.getLowerLeftX() + newWidth)
                                }
                                180 -> {
                                    rect.setUpperRightY(rect.getLowerLeftY() + newWidth)
                                }
                                270 -> {
                                    rect.setLowerLeftX(rect.getUpperRightX() - newWidth)
                                }
                                else -> {
                                    rect.setLowerLeftY(rect.getUpperRightY() - newWidth)
                                }
                            }

                            annotation.setRectangle(rect)
                            // The captured key is passed with updateFreeText true, so the font and
                            // appearance are rebuilt before the new properties are compared with
                            // the snapshot.
                            endAction(pageObjectKey, true)

                        } else {
                            // On delete, only the editing flag is cleared. Nothing is recorded.
                            isTextEditing = false
                        }
                    },
                    width = coordinateManager.mapPdfWidthToScreen(nPage, width + 5f).toInt(),
                    keyHash = "${nPage}_${annotation.hashCode()}"
            )
        }
    }


    /**
     * Removes the EditText of the selected annotation, or else that of a free text being added
     * (and forgets its key), then hides the keyboard. Setting isTextEditing to false notifies the
     * listener even if no editing was open.
     */
    private fun endEditFreeText() {
        selectedPageObjectKey?.let {
            pdfFile.getAnnotation(it.page, it.id)?.let { annot ->
                removeEditText("${it.page}_${annot.hashCode()}")
            }

        } ?: run {
            removeEditText(addingEditTextKey)
            addingEditTextKey = ""
        }

        hideKeyboard()
        isTextEditing = false
    }

    /**
     * Failures while removing are logged and swallowed, so callers can call this for keys that may
     * have no box.
     */
    fun removeEditText(key: String) {
        try {
            EditTextCache.removeObj(key) { et -> removeView(et) }

        } catch (e: Exception) {
            Log.e(TAG, "Remove EditText failed ", e)
        }
    }

    /**
     * Shifts the canvas to the page's start on the main axis only, so the listener draws from the
     * page's leading edge and receives the page size at the current zoom.
     */
    private fun drawWithListener(canvas: Canvas, page: Int, listener: OnDrawListener?) {
        if (listener == null || !::pdfFile.isInitialized) {
            return
        }
        var translateX = 0f
        var translateY = 0f
        if (isSwipeVertical) {
            translateY = pdfFile.getPageOffset(page, zoom)
        } else {
            translateX = pdfFile.getPageOffset(page, zoom)
        }

        canvas.translate(translateX, translateY)
        pdfFile.getPageSize(page).let {
            listener.onLayerDrawn(
                    canvas, toCurrentScale(it.width), toCurrentScale(it.height), page)
        }

        canvas.translate(-translateX, -translateY)
    }

    /**
     * Draw a given PagePart on the canvas
     */
    private fun drawPart(canvas: Canvas, part: PagePart) {
        val bounds = part.pageRelativeBounds
        val renderedBitmap = part.renderedBitmap

        var pageRelativeTranslateX = 0f
        var pageRelativeTranslateY = 0f
        // Bitmaps already recycled by the cache are skipped.
        if (renderedBitmap.isRecycled || !::pdfFile.isInitialized) {
            return
        }

        val pageSize: SizeF = pdfFile.getPageSize(part.page)
        if (isSwipeVertical) {
            pageRelativeTranslateY = pdfFile.getPageOffset(part.page, zoom)
            pageRelativeTranslateX = toCurrentScale(pdfFile.getMaxPageWidth() - pageSize.width) / 2

        } else {
            pageRelativeTranslateX = pdfFile.getPageOffset(part.page, zoom)
            pageRelativeTranslateY = toCurrentScale(pdfFile.getMaxPageHeight() - pageSize.height) / 2
        }

        // move to the page
        canvas.translate(pageRelativeTranslateX, pageRelativeTranslateY)
        val srcRect = Rect(0, 0, renderedBitmap!!.width, renderedBitmap.height)
        val offsetX: Float = toCurrentScale(pageSize.width * bounds!!.left)
        val offsetY: Float = toCurrentScale(pageSize.height * bounds.top)
        val renderedWidth: Float = toCurrentScale(bounds.width() * pageSize.width)
        val renderedHeight: Float = toCurrentScale(bounds.height() * pageSize.height)
        val dstRect = RectF(offsetX.toInt().toFloat(), offsetY.toInt().toFloat(),
                (offsetX + renderedWidth).toInt().toFloat(), (offsetY + renderedHeight).toInt().toFloat())
        val translateX = currentXOffset + pageRelativeTranslateX
        val translateY = currentYOffset + pageRelativeTranslateY
        // True when the part lies wholly outside the view on any side, in view coordinates. The
        // canvas is restored before returning so later parts start from the same origin.
        val viewportCondition = dstRect.left + translateX >= width || translateX + dstRect.right <= 0
                || dstRect.top + translateY >= height || translateY + dstRect.bottom <= 0

        if (viewportCondition) {
            // move it from the page
            canvas.translate(-pageRelativeTranslateX, -pageRelativeTranslateY)
            return
        }

        canvas.drawBitmap(renderedBitmap, srcRect, dstRect, paint)

        // move it from the page
        canvas.translate(-pageRelativeTranslateX, -pageRelativeTranslateY)
    }

    /**
     * Load all the parts around the center of the screen,
     * taking into account X and Y offsets, zoom level, and
     * the current page displayed
     */
    fun loadPages() {
        if (!::pdfFile.isInitialized || renderingHandler == null) {
            return
        }

        // Cancel all current tasks
        renderingHandler!!.removeMessages(1)
        cacheManager.makeANewSet()
        pagesLoader.loadPages()
        redraw()
    }

    /**
     * Called when the PDF is loaded
     */
    fun loadComplete(pdfFile: PdfFile) {
        state = State.LOADED
        this.pdfFile = pdfFile
        initFont()

        // The rendering thread is started once and reused across loads until the view is detached.
        if (!renderingHandlerThread.isAlive) {
            // A HandlerThread that has already run and finished cannot be started again, so a new
            // one is created.
            if (renderingHandlerThread.state != Thread.State.NEW) {
                renderingHandlerThread = HandlerThread("PDF renderer")
            }
            renderingHandlerThread.start()
        }
        renderingHandler = RenderingHandler(renderingHandlerThread.getLooper(), this)
        renderingHandler!!.start()
        // Taken from the callbacks again because Configurator.load stores its ActionManager there
        // after setup has run.
        actionManager = callbacks.getActionManager() ?: ActionManager()
        actionManager.callback = { action -> callbacks.callOnAction(action) }
        if (scrollHandle != null) {
            scrollHandle!!.setupLayout(this)
            isScrollHandleInit = true
        }

        dragPinchManager.enable()
        callbacks.callOnLoadComplete(pdfFile.getPagesCount())

        // Rebuilt for each document so its mappings follow the new page sizes.
        coordinateManager = CoordinateManager(this, 0)

        jumpTo(defaultPage, false)
        if (!isRestore)
            return

        // With restore enabled, recorded actions are applied in order as redos, rebuilding edits
        // on the reopened document.
        actionManager.replay().let { actions ->
            for (action in actions) {
                applyRedo(action)
            }

            // Assigning the mode clears the selection that the last replayed action left.
            actionMode = ActionMode.FOCUS
        }
    }

    /**
     * The listener is read before recycle because recycle replaces callbacks with an empty set.
     * recycle also resets state back to DEFAULT.
     */
    fun loadError(t: Throwable) {
        state = State.ERROR
        val onErrorListener = callbacks.getOnError()

        recycle()
        invalidate()
        if (onErrorListener != null) {
            onErrorListener.onError(t)
        } else {
            Log.e("PdfView", "load pdf error", t)
        }
    }

    fun redraw() {
        invalidate()
    }

    /**
     * The first part rendered after a load moves LOADED to SHOWN and fires onRender once.
     * Thumbnails and full parts go to separate cache lists.
     */
    fun onBitmapRendered(part: PagePart) {
        if (state == State.LOADED) {
            state = State.SHOWN
            callbacks.callOnRender(pdfFile.getPagesCount())
        }

        if (part.isThumbnail) {
            cacheManager.cacheThumbnail(part)

        } else {
            cacheManager.cachePart(part)
        }

        redraw()
    }

    /**
     * Move to the given X and Y offsets, but check them ahead of time
     * to be sure not to go outside the the big strip.
     *
     * @param offsetX    The big strip X offset to use as the left border of the screen.
     * @param offsetY    The big strip Y offset to use as the top border of the screen.
     * @param moveHandle whether to move scroll handle or not
     */
    @JvmOverloads
    fun moveTo(offsetX: Float, offsetY: Float, moveHandle: Boolean = true) {
        // While a text box is open, scrolling is frozen so the box stays over its annotation.
        if (isTextEditing)
            return

        var offsetX = offsetX
        var offsetY = offsetY
        if (isSwipeVertical) {
            // Check X offset
            val scaledPageWidth = toCurrentScale(pdfFile.getMaxPageWidth())
            // On the cross axis, a page narrower than the view is centred. For example, scaled
            // width 800 in a 1080 px view gives offsetX 540 − 400 = 140. Wider pages are kept from
            // exposing a gap at either side.
            if (scaledPageWidth < width) {
                offsetX = width / 2 - scaledPageWidth / 2f
            } else {
                if (offsetX > 0) {
                    offsetX = 0f

                } else if (offsetX + scaledPageWidth < width) {
                    offsetX = width - scaledPageWidth
                }
            }

            // Check Y offset
            val contentHeight = pdfFile.getDocLen(zoom)
            // On the main axis, with a 5000 px document in a 1000 px view, offsetY 100 becomes 0
            // and −4500 becomes −4000. A document shorter than the view is centred.
            if (contentHeight < height) { // whole document height visible on screen
                offsetY = (height - contentHeight) / 2
            } else {
                if (offsetY > 0) { // top visible
                    offsetY = 0f

                } else if (offsetY + contentHeight < height) { // bottom visible
                    offsetY = -contentHeight + height
                }
            }

            if (offsetY < currentYOffset) {
                scrollDir = ScrollDir.END
            } else if (offsetY > currentYOffset) {
                scrollDir = ScrollDir.START
            } else {
                scrollDir = ScrollDir.NONE
            }

        } else {
            // Check Y offset
            val scaledPageHeight = toCurrentScale(pdfFile.getMaxPageHeight())
            if (scaledPageHeight < height) {
                offsetY = height / 2 - scaledPageHeight / 2f
            } else {
                if (offsetY > 0) {
                    offsetY = 0f
                } else if (offsetY + scaledPageHeight < height) {
                    offsetY = height - scaledPageHeight
                }
            }

            // Check X offset
            val contentWidth = pdfFile.getDocLen(zoom)
            if (contentWidth < width) { // whole document width visible on screen
                offsetX = (width - contentWidth) / 2
            } else {
                if (offsetX > 0) { // left visible
                    offsetX = 0f
                } else if (offsetX + contentWidth < width) { // right visible
                    offsetX = -contentWidth + width
                }
            }

            if (offsetX < currentXOffset) {
                scrollDir = ScrollDir.END

            } else if (offsetX > currentXOffset) {
                scrollDir = ScrollDir.START

            } else {
                scrollDir = ScrollDir.NONE
            }
        }

        currentXOffset = offsetX
        currentYOffset = offsetY
        // Computed after the new offsets are stored, so the handle and the listener see the
        // clamped position.
        val positionOffset = this.positionOffset

        // The handle moves only when the document at zoom 1 is longer than the view.
        if (moveHandle && scrollHandle != null && !documentFitsView()) {
            scrollHandle!!.setScroll(positionOffset)
        }

        callbacks.callOnPageScroll(currentPage, positionOffset)
        redraw()
    }

    /**
     * While a brush stroke is open it stays on its starting page, even when the finger crosses
     * into another. Otherwise the page is found from the main-axis strip coordinate under the
     * point.
     */
    fun getPage(rawX: Float, rawY: Float): Int {
        val tX = rawX - currentXOffset
        val tY = rawY - currentYOffset

        actionPath.page?.let {
            return it

        } ?: run {
            return pdfFile.getPageAtOffset(if (isSwipeVertical) tY else tX, zoom)
        }
    }

    /**
     * Converts a screen point into PDF units on the page found by getPage.
     */
    fun getDrawingPoints(x: Float, y: Float): PointF {
        val page = getPage(x, y)
        return coordinateManager.mapScreenCoordsToPdfPage(page, x, y)
    }

    /**
     * Finds the page under the screen centre. For example, with height 1000 and currentYOffset
     * −2500, the strip position is 2500 + 500 = 3000. A different valid page is shown through
     * showPage, which also loads parts; otherwise only the parts are reloaded.
     */
    fun loadPageByOffset() {
        if (!::pdfFile.isInitialized || pdfFile.getPagesCount() == 0) {
            return
        }

        val offset: Float
        val screenCenter: Float
        if (isSwipeVertical) {
            offset = currentYOffset
            screenCenter = height.toFloat() / 2

        } else {
            offset = currentXOffset
            screenCenter = width.toFloat() / 2
        }

        val page = pdfFile.getPageAtOffset(-(offset - screenCenter), zoom)

        if (page >= 0 && page <= pdfFile.getPagesCount() - 1 && page != currentPage) {
            showPage(page)

        } else {
            loadPages()
        }
    }

    /**
     * After a scroll ends, animates so the page under focus aligns with its chosen edge. The snap
     * offset is a positive strip position, hence the negation.
     */
    fun performPageSnap() {
        if (!isPageSnap || !::pdfFile.isInitialized || pdfFile.getPagesCount() == 0) {
            return
        }

        val page = findFocusPage(currentXOffset, currentYOffset)
        val edge = findSnapEdge(page)
        if (edge === SnapEdge.NONE) {
            return
        }

        val offset = snapOffsetForPage(page, edge)
        if (isSwipeVertical) {
            animationManager.startYAnimation(currentYOffset, -offset)

        } else {
            animationManager.startXAnimation(currentXOffset, -offset)
        }
    }

    /**
     * Find the edge to snap to when showing the specified page
     */
    fun findSnapEdge(page: Int): SnapEdge {
        if (!isPageSnap || page < 0 || !::pdfFile.isInitialized) {
            return SnapEdge.NONE
        }

        val currentOffset = if (isSwipeVertical) currentYOffset else currentXOffset
        val offset = -pdfFile.getPageOffset(page, zoom)
        val length = if (isSwipeVertical) height else width
        val pageLength = pdfFile.getPageLength(page, zoom)
        return if (length >= pageLength) {
            SnapEdge.CENTER

        } else if (currentOffset >= offset) {
            SnapEdge.START

        } else if (offset - pageLength > currentOffset - length) {
            SnapEdge.END

        } else {
            SnapEdge.NONE
        }
    }

    /**
     * Get the offset to move to in order to snap to the page
     */
    fun snapOffsetForPage(pageIndex: Int, edge: SnapEdge): Float {
        var offset = pdfFile.getPageOffset(pageIndex, zoom)
        val length = if (isSwipeVertical) height.toFloat() else width.toFloat()
        val pageLength = pdfFile.getPageLength(pageIndex, zoom)
        if (edge === SnapEdge.CENTER) {
            offset = offset - length / 2f + pageLength / 2f

        } else if (edge === SnapEdge.END) {
            offset = offset - length + pageLength
        }
        return offset
    }

    /**
     * Within 1 px of either end it returns the first or last page, so they stay reachable even
     * when their centre never reaches mid-screen. Otherwise it returns the page under the screen
     * centre.
     */
    fun findFocusPage(xOffset: Float, yOffset: Float): Int {
        if (!::pdfFile.isInitialized) {
            return 0
        }

        var currOffset = xOffset
        if (isSwipeVertical) {
            currOffset = yOffset
        }
        val length = if (isSwipeVertical) height.toFloat() else width.toFloat()
        // make sure first and last page can be found
        return if (currOffset > -1) {
            0
        } else (if (currOffset < -pdfFile.getDocLen(zoom) + length + 1) {
            pdfFile.getPagesCount() - 1
        } else {
            pdfFile.getPageAtOffset(
                    -(currOffset - length / 2f), zoom)
        })
    }

    /**
     * True only when the current page starts before the view's leading edge and ends after its
     * trailing edge, both strictly.
     */
    fun pageFillsScreen(): Boolean {
        val start = -pdfFile.getPageOffset(currentPage, zoom)
        val end = start - pdfFile.getPageLength(currentPage, zoom)
        return if (isSwipeVertical) {
            start > currentYOffset && end < currentYOffset - height
        } else {
            start > currentXOffset && end < currentXOffset - width
        }
    }

    /**
     * Move relatively to the current position.
     *
     * @param dx The X difference you want to apply.
     * @param dy The Y difference you want to apply.
     * @see .moveTo
     */
    fun moveRelativeTo(dx: Float, dy: Float) {
        moveTo(currentXOffset + dx, currentYOffset + dy)
    }

    /**
     * Change the zoom level
     */
    fun zoomTo(zoom: Float) {
        this.zoom = zoom
    }

    /**
     * Change the zoom level, relatively to a pivot point.
     * It will call moveTo() to make sure the given point stays
     * at the same place on the screen.
     *
     * @param zoom  The zoom level.
     * @param pivot The point on the screen that should stays.
     */
    fun zoomCenteredTo(zoom: Float, pivot: PointF) {
        val dzoom = zoom / this.zoom
        zoomTo(zoom)
        val baseX: Float = currentXOffset * dzoom
        val baseY: Float = currentYOffset * dzoom
        val baseX1: Float = pivot.x * dzoom
        val baseY1: Float = pivot.y * dzoom
        val newXOffset = baseX + (pivot.x - baseX1)
        val newYOffset = baseY + (pivot.y - baseY1)
        moveTo(newXOffset, newYOffset)
    }

    /**
     * @see .zoomCenteredTo + Use current coordinates
     */
    fun zoomCenteredRelativeTo(dzoom: Float, pivot: PointF) {
        zoomCenteredTo(zoom * dzoom, pivot)
    }

    /**
     * Measured at zoom 1, so the answer does not change while zooming.
     */
    fun documentFitsView(): Boolean {
        val len = pdfFile.getDocLen(1f)
        return if (isSwipeVertical) {
            len < height
        } else {
            len < width
        }
    }

    /**
     * Sets zoom so the page's base width fills the view width, then jumps to it without animation.
     */
    fun fitToWidth(page: Int) {
        if (state != State.SHOWN) {
            Log.e(TAG, "Cannot fit, document not rendered yet")
            return
        }

        zoomTo(width / pdfFile.getPageSize(page).width)
        jumpTo(page)
    }

    /**
     * A zero size before any document is loaded.
     */
    fun getPageSize(pageIndex: Int): SizeF {
        return if (!::pdfFile.isInitialized) {
            SizeF(0f, 0f)
        } else pdfFile.getPageSize(pageIndex)
    }

    /**
     * Converts screen pixels at the current zoom back to base size, the inverse of toCurrentScale.
     */
    fun toRealScale(size: Float): Float {
        return size / zoom
    }

    fun toCurrentScale(size: Float): Float {
        return size * zoom
    }

    /**
     * Compares exactly with minZoom, so any other value counts as zoomed.
     */
    val isZooming: Boolean
        get() = zoom != minZoom

    private fun setDefaultPage(defaultPage: Int) {
        this.defaultPage = defaultPage
    }

    fun resetZoom() {
        zoomTo(minZoom)
    }

    fun resetZoomWithAnimation() {
        zoomWithAnimation(minZoom)
    }

    /**
     * Animates from the current zoom to scale around the given screen point.
     */
    fun zoomWithAnimation(centerX: Float, centerY: Float, scale: Float) {
        animationManager.startZoomAnimation(centerX, centerY, zoom, scale)
    }

    /**
     * Same animation centred on the view's middle.
     */
    fun zoomWithAnimation(scale: Float) {
        animationManager.startZoomAnimation((width / 2).toFloat(), (height / 2).toFloat(), zoom, scale)
    }

    /**
     * Get page number at given offset
     *
     * @param positionOffset scroll offset between 0 and 1
     * @return page number at given offset, starting from 0
     */
    fun getPageAtPositionOffset(positionOffset: Float): Int {
        return pdfFile.getPageAtOffset(pdfFile.getDocLen(zoom) * positionOffset, zoom)
    }

    fun useBestQuality(bestQuality: Boolean) {
        this.isBestQuality = bestQuality
    }

    fun enableAnnotationRendering(annotationRendering: Boolean) {
        this.isAnnotationRendering = annotationRendering
    }

    fun enableRenderDuringScale(renderDuringScale: Boolean) {
        this.renderDuringScale = renderDuringScale
    }

    /**
     * Set only by showPage, after clamping to a valid page.
     */
    var currentPage = 0
        private set

    private var renderDuringScale = false
    var isBestQuality = false
        private set

    /**
     * @return true if renderDuringScale is enable
     */
    fun doRenderDuringScale(): Boolean {
        return renderDuringScale
    }

    /**
     * Works only in edit mode with the focus tool. Tapping a selected signature deselects it.
     * Tapping a selected free text opens its editor, and tapping again closes it and deselects.
     * Tapping any other object closes the editor and selects the new object.
     */
    fun selectPageObject(page: Int, pageObj: Any) {
        if (!isEditing || actionMode != ActionMode.FOCUS)
            return

        // Other object types throw, so callers pass only annotations or signatures.
        val key: PageObjectKey = when (pageObj) {
            is PDAnnotation -> AnnotationKey(page, pageObj.id)
            is Signature -> SignatureKey(page, pageObj.id)
            else -> throw IllegalArgumentException("Unsupported page object type")
        }

        if (!key.type.isAnnotation()) {
            if (selectedPageObjectKey == key) {
                deselectPageObject()

            } else {
                endEditFreeText()
                selectedPageObjectKey = key
            }

            return
        }

        val annotation = pageObj as? PDAnnotation
        if (annotation != null) {

            if (selectedPageObjectKey == key) {
                if (annotation.isFreeText() && !isTextEditing) {
                    startEditFreeText(page, annotation)
                    // Set after startEditFreeText so the editor opens before the listener is told.
                    isTextEditing = true

                } else {
                    endEditFreeText()
                    deselectPageObject()
                    isTextEditing = false
                }

            } else {
                endEditFreeText()
                selectedPageObjectKey = key
                isTextEditing = false
            }
        }
    }

    /**
     * Closes a free-text editor only in edit mode with the focus tool. The selection is cleared in
     * every case.
     */
    fun deselectPageObject() {
        if (isEditing && actionMode == ActionMode.FOCUS) {
            endEditFreeText()
        }

        selectedPageObjectKey = null
    }

    fun showKeyboard(editText: View) {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 1)
    }

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Returns the object's bounds in strip pixels. The page is placed at its main-axis offset and
     * its cross-axis offset at the current zoom, so callers compare against touch points minus the
     * current offsets.
     */
    private fun mapPageObjToDevice(pageObj: Any, page: Int): RectF {
        val rect = when (pageObj) {
            is PDAnnotation -> pageObj.screenBounds(context)
            is Signature -> pageObj.screenBounds(context)
            else -> throw IllegalArgumentException("Unsupported page object type")
        }
        val size = pdfFile.getScaledPageSize(page, zoom)
        val x: Int
        val y: Int
        if (this.isSwipeVertical) {
            x = this.pdfFile.getSecondaryPageOffset(page, zoom).toInt()
            y = this.pdfFile.getPageOffset(page, zoom).toInt()
        } else {
            x = this.pdfFile.getPageOffset(page, zoom).toInt()
            y = this.pdfFile.getSecondaryPageOffset(page, zoom).toInt()
        }

        val outRect = pdfFile.mapRectToDevice(page, x, y, size.width.toInt(), size.height.toInt(), rect)
        return RectF(outRect)
    }


    /**
     * In BRUSH mode the stroke starts. In FOCUS mode the grabbed part is found and, unless text is
     * edited, the object's properties are snapshotted. In ERASE mode erasing starts at the finger.
     */
    fun downOnView(event: MotionEvent) {
        when (actionMode) {
            ActionMode.BRUSH -> {
                DrawUtils.drawBrush(event = event, pdfView = this)
            }

            ActionMode.FOCUS -> {
                updateMovingType(event)

                if (!isTextEditing) {
                    startAction()
                }
            }

            ActionMode.ERASE -> {
                currentPointer = PointF(event.x, event.y)
                erasePageObject(event.x, event.y)
            }

            else -> {}
        }
    }

    /**
     * FOCUS records the drag or resize as one action. ERASE hides the eraser marker.
     */
    fun upOnView(event: MotionEvent) {
        if (cancelAction) {
            cancelAction = false
            return
        }

        when (actionMode) {
            ActionMode.BRUSH -> {
                DrawUtils.drawBrush(event = event, pdfView = this, doneCallback = addDoneCallback)
            }

            ActionMode.FOCUS -> {
                if (!isTextEditing) {
                    endAction(updateFreeText = isScaleAction)
                }
            }

            ActionMode.ERASE -> {
                currentPointer = null
                redraw()
            }

            else -> {}
        }
    }

    /**
     * Returns false when the move was not used for editing. Not being in edit mode, a second
     * finger, or an earlier cancel discards the brush path and keeps cancelAction set until the
     * finger lifts.
     */
    fun moveOnView(event: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!isEditing || event.pointerCount > 1 || cancelAction) {
            cancelAction = true
            actionPath.reset()
            return false
        }

        when (actionMode) {
            ActionMode.BRUSH -> {
                DrawUtils.drawBrush(event = event, pdfView = this)
            }

            ActionMode.FOCUS -> {
                currentPointer = null

                // Nothing is dragged unless the down event grabbed part of the selection and no
                // text box is open.
                if (currentMoveType.isNone || isTextEditing) {
                    return false
                }

                val tX = -currentXOffset + event.x
                val tY = -currentYOffset + event.y
                val page = pdfFile.getPageAtOffset(if (isSwipeVertical) tY else tX, zoom)

                selectedPageObjectKey?.let {
                    // The drag applies only while the finger is over the selected object's page.
                    page == it.page || return false
                } ?: return false
                scrollPageObject(distanceX, distanceY, currentMoveType)
            }

            ActionMode.ERASE -> {
                currentPointer = PointF(event.x, event.y)
                erasePageObject(event.x, event.y)
            }

            else -> {}
        }

        return true
    }

    /**
     * Converts a screen drag into PDF units and turns it by the page rotation. For example, a
     * scale factor of 2 turns a 10 px drag into 5 units. A body grab moves the object and a corner
     * grab resizes it.
     */
    fun scrollPageObject(distanceX: Float, distanceY: Float, moveType: MoveType) {
        selectedPageObjectKey?.let {
            if (moveType.isNone)
                return

            val page = it.page
            val scaleFactor = coordinateManager.getPdfToScreenScaleFactors(page)
            val mapDistanceX = distanceX / scaleFactor.width
            val mapDistanceY = distanceY / scaleFactor.height
            val rotation = pdfFile.getPdDocument().getPage(page).getRotation()
            val point = PointF(mapDistanceX, mapDistanceY).rotate(rotation)

            when {
                moveType.isBody -> {
                    movePageObject(point.x, point.y)
                    isScaleAction = false
                }

                moveType.isCorner -> {
                    scalePageObject(point.x, point.y, moveType)
                    isScaleAction = true
                }
            }
        }
    }

    /**
     * Hits objects whose sorted bounds contain any corner of the 72 px square around the pointer,
     * in strip pixels. Sorting puts left and top before right and bottom, so contains works on any
     * stored orientation. Only the last hit is considered, and only brush-made annotations are
     * deleted.
     */
    fun erasePageObject(pointerX: Float, pointerY: Float) {
        val tX = -currentXOffset + pointerX
        val tY = -currentYOffset + pointerY
        val page = pdfFile.getPageAtOffset(if (isSwipeVertical) tY else tX, zoom)
        val pageObjects = pdfFile.getPageObjects(page)
        val inRectObjects = mutableListOf<Any>()

        pageObjects.forEach {
            val rect = mapPageObjToDevice(pageObj = it, page = page)
            rect.sort()
            if (rect.contains(tX - eraserWidth, tY - eraserWidth)
                || rect.contains(tX - eraserWidth, tY + eraserWidth)
                || rect.contains(tX + eraserWidth, tY + eraserWidth)
                || rect.contains(tX + eraserWidth, tY - eraserWidth))
                inRectObjects.add(it)
        }

        inRectObjects.lastOrNull()?.let { it ->
            if (it is PDAnnotation && brushKeeper.exist(it.getAnnotationName())) {
                deletePageObject(page, it)
            }
        }

        invalidate()
    }

    /**
     * NONE when nothing is selected or the selected object is gone. For a line annotation the
     * rectangle-based result is remapped using the line's end points.
     */
    fun getMoveType(event: MotionEvent): MoveType {
        selectedPageObjectKey?.let { pageObjectKey ->
            val page = pageObjectKey.page
            val x = event.x - currentXOffset
            val y = event.y - currentYOffset
            val pageObject = pdfFile.getPageObject(pageObjectKey) ?: return MoveType.NONE
            val rect = mapPageObjToDevice(pageObj = pageObject, page = page)
            val rotation = pdfFile.getPdDocument().getPage(page).getRotation()
            var moveType = Annotations.getMoveType(rect, x, y, rotation)

            // line
            if (pageObject is PDAnnotationLine) {
                moveType = Annotations.getMoveTypeForLine(pageObject.getLine(), moveType)
            }

            return moveType

        } ?: return MoveType.NONE
    }

    /**
     * Does nothing outside edit mode, so currentMoveType keeps its previous value there.
     */
    fun updateMovingType(event: MotionEvent) {
        if (!isEditing) {
            return
        }

        val moveType = getMoveType(event)
        if (moveType != currentMoveType) {
            currentMoveType = moveType
        }
    }

    /**
     * Offsets are in PDF units. Other object types throw.
     */
    fun movePageObject(moveX: Float, moveY: Float) {
        val pageObjKey = selectedPageObjectKey ?: return
        when (val pageObject = pdfFile.getPageObject(pageObjKey)) {
            is PDAnnotation -> pageObject.moveInPage(moveX, moveY)
            is Signature -> pageObject.moveInPage(moveX, moveY)
            else -> throw IllegalArgumentException("Unsupported page object type")
        }
        invalidate()
    }

    /**
     * Offsets are in PDF units and moveType names the corner being dragged.
     */
    fun scalePageObject(moveX: Float, moveY: Float, moveType: MoveType) {
        val pageObjKey = selectedPageObjectKey ?: return
        when (val pageObject = pdfFile.getPageObject(pageObjKey)) {
            is PDAnnotation -> pageObject.scaleInPage(moveX, moveY, moveType)
            is Signature -> pageObject.scaleInPage(moveX, moveY, moveType)
            else -> throw IllegalArgumentException("Unsupported page object type")
        }
        invalidate()
    }

    /**
     * Snapshots the selected object's properties as the "from" side of a pending ModifyAction.
     * endAction later fills in the "to" side.
     */
    fun startAction() {
        if (!isEditing)
            return

        selectedPageObjectKey?.let {
            pdfFile.getPageObject(it)?.let { pageObject ->
                val properties = when (pageObject) {
                    is PDAnnotation -> pageObject.getProperties()
                    is Signature -> pageObject.getProperties()
                    else -> return
                }

                onGoingAction = ModifyAction(it, properties)
            }
        }
    }

    /**
     * Needs edit or text-editing mode, a key and a pending snapshot. For free text the font and
     * appearance are rebuilt first so the recorded state matches what is drawn. Unchanged
     * properties record nothing.
     */
    fun endAction(inputKey: PageObjectKey? = selectedPageObjectKey, updateFreeText: Boolean = false) {
        if (!(isEditing || isTextEditing) || inputKey == null || onGoingAction == null)
            return

        pdfFile.getPageObject(inputKey)?.let { pageObject ->
            val properties = if (pageObject is PDAnnotation) {
                if (updateFreeText) {
                    pageObject.setupFont()
                    pageObject.constructTextAppearances(pdfFile.getPdDocument(), unicodeFont)
                }

                pageObject.getProperties()

            } else if (pageObject is Signature) {
                pageObject.getProperties()

            } else {
                return
            }

            // Equal properties mean the gesture changed nothing, so no history entry is created.
            if (properties == onGoingAction!!.from)
                return

            onGoingAction!!.to = properties
            actionManager.putAction(onGoingAction!!)
        }
    }

    val canUndo: Boolean
        get() = actionManager.canUndo

    val canRedo: Boolean
        get() = actionManager.canRedo

    /**
     * Reverses the last action: a modify restores "from" and rebuilds text appearances, a delete
     * reinserts the object at its old index, and an add removes it. The selection follows the
     * restored object.
     */
    fun undo() {
        if (!isEditing)
            return

        endEditFreeText()
        actionManager.undo()?.let { action ->
            if (action is ModifyAction) {
                pdfFile.updatePageObject(action.key, action.from) {
                    it.constructTextAppearances(pdfFile.getPdDocument(), unicodeFont)
                }
                selectedPageObjectKey = action.key

            } else if (action is DeleteAction) {
                pdfFile.insertPageObject(action.key, action.pageObj, action.index)
                selectedPageObjectKey = action.key

            } else if (action is AddAction) {
                pdfFile.removePageObject(action.key)
                selectedPageObjectKey = null
            }

            invalidate()
        }
    }

    fun redo() {
        if (!isEditing)
            return

        endEditFreeText()
        actionManager.redo()?.let { action ->
            applyRedo(action)
        }

        invalidate()
    }

    /**
     * Forward direction of undo. Modify applies "to", delete removes, and add inserts without a
     * stored index. It is shared by redo and restore replay.
     */
    private fun applyRedo(action: Action) {
        if (action is ModifyAction) {
            pdfFile.updatePageObject(action.key, action.to) {
                it.constructTextAppearances(pdfFile.getPdDocument(), unicodeFont)
            }
            selectedPageObjectKey = action.key

        } else if (action is DeleteAction) {
            pdfFile.removePageObject(action.key)
            selectedPageObjectKey = null

        } else if (action is AddAction) {
            pdfFile.insertPageObject(action.key, action.pageObj)
            selectedPageObjectKey = action.key
        }
    }

    fun deleteSelectingPageObject() {
        if (!isEditing)
            return

        selectedPageObjectKey?.let {
            pdfFile.getPageObject(it)?.let { pageObject ->
                deletePageObject(it.page, pageObject)
            }
        }
    }

    /**
     * The index is read and the DeleteAction recorded before removal, so undo can put the object
     * back in its old place.
     */
    fun deletePageObject(page: Int, pageObj: Any) {
        val key = when (pageObj) {
            is PDAnnotation -> AnnotationKey(page, pageObj.id)
            is Signature -> SignatureKey(page, pageObj.id)
            else -> throw IllegalArgumentException("Unsupported page object type")
        }

        val index = pdfFile.indexOfPageObject(key)
        actionManager.putAction(DeleteAction(key, pageObj, index))
        pdfFile.removePageObject(key)
        if (key == selectedPageObjectKey) {
            selectedPageObjectKey = null
        }

        invalidate()
    }

    fun selectedPageObject(): Any? {
        return selectedPageObjectKey?.let {
            pdfFile.getPageObject(it)
        }
    }

    /**
     * Wraps a style change in a start and end action pair so it becomes one undoable step. The
     * colour path gives a free text a new default appearance with its old size, and gives other
     * markup a colour plus opacity alpha / 255, for example 128 → about 0.5. The stroke-width path
     * converts pixels to points with a solid border. The text-size path resizes free text.
     */
    fun applyPaintConfig(updateType: PaintConfig.UpdateType) {
        startAction()
        var freeText = false

        selectedPageObject()?.let {
            val page = selectedPageObjectKey?.page ?: return

            when (it) {
                is PDAnnotationMarkup -> {
                    freeText = it.isFreeText()
                    if (updateType.isColor) {
                        if (it.getSubtype() == "FreeText") {
                            val da = it.getDefaultAppearance()
                            if (da.isNullOrEmpty())
                                return

                            it.setupFont(
                                    DrawUtils.getFontSize(it.getDefaultAppearance()!!),
                                    DrawUtils.mapToAppearanceColor(actionPath.getStrokePaint().color)
                            )
                        } else {
                            it.setColor(DrawUtils.mapToPDColor(actionPath.getStrokePaint().color))
                            it.setConstantOpacity(actionPath.getStrokePaint().alpha.toFloat() / 255f)
                        }
                    } else if (updateType.isStrokeWidth) {
                        val box = PDBorderStyleDictionary()
                        box.setWidth(Utils.px2pt(context, actionPath.getStrokePaint().strokeWidth)) // point
                        box.setStyle(PDBorderStyleDictionary.STYLE_SOLID)
                        it.setBorderStyle(box)
                    } else if (updateType.isTextSize) {
                        if (it.getSubtype() == "FreeText") {    // text size
                            val da = it.getDefaultAppearance()
                            if (da.isNullOrEmpty())
                                return

                            DrawUtils.getColor(it.getDefaultAppearance()!!).let { color ->
                                it.setupFont(paintConfig.size, DrawUtils.mapToAppearanceColor(color))
                            }

                            // After the new size is applied, the wrapped text is measured at the
                            // current zoom, and the box's lower edge moves so the top edge stays
                            // fixed and the box fits the text.
                            val textPaint = getTextPaint(page, it.getDefaultAppearance()!!, zoom, coordinateManager)
                            redraw()

                            val height = DrawUtils.getStaticLayout(
                                    text = it.getContents(), textPaint = textPaint,
                                    width = coordinateManager.mapPdfWidthToScreen(page, it.getRectangle()!!.getWidth() + 5f).toInt()
                            ).height

                            val newTempHeight = coordinateManager.mapScreenHeightToPdf(page, height - textPaint.descent())
                            val rect = it.getRectangle()!!
                            rect.setLowerLeftY(it.getRectangle()!!.getUpperRightY() - newTempHeight)
                            it.setRectangle(rect)
                        }
                    }
                }

                is Signature -> {
                    if (updateType.isColor) {
                        // Signatures react only to colour changes.
                        it.color = paintConfig.color
                    }
                }
            }
        }

        redraw()
        endAction(updateFreeText = freeText)
    }

    /**
     * Document metadata, or null before any document is loaded. The outline and link getters below
     * likewise return empty lists until then.
     */
    fun getDocumentMeta(): PdfDocument.Meta? {
        return if (!::pdfFile.isInitialized) {
            null
        } else pdfFile.getMetaData()
    }

    fun getTableOfContents(): List<PdfDocument.Bookmark> {
        return if (!::pdfFile.isInitialized) {
            emptyList()
        } else pdfFile.getBookmarks()
    }

    fun getLinks(page: Int): List<PdfDocument.Link> {
        return if (!::pdfFile.isInitialized) {
            emptyList()

        } else pdfFile.getPageLinks(page)
    }

    /**
     * The font is subset to the glyphs used, signatures are stamped into page content and removed
     * from history, then the document is encrypted with the password and written. A new embedded
     * font is loaded afterwards for text edited after the save.
     */
    fun saveFile(filePath: String, password: String?) {
        if (!::pdfFile.isInitialized) {
            Log.w(TAG, "pdfFile is not initialized")
            return
        }

        unicodeFont?.subset()
        saveSign()
        actionManager.removeSignature()

        Log.w(TAG, "Save file to $filePath")
        pdfFile.getPdDocument().let {
            it.setFileEncrypted(password)
            it.save(File(filePath))
        }

        unicodeFont = loadFontFromAssets()
    }

    /**
     * For each page with signatures, appends one content stream that keeps existing content and
     * resets the graphics state. Each signature is locked, rendered to a bitmap with
     * rotation-dependent scale signs, and drawn as a lossless image at its bounds.
     */
    private fun saveSign() {
        val document = pdfFile.getPdDocument()
        for (page in 0 until pageCount) {
            val signatures = pdfFile.getSignatures(page)
            if (signatures.isEmpty())
                continue

            val scaleFactor = coordinateManager.getPdfToScreenScaleFactors(page)
            val contentStream = PDPageContentStream(document, document.getPage(page),
                    PDPageContentStream.AppendMode.APPEND, true, true)

            for ((_, signature) in signatures) {
                signature.lock = true
                val rotation = signature.page.getRotation()
                val point = when (rotation) {
                    90, 270 -> PointF(-scaleFactor.width, scaleFactor.height)
                    else -> PointF(scaleFactor.width, -scaleFactor.height)
                }

                val bitmap = signature.getBitmapForStore(point.x, point.y) ?: continue
                val screenRect = signature.screenBounds(context)
                contentStream.drawImage(
                        LosslessFactory.createFromImage(document, bitmap),
                        screenRect.left, screenRect.top,
                        screenRect.width(), screenRect.height()
                )
            }

            contentStream.close()
        }
    }

    /**
     * Each from* method only wraps the source in a Configurator. Nothing is read until its load()
     * runs.
     */
    fun fromFile(file: File): Configurator {
        return Configurator(FileSource(file))
    }

    fun fromUri(uri: Uri): Configurator {
        return Configurator(UriSource(uri))
    }

    fun fromBytes(bytes: ByteArray): Configurator {
        return Configurator(ByteArraySource(bytes))
    }

    fun fromStream(stream: InputStream): Configurator {
        return Configurator(InputStreamSource(stream))
    }

    fun fromSource(docSource: DocumentSource): Configurator {
        return Configurator(docSource)
    }

    /**
     * Embeds the parsed font into the current document with subsetting. Any failure is logged and
     * yields null.
     */
    private fun loadFontFromAssets(): PDFont? {
        return try {
            val document = pdfFile.getPdDocument()
            PDType0Font.load(document, unicodeTTF, true)
        } catch (e: Exception) {
            Log.w(TAG, "Load font error: ", e)
            null
        }
    }

    /**
     * Parses the bundled font on a worker thread and assigns it on the UI thread via post, so
     * unicodeFont stays null until that block runs.
     */
    private fun initFont() {
        thread {
            context.resources.assets.open("fonts/NotoSansCJKtc-Regular.ttf").use {
                val ttf = TTFParser().parse(it)
                post {
                    unicodeTTF = ttf
                    unicodeFont = loadFontFromAssets()
                }
            }
        }
    }

    enum class ScrollDir {
        NONE, START, END
    }

    /**
     * Throws if a document is still loaded. Configurator.load recycles first, so it does not hit
     * this.
     */
    private fun load(docSource: DocumentSource, password: String?, userPages: IntArray? = null) {
        if (!isRecycled) {
            throw IllegalStateException("Don't call load on a PDF View without recycling it first.")
        }

        isRecycled = false
        decodingJob = DecodingJob(docSource, password, userPages, this, pdfiumCore)
        decodingJob!!.doInBackground()
    }

    /**
     * The page is clamped to a valid number. Page 0 maps to offset 0, and other pages to the
     * negative of their start. showPage runs at once, even while an animation is still moving the
     * view.
     */
    @JvmOverloads
    fun jumpTo(page: Int, withAnimation: Boolean = false) {
        if (!::pdfFile.isInitialized) {
            return
        }
        var offset: Float
        val pageNb = pdfFile.determineValidPageNumberFrom(page)

        offset = if (pageNb == 0) {
            0f

        } else {
            -pdfFile.getPageOffset(pageNb, zoom)
        }

        if (isSwipeVertical) {
            if (withAnimation) {
                animationManager.startYAnimation(currentYOffset, offset)

            } else {
                moveTo(currentXOffset, offset)
            }

        } else {
            if (withAnimation) {
                animationManager.startXAnimation(currentXOffset, offset)

            } else {
                moveTo(offset, currentYOffset)
            }
        }

        showPage(pageNb)
    }

    /**
     * Clamps the page, reloads parts around it, updates the scroll handle's 1-based number when
     * the document is scrollable, and fires the page-change listener.
     */
    fun showPage(pageNb: Int) {
        if (isRecycled || !::pdfFile.isInitialized) {
            return
        }

        currentPage = pdfFile.determineValidPageNumberFrom(pageNb)
        loadPages()
        if (!documentFitsView()) {
            scrollHandle?.setPageNum(currentPage + 1)
        }

        callbacks.callOnPageChange(currentPage, pdfFile.getPagesCount())
    }

    /**
     * Yields the EditText's position when it is empty and null otherwise.
     */
    private fun startEditFreeTextCallback(annot: PDAnnotation): (v: View) -> PointF? {
        return label@{ editText ->
            editText as EditText
            if (editText.text.isEmpty()) {
                return@label PointF(editText.x, editText.y)
            }
            return@label null
        }
    }

    /**
     * Skipped in the layout preview, which leaves the managers uninitialized there.
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default.
     */
    private fun setup() {
        if (isInEditMode) {
            return
        }
        cacheManager = CacheManager()
        animationManager = AnimationManager(this)
        dragPinchManager = DragPinchManager(this, animationManager)
        // At construction callbacks is still empty, so this normally creates a fresh
        // ActionManager. loadComplete rebinds it later.
        actionManager = callbacks.getActionManager() ?: ActionManager()
        actionManager.callback = { action -> callbacks.callOnAction(action) }
        pagesLoader = PagesLoader(this)
        paint = Paint()
        debugPaint = Paint()
        debugPaint!!.style = Paint.Style.STROKE
        pdfiumCore = PdfiumCore(context)
        setWillNotDraw(false)
    }

    fun getSelectedPaintConfig(): PaintConfig? {
        return PaintConfig.fromPageObject(context, selectedPageObject())
    }

    /**
     * Collects options without touching the view. Its defaults can differ from the view's own, for
     * example pageSnap and pageFling start false here, and load() overwrites the view's settings
     * with these values.
     */
    inner class Configurator(private val documentSource: DocumentSource) {
        private var pageNumbers: IntArray? = null
        private var enableSwipe = true
        private var enableDoubleTap = true
        private var onDrawListener: OnDrawListener? = null
        private var onDrawAllListener: OnDrawListener? = null
        private var onLoadCompleteListener: OnLoadCompleteListener? = null
        private var onErrorListener: OnErrorListener? = null
        private var onPageChangeListener: OnPageChangeListener? = null
        private var onPageScrollListener: OnPageScrollListener? = null
        private var onRenderListener: OnRenderListener? = null
        private var onTapListener: OnTapListener? = null
        private var onLongPressListener: OnLongPressListener? = null
        private var onPageErrorListener: OnPageErrorListener? = null
        private var onActionListener: OnActionListener? = null
        private var onSelectChangedListener: OnSelectChangedListener? = null
        private var onTextEditingListener: OnTextEditingListener? = null
        private var linkHandler: LinkHandler = DefaultLinkHandler(this@PdfView)
        /**
         * Left null to let loadComplete create a new manager.
         */
        private var actionManager: ActionManager? = null
        private var defaultPage = 0
        private var swipeHorizontal = false
        private var annotationRendering = false
        private var password: String? = null
        private var scrollHandle: ScrollHandle? = null
        private var antialiasing = true
        private var innerSpacing = 0
        private var outerSpacing = 0
        private var restore = false
        private var autoSpacing = false
        private var pageFitPolicy = FitPolicy.WIDTH
        private var fitEachPage = false
        private var pageSnap = false
        private var pageFling = false
        private var nightMode = false

        fun pages(vararg pageNumbers: Int): Configurator {
            this.pageNumbers = pageNumbers
            return this
        }

        fun enableSwipe(enableSwipe: Boolean): Configurator {
            this.enableSwipe = enableSwipe
            return this
        }

        fun enableDoubleTap(enableDoubletap: Boolean): Configurator {
            this.enableDoubleTap = enableDoubletap
            return this
        }

        fun enableAnnotationRendering(annotationRendering: Boolean): Configurator {
            this.annotationRendering = annotationRendering
            return this
        }

        fun onDraw(onDrawListener: OnDrawListener?): Configurator {
            this.onDrawListener = onDrawListener
            return this
        }

        fun onDrawAll(onDrawAllListener: OnDrawListener?): Configurator {
            this.onDrawAllListener = onDrawAllListener
            return this
        }

        fun onLoad(onLoadCompleteListener: OnLoadCompleteListener?): Configurator {
            this.onLoadCompleteListener = onLoadCompleteListener
            return this
        }

        fun onPageScroll(onPageScrollListener: OnPageScrollListener?): Configurator {
            this.onPageScrollListener = onPageScrollListener
            return this
        }

        fun onError(onErrorListener: OnErrorListener?): Configurator {
            this.onErrorListener = onErrorListener
            return this
        }

        fun onPageError(onPageErrorListener: OnPageErrorListener?): Configurator {
            this.onPageErrorListener = onPageErrorListener
            return this
        }

        fun onPageChange(onPageChangeListener: OnPageChangeListener?): Configurator {
            this.onPageChangeListener = onPageChangeListener
            return this
        }

        fun onRender(onRenderListener: OnRenderListener?): Configurator {
            this.onRenderListener = onRenderListener
            return this
        }

        fun onTap(onTapListener: OnTapListener?): Configurator {
            this.onTapListener = onTapListener
            return this
        }

        fun onLongPress(onLongPressListener: OnLongPressListener?): Configurator {
            this.onLongPressListener = onLongPressListener
            return this
        }

        fun onAction(onActionListener: OnActionListener?): Configurator {
            this.onActionListener = onActionListener
            return this
        }

        fun onSelectChanged(onSelectChangedListener: OnSelectChangedListener?): Configurator {
            this.onSelectChangedListener = onSelectChangedListener
            return this
        }

        fun onTextEditing(onTextEditingListener: OnTextEditingListener?): Configurator {
            this.onTextEditingListener = onTextEditingListener
            return this
        }

        fun linkHandler(linkHandler: LinkHandler): Configurator {
            this.linkHandler = linkHandler
            return this
        }

        fun actionManager(actionManager: ActionManager): Configurator {
            this.actionManager = actionManager
            return this
        }

        fun defaultPage(defaultPage: Int): Configurator {
            this.defaultPage = defaultPage
            return this
        }

        fun swipeHorizontal(swipeHorizontal: Boolean): Configurator {
            this.swipeHorizontal = swipeHorizontal
            return this
        }

        fun password(password: String?): Configurator {
            this.password = password
            return this
        }

        fun scrollHandle(scrollHandle: ScrollHandle?): Configurator {
            this.scrollHandle = scrollHandle
            return this
        }

        fun enableAntialiasing(antialiasing: Boolean): Configurator {
            this.antialiasing = antialiasing
            return this
        }

        /**
         * Inner and outer spacing between pages. To define spacing color, set view background
         */
        fun spacing(innerSpacing: Int, outerSpacing: Int): Configurator {
            this.innerSpacing = innerSpacing
            this.outerSpacing = outerSpacing
            return this
        }

        fun restore(restore: Boolean): Configurator {
            this.restore = restore
            return this
        }

        fun autoSpacing(autoSpacing: Boolean): Configurator {
            this.autoSpacing = autoSpacing
            return this
        }

        fun pageFitPolicy(pageFitPolicy: FitPolicy): Configurator {
            this.pageFitPolicy = pageFitPolicy
            return this
        }

        fun fitEachPage(fitEachPage: Boolean): Configurator {
            this.fitEachPage = fitEachPage
            return this
        }

        fun pageSnap(pageSnap: Boolean): Configurator {
            this.pageSnap = pageSnap
            return this
        }

        fun pageFling(pageFling: Boolean): Configurator {
            this.pageFling = pageFling
            return this
        }

        fun nightMode(nightMode: Boolean): Configurator {
            this.nightMode = nightMode
            return this
        }

        /**
         * Unlike the other options, this changes the gesture manager at once rather than at
         * load().
         */
        fun disableLongpress(): Configurator {
            dragPinchManager.disableLongPress()
            return this
        }

        /**
         * Before the first layout it parks itself for onSizeChanged to call again. Then it
         * recycles, which empties the callbacks, before installing every listener and option, and
         * starts decoding last.
         */
        fun load() {
            if (!hasSize) {
                waitingDocumentConfigurator = this
                return
            }

            recycle()
            callbacks.setOnLoadComplete(onLoadCompleteListener)
            callbacks.setOnError(this.onErrorListener)
            callbacks.setOnDraw(onDrawListener)
            callbacks.setOnDrawAll(onDrawAllListener)
            callbacks.setOnPageChange(onPageChangeListener)
            callbacks.setOnPageScroll(onPageScrollListener)
            callbacks.setOnRender(onRenderListener)
            callbacks.setOnTap(onTapListener)
            callbacks.setOnLongPress(onLongPressListener)
            callbacks.setOnPageError(onPageErrorListener)
            callbacks.setOnAction(onActionListener)
            callbacks.setOnSelectChanged(onSelectChangedListener)
            callbacks.setOnTextEditingListener(onTextEditingListener)
            callbacks.setLinkHandler(linkHandler)
            callbacks.setActionManager(actionManager)
            isSwipeEnabled = enableSwipe
            setNightMode(nightMode)
            this@PdfView.enableDoubleTap(enableDoubleTap)
            setDefaultPage(defaultPage)
            // Horizontal swiping is stored as the inverse of isSwipeVertical.
            isSwipeVertical = !swipeHorizontal
            this@PdfView.enableAnnotationRendering(annotationRendering)
            this@PdfView.scrollHandle = scrollHandle
            this@PdfView.enableAntialiasing(antialiasing)
            setSpacing(innerSpacing, outerSpacing)
            setRestore(restore)
            setAutoSpacing(autoSpacing)
            this@PdfView.pageFitPolicy = pageFitPolicy
            isFitEachPage = fitEachPage
            isPageSnap = pageSnap
            setPageFling(pageFling)
            // Starts decoding, which ends in loadComplete or loadError.
            this@PdfView.load(documentSource, password, pageNumbers)
        }
    }

    private fun setSpacing(innerSpacing: Int, outerSpacing: Int) {
        innerSpacingPx = innerSpacing
        outerSpacingPx = outerSpacing
    }

    private fun setRestore(restore: Boolean) {
        isRestore = restore
    }

    private fun setAutoSpacing(autoSpacing: Boolean) {
        isAutoSpacingEnabled = autoSpacing
    }
}

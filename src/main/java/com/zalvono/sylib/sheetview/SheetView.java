/*
 * Renders a spreadsheet as a custom Android view with frozen rows and columns, scrolling,
 * flinging, pinch zoom, tap selection and a long-press popup for copying text or opening links.
 * Touch events pass through a scale detector and then a gesture detector, and these move two
 * ScrollHelpers: one for the unfrozen content and one for the frozen strips, chosen per axis by
 * where the gesture starts. Each scroll change triggers invalidate. onDraw then paints four screen
 * regions by translating, scaling and clipping the canvas and asking SheetInterpreter for the
 * items in the visible sheet rectangle. AreaHelper holds those regions' rectangles and updates
 * them from the view size, which onSizeChanged publishes through a subject, and from the frozen
 * size the interpreter publishes.
 */
package com.zalvono.sylib.sheetview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalvono.sylib.sheetview.config.DefaultSheetViewConfig;
import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.Cell;
import com.zalvono.sylib.sheetview.model.CloseOpenRange;
import com.zalvono.sylib.sheetview.model.Sheet;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;
import com.zalvono.sylib.sheetview.model.item.AbstractItem;
import com.zalvono.sylib.sheetview.model.item.ColHeaderItem;
import com.zalvono.sylib.sheetview.model.item.DrawingItem;
import com.zalvono.sylib.sheetview.model.item.RowHeaderItem;
import com.zalvono.sylib.sheetview.model.style.Style;
import com.zalvono.sylib.sheetview.model.style.StyleFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SheetView extends View {

    // A link with this URI scheme hides the open-link button on long press and is not passed to
    // the URL callback.
    private static final String SCHEME_FILE = "file";

    // Carries each new view size from onSizeChanged, and both the interpreter and the area-helper
    // subscription read this stream. As a PublishSubject it gives late subscribers no earlier
    // sizes, which is why init prepends a (0, 0) for the interpreter.
    private Subject<Pair<Integer, Integer>> mSubjectSize = PublishSubject.create();
    private AreaHelper mAreaHelper;
    // Scroll offset of the unfrozen content, in scaled pixels, since its limits come from scaled
    // sheet bounds.
    private ScrollHelper mScrollHelperMain;
    // Scroll offset used by the frozen strips. It moves only when a gesture starts inside the
    // frozen area, and its range is the part of the scaled frozen rows or columns that does not
    // fit in the frozen area.
    private ScrollHelper mScrollHelperFrozen;
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    private Flinger mFlinger;
    // Set by onScroll during a gesture: a true value blocks scrolling and fling velocity on that
    // axis, and onTouchEvent clears both flags on up or cancel.
    private boolean mIsLockScrollVertical = false;
    private boolean mIsLockScrollHorizontal = false;
    // In preview mode the long-press popup hides the copy button. The flag is read at each long
    // press, so a change applies from the next popup.
    private boolean mIsPreview = false;

    // Scratch rectangles that each caller overwrites before use (gesture handlers, drawing, popup
    // placement), so no value carries over between calls.
    private RectF validRectDrawContent = new RectF();
    private RectF boundsArea = new RectF();

    private Paint mPaintGridLine;
    private Paint mPaintFrameLine;
    private Paint mPaintBackground;
    private Paint mPaintHighlightLine;
    private Paint mPaintHeaderGridLine;
    private Paint mPaintHeaderText;
    private Paint mPaintHeaderBackground;
    private Paint mPaintFrozenLine;

    private Sheet mSheet;
    private SheetInterpreter mSheetInterpreter;
    // Cell hit by the last tap, reset to null by setSheet. It stays null when the tap falls
    // outside the sheet and the sheet has no cell there.
    private Cell mSelectedCell;
    private PopupWindow mPopupWindow;
    private Button mCopyButton;
    private Button mOpenLinkButton;
    private View mMenuDivider;
    private SheetViewConfig mSheetViewConfig;
    private Map<String, Bitmap> mCharts;

    private EventListener mEventListener;

    private SheetLinkListener mSheetLinkListener;

    private OpenUrlCallback mOpenUrlCallback = null;

    public interface OpenUrlCallback {
        void openUrl(String url);
    }

    public interface SheetLinkListener {
        void linkSheet(String sheetTid);
    }

    public interface EventListener {
        void onSelectCell(Cell cell);
    }

    public SheetView(Context context) {
        super(context);
        init();
    }

    public SheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SheetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // Wires gestures, scroll helpers, size streams, paints and the popup, then installs an empty
    // default sheet. The popup must exist before setSheet runs, because setSheet dismisses it.
    private void init() {
        mFlinger = new Flinger(getContext());
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Chosen in onDown for each axis from where the finger lands and kept for the rest of
            // the gesture, so scroll, fling and tap conversion all move or read the same helpers.
            ScrollHelper targetXScrollHelper;
            ScrollHelper targetYScrollHelper;

            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling so it does not keep scrolling under the new
                // gesture.
                if (!mFlinger.isFinished()) {
                    mFlinger.forceFinished();
                }

                float x = e.getX();
                float y = e.getY();
                // A touch inside the frozen width drives the frozen helper horizontally, otherwise
                // the main one. The vertical axis is decided separately, so a touch in the left
                // strip below the frozen rows drives frozen X and main Y.
                targetXScrollHelper = mAreaHelper.isXInFrozen(x) ? mScrollHelperFrozen : mScrollHelperMain;
                targetYScrollHelper = mAreaHelper.isYInFrozen(y) ? mScrollHelperFrozen : mScrollHelperMain;
                return true;
            }

            // Maps a screen X to a scaled sheet X. Outside the frozen area, the width of frozen
            // columns that do not fit (scaled frozen width minus frozen area width) is added
            // before the scroll. Example: scaled frozen width 120, frozen area 100, touch 150 and
            // scroll 30 give 150 + 20 + 30 = 200.
            public float toSheetPositionX(float touchX) {
                RectF boundsFrozen = new RectF();
                mSheetInterpreter.getSheetBorderBoundsWithScale(
                        mSheetInterpreter.getRangeRowFrozenWithHeader(),
                        mSheetInterpreter.getRangeColFrozenWithHeader(),
                        boundsFrozen);

                float posX = mAreaHelper.isXInFrozen(touchX) ? touchX : touchX + (boundsFrozen.width() - mAreaHelper.getFrozenWidth());
                posX += targetXScrollHelper.getScrollX();
                return posX;
            }

            // Same mapping as toSheetPositionX for the vertical axis, using the frozen height and
            // the helper chosen for Y.
            public float toSheetPositionY(float touchY) {
                RectF boundsFrozen = new RectF();
                mSheetInterpreter.getSheetBorderBoundsWithScale(
                        mSheetInterpreter.getRangeRowFrozenWithHeader(),
                        mSheetInterpreter.getRangeColFrozenWithHeader(),
                        boundsFrozen);

                float posY = mAreaHelper.isYInFrozen(touchY) ? touchY : touchY + (boundsFrozen.height() - mAreaHelper.getFrozenHeight());
                posY += targetYScrollHelper.getScrollY();
                return posY;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mPopupWindow.dismiss();
                final float posX = toSheetPositionX(e.getX());
                final float posY = toSheetPositionY(e.getY());
                final int row = mSheetInterpreter.getRow(posY);
                final int col = mSheetInterpreter.getCol(posX);

                if (row >= 0 || col >= 0) {
                    mSheetInterpreter.selectCell(row, col);
                    invalidate();
                    mSelectedCell = mSheet.getCell(row, col);
                    if (mSelectedCell == null && row  >= 0 && col >=0
                            && row < mSheet.getRowCount() && col < mSheet.getColCount()) {
                        mSelectedCell = new Cell(row, col);
                    }
                    if (mEventListener != null) {
                        mEventListener.onSelectCell(mSelectedCell);
                    }
                }

                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onSingleTapUp(e);

                // Any exception while reading or parsing the link, including a null selected cell,
                // counts as a file link, which keeps the open button hidden.
                boolean isNotFileLink;
                try {
                    isNotFileLink = !SCHEME_FILE.equals(Uri.parse(mSelectedCell.getLink()).getScheme());
                } catch (Exception e1) {
                    isNotFileLink = false;
                }

                // type 4 is a link cell
                if (mSelectedCell != null && mSelectedCell.getType() == 4 && isNotFileLink) {
                    mOpenLinkButton.setVisibility(VISIBLE);
                    mMenuDivider.setVisibility(VISIBLE);
                } else {
                    mOpenLinkButton.setVisibility(GONE);
                    mMenuDivider.setVisibility(GONE);
                }

                if (mIsPreview) {
                    mCopyButton.setVisibility(GONE);
                } else {
                    mCopyButton.setVisibility(VISIBLE);
                }

                if (mSelectedCell != null) {
                    Rect anchor = new Rect();
                    cellBoundsOnScreen(mSelectedCell.getRow(), mSelectedCell.getCol(), anchor);

                    View contentView = mPopupWindow.getContentView();
                    // measure(0, 0) passes UNSPECIFIED specs so the content reports its
                    // wrap-content size, which is needed to center the popup before it is shown.
                    contentView.measure(0, 0);

                    // Centers the popup on the cell and lifts its bottom 4 dp above the cell's top
                    // edge. Example: a popup 200 px wide and 96 px tall at density 2 gives xoff
                    // -100 and yoff -104.
                    int xoff = -contentView.getMeasuredWidth() / 2;
                    int yoff = Math.round(-contentView.getMeasuredHeight() - 4 * getContext().getResources().getDisplayMetrics().density);

                    // The anchor is already in window coordinates from cellBoundsOnScreen, which
                    // is what showAtLocation with NO_GRAVITY uses.
                    mPopupWindow.showAtLocation(SheetView.this, Gravity.NO_GRAVITY, anchor.centerX() + xoff, anchor.top + yoff);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int startX = Math.round(mIsLockScrollHorizontal ? e1.getX() : e2.getX());
                int startY = Math.round(mIsLockScrollVertical ? e1.getY() : e2.getY());
                int flingVelocityX = mIsLockScrollHorizontal ? 0 : Math.round(velocityX);
                int flingVelocityY = mIsLockScrollVertical ? 0 : Math.round(velocityY);

                mFlinger.start(startX, startY, flingVelocityX, flingVelocityY, targetXScrollHelper, targetYScrollHelper);
                return true;
            }

            // distanceX (float) – The distance along the X axis that has been scrolled since the last call to onScroll. This is NOT the distance between motionEvent1 and motionEvent2.
            @Override
            public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY)
            {
                // Scrolling hides the popup, whose anchor would no longer match the cell's
                // position.
                mPopupWindow.dismiss();

                // The first scroll event of a gesture decides the axis. A mostly horizontal move
                // locks vertical scrolling and the reverse. The lock lasts until ACTION_UP or
                // ACTION_CANCEL clears it in onTouchEvent.
                if (!mIsLockScrollVertical && !mIsLockScrollHorizontal) {
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        mIsLockScrollVertical = true;
                    } else {
                        mIsLockScrollHorizontal = true;
                    }
                }

                // unfrozen part
                mSheetInterpreter.getSheetBorderBoundsWithScale(
                        mSheetInterpreter.getRangeRowUnfrozen(),
                        mSheetInterpreter.getRangeColUnfrozen(),
                        validRectDrawContent);

                // The largest main scroll is the scaled unfrozen content size, plus the space
                // taken by the frozen area and separator, minus the view size. Example: content
                // 2000 px wide, unfrozen left 104 and view 1080 give 1024. A negative result makes
                // ScrollHelper hold the offset at 0.
                int unfrozeMaxScrollX = (int)(validRectDrawContent.width() + mAreaHelper.getUnfrozeLeft() - getWidth());
                int unfrozeMaxScrollY = (int)(validRectDrawContent.height() + mAreaHelper.getUnfrozeTop() - getHeight());

                mScrollHelperMain.setMaxScroll(unfrozeMaxScrollX, unfrozeMaxScrollY);

                // frozen part
                mSheetInterpreter.getSheetBorderBoundsWithScale(
                        mSheetInterpreter.getRangeRowFrozenWithHeader(),
                        mSheetInterpreter.getRangeColFrozenWithHeader(),
                        validRectDrawContent);

                // The frozen strip can scroll only by the amount its scaled content exceeds the
                // frozen area, for example 120 - 100 = 20 px.
                int frozenMaxScrollX = (int)(validRectDrawContent.width() - mAreaHelper.getFrozenWidth());
                int frozenMaxScrollY = (int)(validRectDrawContent.height() - mAreaHelper.getFrozenHeight());

                mScrollHelperFrozen.setMaxScroll(frozenMaxScrollX, frozenMaxScrollY);

                // Distances are truncated to int, so sub-pixel parts of each event are dropped.
                if (!mIsLockScrollHorizontal) {
                    targetXScrollHelper.scrollBy((int) distanceX, 0);
                }

                if (!mIsLockScrollVertical) {
                    targetYScrollHelper.scrollBy(0, (int) distanceY);
                }

                return true;
            }
        });

        // Pinch zoom sets the factor relative to the factor at gesture start and adjusts the
        // scroll so the sheet point under the starting focus stays in place.
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            float originScaleFactor;
            float originSpan;
            float originX;
            float originY;
            float originScrollX;
            float originScrollY;
            ScrollHelper targetXScrollHelper;
            ScrollHelper targetYScrollHelper;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Records the starting factor, span and focus. The focus is turned into scrolled
                // content coordinates by adding the scroll of the helpers chosen for this pinch.
                originScaleFactor = mSheetInterpreter.getScaleFactor();
                originSpan = detector.getCurrentSpan();
                originX = detector.getFocusX();
                originY = detector.getFocusY();

                targetXScrollHelper = mAreaHelper.isXInFrozen(originX) ? mScrollHelperFrozen : mScrollHelperMain;
                targetYScrollHelper = mAreaHelper.isYInFrozen(originY) ? mScrollHelperFrozen : mScrollHelperMain;

                originScrollX = targetXScrollHelper.getScrollX();
                originScrollY = targetYScrollHelper.getScrollY();
                originX += originScrollX;
                originY += originScrollY;

                return super.onScaleBegin(detector);
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Ratio of the current span to the starting span. Example: fingers spreading from
                // 200 px to 300 px give 1.5, so the requested factor is 1.5 times the starting
                // one.
                float scale = detector.getCurrentSpan() / originSpan;
                scaleSheetTo(originScaleFactor * scale);

                // unfrozen part
                mSheetInterpreter.getSheetBorderBoundsWithScale(
                        mSheetInterpreter.getRangeRowUnfrozen(),
                        mSheetInterpreter.getRangeColUnfrozen(),
                        validRectDrawContent);

                // The limits are recomputed because the scaled sheet size has changed. Without
                // this, the helpers would clamp against the old size.
                int unfrozeMaxScrollX = (int)(validRectDrawContent.width() + mAreaHelper.getUnfrozeLeft() - getWidth());
                int unfrozeMaxScrollY = (int)(validRectDrawContent.height() + mAreaHelper.getUnfrozeTop() - getHeight());

                mScrollHelperMain.setMaxScroll(unfrozeMaxScrollX, unfrozeMaxScrollY);

                // frozen part
                mSheetInterpreter.getSheetBorderBoundsWithScale(
                        mSheetInterpreter.getRangeRowFrozenWithHeader(),
                        mSheetInterpreter.getRangeColFrozenWithHeader(),
                        validRectDrawContent);

                int frozenMaxScrollX = (int)(validRectDrawContent.width() - mAreaHelper.getFrozenWidth());
                int frozenMaxScrollY = (int)(validRectDrawContent.height() - mAreaHelper.getFrozenHeight());

                mScrollHelperFrozen.setMaxScroll(frozenMaxScrollX, frozenMaxScrollY);

                // Keeps the focus still. With a starting scroll of 100 and a focus of 200, the
                // content point is 300. At scale 1.5 that point moves to 450, and a new scroll of
                // 100 + 300 * 0.5 = 250 puts it back at 200 on screen. This holds when the
                // interpreter applies the requested factor.
                int scrollX = Math.round(originScrollX + originX * ((scale - 1)));
                int scrollY = Math.round(originScrollY + originY * ((scale - 1)));

                // scrollBy with the difference reaches the target while still passing through the
                // helpers' clamping.
                int deltaScrollX = scrollX - targetXScrollHelper.getScrollX();
                int deltaScrollY = scrollY - targetYScrollHelper.getScrollY();

                targetXScrollHelper.scrollBy(deltaScrollX, 0);
                targetYScrollHelper.scrollBy(0, deltaScrollY);

                invalidate();
                return true;
            }
        });

        mScrollHelperMain = new ScrollHelper();
        mScrollHelperFrozen = new ScrollHelper();

        // The config is built here and not replaced anywhere in this class, so the paints and the
        // separator width stay fixed for the view's life.
        mSheetViewConfig = new DefaultSheetViewConfig(this.getContext());

        mAreaHelper = new AreaHelper(mSheetViewConfig.getFrozenSeperatorWidth());

        // The interpreter gets a (0, 0) size at once, before the first onSizeChanged, because the
        // subject does not replay past values.
        Observable<Pair<Integer, Integer>> observableViewSize = getObservableViewSize().startWith(Pair.create(0, 0));
        mSheetInterpreter = new SheetInterpreter(this.getContext(), mSheetViewConfig, observableViewSize);

        // Every scrollTo emits, even when clamping leaves the offset unchanged, so each scroll
        // step requests a redraw.
        mScrollHelperMain.getObservableScroll().subscribe(new Consumer<Pair<Integer, Integer>>() {
            @Override
            public void accept(Pair<Integer, Integer> ignored) throws Exception {
                invalidate();
            }
        });
        mScrollHelperFrozen.getObservableScroll().subscribe(new Consumer<Pair<Integer, Integer>>() {
            @Override
            public void accept(Pair<Integer, Integer> ignored) throws Exception {
                invalidate();
            }
        });

        setupPaints(mSheetViewConfig);

        // configure size changes
        mSheetInterpreter.getObservableViewFrozenSize().subscribe(new Consumer<Pair<Integer, Integer>>() {
            @Override
            public void accept(Pair<Integer, Integer> frozenSize) throws Exception {
                // The frozen size from the interpreter sets where the frozen area ends and
                // recomputes all region rectangles.
                mAreaHelper.setFrozenSize(frozenSize.first, frozenSize.second);
            }
        });

        getObservableViewSize().subscribe(new Consumer<Pair<Integer, Integer>>() {
            @Override
            public void accept(Pair<Integer, Integer> sizePair) throws Exception {
                // A resize dismisses the popup, since its screen position would be stale.
                mPopupWindow.dismiss();
                mAreaHelper.setViewSize(sizePair.first, sizePair.second);
            }
        });

        View contentView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sheet_popup, null);
        // Touching the popup's content dismisses it. Returning false leaves the event unconsumed
        // by this listener.
        contentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mPopupWindow.dismiss();
                return false;
            }
        });

        mCopyButton = (Button) contentView.findViewById(R.id.sheet_btn_copy);
        mOpenLinkButton = (Button) contentView.findViewById(R.id.sheet_btn_open_link);
        mMenuDivider = contentView.findViewById(R.id.sheet_menu_divider);
        // Created non-focusable (last argument false), so it does not take input focus.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mCopyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // A null cell or null text copies an empty string.
                String text = mSelectedCell != null ? mSelectedCell.getText() : null;
                clipboard.setPrimaryClip(ClipData.newPlainText("cell", text == null ? "" : text));
            }
        });
        mOpenLinkButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

                // A whole trimmed link of the form #tid= followed by digits goes to the sheet link
                // listener with just the digits, e.g. "#tid=42" passes "42". Anything else is
                // passed to the URL callback unless its scheme is file. Parse errors are
                // swallowed.
                String link = mSelectedCell.getLink();
                if (link != null) {
                    link = link.trim();
                    Pattern tidPattern = Pattern.compile("#tid=(\\d+)");
                    Matcher matcher = tidPattern.matcher(link);
                    if (matcher.matches()) {
                        if (mSheetLinkListener != null) {
                            mSheetLinkListener.linkSheet(matcher.group(1));
                        }
                    } else {
                        try {
                            if (!SCHEME_FILE.equals(Uri.parse(link).getScheme()) && mOpenUrlCallback != null) {
                                mOpenUrlCallback.openUrl(link);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });

        // A blank sheet of the config's default size is installed so that drawing and gestures
        // have a sheet before any external setSheet call.
        final Sheet newSheet = new Sheet(mSheetViewConfig.getDefaultRowCount(), mSheetViewConfig.getDefaultColumnCount());
        Style style = new Style(new StyleFactory(getResources()));
        newSheet.setStyle(style);

        setSheet(newSheet);

        mCharts = new HashMap<>();
    }

    // Builds the paints once from the config. The frame, grid and header grid paints all share the
    // grid line width.
    private void setupPaints(SheetViewConfig cfg) {
        mPaintBackground = new Paint();
        mPaintBackground.setColor(Color.WHITE);

        mPaintFrameLine = new Paint();
        mPaintFrameLine.setColor(cfg.getFrameLineColor());
        mPaintFrameLine.setStrokeWidth(cfg.getGridLineWidth());

        mPaintGridLine = new Paint();
        mPaintGridLine.setColor(cfg.getVirtualGridLineColor());
        mPaintGridLine.setStrokeWidth(cfg.getGridLineWidth());

        mPaintFrozenLine = new Paint();
        mPaintFrozenLine.setColor(cfg.getFrozenSeperatorColor());
        mPaintFrozenLine.setStrokeWidth(cfg.getFrozenSeperatorWidth());

        mPaintHighlightLine = new Paint();
        mPaintHighlightLine.setColor(cfg.getHighlightLineColor());
        mPaintHighlightLine.setStrokeWidth(cfg.getHighlightLineWidth());

        mPaintHeaderText = new Paint();
        mPaintHeaderText.setColor(cfg.getHeaderTextColor());
        mPaintHeaderText.setTextSize(cfg.getHeaderTextSize());

        mPaintHeaderBackground = new Paint();
        mPaintHeaderBackground.setColor(cfg.getHeaderBackgroundColor());

        mPaintHeaderGridLine = new Paint();
        mPaintHeaderGridLine.setColor(Color.BLACK);
        mPaintHeaderGridLine.setStyle(Paint.Style.STROKE);
        mPaintHeaderGridLine.setStrokeWidth(cfg.getGridLineWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Feeds the size stream read by the interpreter and the area helper.
        mSubjectSize.onNext(new Pair<>(w, h));
    }

    private Observable<Pair<Integer, Integer>> getObservableViewSize() {
        return mSubjectSize;
    }

    /**
     * Set a customized Sheet for rendering
     * @param sheet the Sheet to be rendered
     */
    public void setSheet(Sheet sheet) {
        // Replaces the sheet, clears the popup and the selection, and returns both scroll offsets
        // to the origin before the interpreter is told about the new sheet.
        mPopupWindow.dismiss();

        mSheet = sheet;
        mSelectedCell = null;
        // The minimum of 0 is applied last in the clamp, so this always lands at 0, whatever
        // limits the previous sheet left.
        mScrollHelperMain.scrollTo(0, 0);
        mScrollHelperFrozen.scrollTo(0, 0);
        mSheetInterpreter.setSheet(sheet);

        invalidate();
    }

    public void setOpenUrlCallback(OpenUrlCallback callback) {
        mOpenUrlCallback = callback;
    }

    /**
     * Hand the given chart to the interpreter and redraw.
     * @param id the chart ID for identifying the chart
     * @param data the chart data
     */
    public void putChart(String id, String data) {
        mSheetInterpreter.putChart(id, data);
        invalidate();
    }

    public void putImage(String id, String data) {
        mSheetInterpreter.putImage(id, data);
        invalidate();
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void setSheetLinkListener(SheetLinkListener linkListener) {
        mSheetLinkListener = linkListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event. The gesture detector sees events only while no
        // pinch is in progress, so a pinch does not also scroll or tap. Clearing both locks on up
        // or cancel lets the next gesture choose its axis afresh.
        boolean handled = mScaleGestureDetector.onTouchEvent(event);
        if (!mScaleGestureDetector.isInProgress()) {
            handled = mGestureDetector.onTouchEvent(event);
        }

        // reset scrolling lock
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsLockScrollVertical = false;
                mIsLockScrollHorizontal = false;
                break;
        }

        return handled || super.onTouchEvent(event);
    }

    private void scaleSheetTo(float scale) {
        mSheetInterpreter.scaleTo(scale);
    }

    // Computes a cell's rectangle in window pixels. Unscaled sheet bounds are scaled, then shifted
    // by the same content offset and scroll that drawing uses for that region, then moved by the
    // view's position in the window.
    private void cellBoundsOnScreen(int row, int col, Rect outRect) {
        RectF cellRect = new RectF(outRect);
        mSheetInterpreter.getSheetBorderBounds(
                new CloseOpenRange(row, row + 1),
                new CloseOpenRange(col, col + 1),
                cellRect);

        boundsArea.set(mAreaHelper.getBoundsContent());
        mSheetInterpreter.getSheetBorderBounds(mSheetInterpreter.getRangeRowUnfrozen(), mSheetInterpreter.getRangeColUnfrozen(), validRectDrawContent);
        float scale = mSheetInterpreter.getScaleFactor();
        float contentOffX = validRectDrawContent.left * scale - boundsArea.left;
        float contentOffY = validRectDrawContent.top * scale - boundsArea.top;

        int scrollX = mScrollHelperMain.getScrollX();
        int scrollY = mScrollHelperMain.getScrollY();

        // Frozen columns or rows use the frozen scroll and no content offset, matching how
        // drawForeground draws the strips.
        if (col < mSheet.getFrozenColLeft()) {
            scrollX = mScrollHelperFrozen.getScrollX();
            contentOffX = 0f;
        }
        if (row < mSheet.getFrozenRowTop()) {
            scrollY = mScrollHelperFrozen.getScrollY();
            contentOffY = 0f;
        }

        // Example: a cell left edge of 200 at scale 1.5 becomes 300. With a content offset of 16
        // and a scroll of 50 it lands at 234 in the view, then the view's left position in the
        // window is added.
        cellRect.set(cellRect.left * scale, cellRect.top * scale,
                cellRect.right * scale, cellRect.bottom * scale);
        cellRect.offset(-contentOffX - scrollX, -contentOffY - scrollY);

        final int[] locationInWindow = new int[2];
        this.getLocationInWindow(locationInWindow);

        cellRect.offset(locationInWindow[0], locationInWindow[1]);
        cellRect.round(outRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn first so the cells paint over the white fill.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawForeground(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // draw white background
        canvas.drawRect(0, 0, getWidth(), getHeight(), getPaintBackground());
    }

    // Draws the four regions in order: unfrozen content, top strip, left strip, then the top-left
    // corner, with the separator lines last, so the frozen parts and lines cover whatever lies
    // below them. Each region pairs the scroll of the axis it follows; for example, the top strip
    // scrolls horizontally with the main helper and vertically with the frozen one.
    private void drawForeground(Canvas canvas) {
        final int scrollXMain = mScrollHelperMain.getScrollX();
        final int scrollYMain = mScrollHelperMain.getScrollY();
        final int scrollXFrozen = mScrollHelperFrozen.getScrollX();
        final int scrollYFrozen = mScrollHelperFrozen.getScrollY();

        float scale = mSheetInterpreter.getScaleFactor();
        float contentOffX;
        float contentOffY;

        /*
         * 1. draw the unfrozen part
         */
        boundsArea.set(mAreaHelper.getBoundsContent());
        mSheetInterpreter.getSheetBorderBounds(mSheetInterpreter.getRangeRowUnfrozen(), mSheetInterpreter.getRangeColUnfrozen(), validRectDrawContent);
        // Offset that puts the first unfrozen column and row at the region's top-left corner.
        // Example: unfrozen columns starting at sheet x 80 become 120 at scale 1.5, and a region
        // left of 104 leaves an offset of 16.
        contentOffX = validRectDrawContent.left * scale - boundsArea.left;
        contentOffY = validRectDrawContent.top * scale - boundsArea.top;
        drawCells(canvas, new RectF(boundsArea), scrollXMain, scrollYMain, contentOffX, contentOffY);

        /*
         * 2. draw the frozen part of col header
         */
        boundsArea.set(mAreaHelper.getBoundsColHeader());
        mSheetInterpreter.getSheetBorderBounds(mSheetInterpreter.getRangeRowFrozen(), mSheetInterpreter.getRangeColUnfrozen(), validRectDrawContent);
        contentOffX = validRectDrawContent.left * scale - boundsArea.left;
        contentOffY = 0f;
        drawCells(canvas, new RectF(boundsArea), scrollXMain, scrollYFrozen, contentOffX, contentOffY);
        // Column headers get a vertical scroll of 0 so they stay pinned at the top while the cells
        // beside them scroll.
        drawCols(canvas, new RectF(boundsArea), scrollXMain, 0, contentOffX, contentOffY);

        /*
         * 3. draw the frozen part of row header
         */
        boundsArea.set(mAreaHelper.getBoundsRowHeader());
        mSheetInterpreter.getSheetBorderBounds(mSheetInterpreter.getRangeRowUnfrozen(), mSheetInterpreter.getRangeColFrozen(), validRectDrawContent);
        contentOffX = 0f;
        contentOffY = validRectDrawContent.top * scale - boundsArea.top;
        drawCells(canvas, new RectF(boundsArea), scrollXFrozen, scrollYMain, contentOffX, contentOffY);
        // Row headers get a horizontal scroll of 0 so they stay pinned at the left.
        drawRows(canvas, new RectF(boundsArea), 0, scrollYMain, contentOffX, contentOffY);

        /*
         * 4. draw the frozen part of top left
         */
        boundsArea.set(mAreaHelper.getBoundsOrigin());
        mSheetInterpreter.getSheetBorderBounds(mSheetInterpreter.getRangeRowFrozen(), mSheetInterpreter.getRangeColFrozen(), validRectDrawContent);
        contentOffX = 0f;
        contentOffY = 0f;
        drawCells(canvas, new RectF(boundsArea), scrollXFrozen, scrollYFrozen, contentOffX, contentOffY);
        drawRows(canvas, new RectF(boundsArea), 0, scrollYFrozen, contentOffX, contentOffY);
        drawCols(canvas, new RectF(boundsArea), scrollXFrozen, 0, contentOffX, contentOffY);
        drawOrigin(canvas, new RectF(boundsArea), 0, 0, contentOffX, contentOffY);

        drawFrozenLine(canvas);
    }

    // Turns the screen region into the unscaled sheet rectangle it shows, and sets up the canvas
    // so sheet coordinates land in that region. Example: region left 104, offset 16 and scroll 50
    // give (104 + 66) / 1.5 = 113.3 sheet units, which draw at 113.3 * 1.5 - 66 = 104. The clip
    // keeps items from spilling into other regions.
    private void drawCells(Canvas canvas, RectF rect, int targetScrollX, int targetScrollY, float contentOffX, float contentOffY) {
        float scaleFactor = mSheetInterpreter.getScaleFactor();
        rect.offset(contentOffX, contentOffY);
        rect.offset(targetScrollX, targetScrollY);

        rect.set(rect.left / scaleFactor, rect.top / scaleFactor,
                rect.right / scaleFactor, rect.bottom / scaleFactor);

        // The translations come before the scale so they stay in screen pixels. Swapping the order
        // would scale the offsets too.
        int count = canvas.save();
        canvas.translate(-contentOffX, -contentOffY);
        canvas.translate(-targetScrollX, -targetScrollY);
        canvas.scale(scaleFactor, scaleFactor);
        canvas.clipRect(rect);

        drawNewSheetGrid(canvas, rect);
        // The items are copied into a new list before drawing. Later steps paint on top of earlier
        // ones: grid, cells, selection outline, images, then charts.
        java.util.List<AbstractItem> items = new java.util.ArrayList<>(mSheetInterpreter.getCells(rect));
        for (AbstractItem item : items) {
            item.draw(canvas);
        }
        drawSelectedCell(canvas);
        drawImages(canvas);
        drawCharts(canvas);

        canvas.restoreToCount(count);
    }

    // The selection rectangle holds inclusive row and column indices. Adding one turns them into
    // half-open ranges, so a single cell at row 2 becomes rows [2, 3).
    private void drawSelectedCell(Canvas canvas) {
        Rect rect = mSheetInterpreter.getSelectedCellRect();
        if (rect != null) {
            RectF cellRect = new RectF();
            mSheetInterpreter.getSheetBorderBounds(
                    new CloseOpenRange(rect.top, rect.bottom + 1),
                    new CloseOpenRange(rect.left, rect.right + 1),
                    cellRect);
            canvas.drawLine(cellRect.left, cellRect.top, cellRect.left, cellRect.bottom, mPaintHighlightLine);
            canvas.drawLine(cellRect.left, cellRect.top, cellRect.right, cellRect.top, mPaintHighlightLine);
            canvas.drawLine(cellRect.left, cellRect.bottom, cellRect.right, cellRect.bottom, mPaintHighlightLine);
            canvas.drawLine(cellRect.right, cellRect.top, cellRect.right, cellRect.bottom, mPaintHighlightLine);
        }
    }

    // Adds a display-density scale on top of the sheet scale, so image items draw in dp-sized
    // units inside the current clip.
    private void drawImages(Canvas canvas) {
        int count = canvas.save();
        float scale = getContext().getResources().getDisplayMetrics().density;
        canvas.scale(scale, scale);

        java.util.List<DrawingItem> imgs = new java.util.ArrayList<>(mSheetInterpreter.getImageItems());
        for(DrawingItem item : imgs) {
            item.draw(canvas);
        }

        canvas.restoreToCount(count);
    }

    // Same setup as drawImages, applied to the chart items.
    private void drawCharts(Canvas canvas) {
        int count = canvas.save();
        float scale = getContext().getResources().getDisplayMetrics().density;
        canvas.scale(scale, scale);

        java.util.List<DrawingItem> charts = new java.util.ArrayList<>(mSheetInterpreter.getChartItems());
        for(DrawingItem item : charts) {
            Bitmap bitmap = mCharts.get(item.getId());
            item.draw(canvas);
        }

        canvas.restoreToCount(count);
    }

    // Uses the same coordinate setup as drawCells but draws only the row header items the
    // interpreter returns for the visible sheet rectangle.
    private void drawRows(Canvas canvas, RectF rect, int targetScrollX, int targetScrollY, float contentOffX, float contentOffY) {
        float scaleFactor = mSheetInterpreter.getScaleFactor();
        rect.offset(contentOffX, contentOffY);
        rect.offset(targetScrollX, targetScrollY);

        rect.set(rect.left / scaleFactor, rect.top / scaleFactor,
                rect.right / scaleFactor, rect.bottom / scaleFactor);

        int count = canvas.save();
        canvas.translate(-contentOffX, -contentOffY);
        canvas.translate(-targetScrollX, -targetScrollY);
        canvas.scale(scaleFactor, scaleFactor);
        canvas.clipRect(rect);

        java.util.List<RowHeaderItem> items = mSheetInterpreter.getRowHeaderItems(rect);
        for (RowHeaderItem item : items) {
            item.draw(canvas);
        }

        canvas.restoreToCount(count);
    }

    // Column counterpart of drawRows, drawing the column header items for the visible sheet
    // rectangle.
    private void drawCols(Canvas canvas, RectF rect, int targetScrollX, int targetScrollY, float contentOffX, float contentOffY) {
        float scaleFactor = mSheetInterpreter.getScaleFactor();
        rect.offset(contentOffX, contentOffY);
        rect.offset(targetScrollX, targetScrollY);

        rect.set(rect.left / scaleFactor, rect.top / scaleFactor,
                rect.right / scaleFactor, rect.bottom / scaleFactor);

        int count = canvas.save();
        canvas.translate(-contentOffX, -contentOffY);
        canvas.translate(-targetScrollX, -targetScrollY);
        canvas.scale(scaleFactor, scaleFactor);
        canvas.clipRect(rect);

        java.util.List<ColHeaderItem> items = mSheetInterpreter.getColHeaderItems(rect);
        for (ColHeaderItem item : items) {
            item.draw(canvas);
        }

        canvas.restoreToCount(count);
    }

    // Draws the single corner item in the top-left region. Callers pass zero scroll, so the item
    // never moves.
    private void drawOrigin(Canvas canvas, RectF rect, int targetScrollX, int targetScrollY, float contentOffX, float contentOffY) {
        float scaleFactor = mSheetInterpreter.getScaleFactor();
        rect.offset(contentOffX, contentOffY);
        rect.offset(targetScrollX, targetScrollY);

        rect.set(rect.left / scaleFactor, rect.top / scaleFactor,
                rect.right / scaleFactor, rect.bottom / scaleFactor);

        int count = canvas.save();
        canvas.translate(-contentOffX, -contentOffY);
        canvas.translate(-targetScrollX, -targetScrollY);
        canvas.scale(scaleFactor, scaleFactor);
        canvas.clipRect(rect);

        mSheetInterpreter.getOriginItem().draw(canvas);

        canvas.restoreToCount(count);

    }

    // Draws grid lines at the positions the interpreter returns for the visible rectangle. Each
    // line spans the whole unscaled sheet, and the clip set by drawCells trims it to the region.
    private void drawNewSheetGrid(Canvas canvas, RectF rect) {
        java.util.List<Integer> rowGridY = mSheetInterpreter.getRowGridLine(rect);
        java.util.List<Integer> colGridX = mSheetInterpreter.getColGridLine(rect);
        int sheetWidth = mSheetInterpreter.getSheetWidth();
        int sheetHeight = mSheetInterpreter.getSheetHeight();
        Paint gridLinePaint = getPaintGridLine();
        for (Integer xStart: colGridX) {
            float dx = xStart.floatValue();
            canvas.drawLine(dx, 0, dx, sheetHeight, gridLinePaint);
        }

        for (Integer yStart: rowGridY) {
            float dy = yStart.floatValue();
            canvas.drawLine(0, dy, sheetWidth, dy, gridLinePaint);
        }
    }

    // Both separator lines are always drawn, in screen coordinates, after all regions. The frozen
    // paint is used on an axis only when the sheet freezes rows or columns there; otherwise the
    // grid paint is used. The vertical line sits at the frozen width plus half the separator, e.g.
    // 100 + 2 = 102 for a 4 px separator.
    private void drawFrozenLine(Canvas canvas) {
        Paint xPaint = getPaintGridLine(), yPaint = getPaintGridLine();
        if (mSheet.getFrozenRowTop() > 0) {
            xPaint = getPaintFrozenLine();
        }

        if (mSheet.getFrozenColLeft() > 0) {
            yPaint = getPaintFrozenLine();

        }

        canvas.drawLine(mAreaHelper.getFrozenHorizontalValue(), 0, mAreaHelper.getFrozenHorizontalValue(), getHeight(), yPaint);
        canvas.drawLine(0, mAreaHelper.getFrozenVerticallValue(), getWidth(), mAreaHelper.getFrozenVerticallValue(), xPaint);
    }

    private Paint getPaintBackground() {
        return mPaintBackground;
    }

    private Paint getPaintFrameLine() {
        return mPaintFrameLine;
    }

    private Paint getPaintGridLine() {
        return mPaintGridLine;
    }

    private Paint getPaintFrozenLine() {
        return mPaintFrozenLine;
    }

    private Paint getPaintHighlightLine() {
        return mPaintHighlightLine;
    }

    public void setPreviewOnly(boolean isPreview) {
        mIsPreview = isPreview;
    }

    // Holds one scroll offset pair with its limits. Every change goes through scrollTo, which
    // clamps the values and then emits the new offset.
    private static class ScrollHelper {
        private Subject<Pair<Integer, Integer>> mSubjectScroll = PublishSubject.create();

        private int mScrollX = 0;
        private int mScrollY = 0;
        private int mMinScrollX = 0;
        private int mMinScrollY = 0;
        /**
         * These stay 0 until setMaxScroll is first called from onScroll or onScale, so before that
         * every scroll, including a fling, clamps to 0.
         */
        private int mMaxScrollX;
        private int mMaxScrollY;

        public int getScrollX() {
            return this.mScrollX;
        }

        public int getScrollY() {
            return this.mScrollY;
        }

        public void scrollBy(int distanceX, int distanceY) {
            scrollTo(mScrollX + distanceX, mScrollY + distanceY);
        }

        public void setMaxScroll(int maxScrollX, int maxScrollY) {
            mMaxScrollX = maxScrollX;
            mMaxScrollY = maxScrollY;
        }

        public void scrollTo(int x, int y) {
            // The minimum is applied last, so when the maximum is negative (content smaller than
            // the view) the offset settles at 0. Example: max 1024 and x 1100 give 1024; max -50
            // and x 30 give 0.
            mScrollX = Math.max(Math.min(x, this.mMaxScrollX), this.mMinScrollX);
            mScrollY = Math.max(Math.min(y, this.mMaxScrollY), this.mMinScrollY);
            mSubjectScroll.onNext(new Pair<>(mScrollX, mScrollY));
        }

        public Observable<Pair<Integer, Integer>> getObservableScroll() {
            return mSubjectScroll;
        }

        public int getMaxScrollX() {
            return mMaxScrollX;
        }

        public int getMaxScrollY() {
            return mMaxScrollY;
        }

        public int getMinScrollX() {
            return mMinScrollX;
        }

        public int getMinScrollY() {
            return mMinScrollY;
        }
    }

    // Describes the screen layout: the frozen area at the top-left from (0, 0), a separator gap,
    // then the unfrozen area to the bottom-right. Rectangles are recomputed whenever the view size
    // or the frozen size changes. The getters return the live instances, and the drawing code
    // copies them before changing them.
    private static class AreaHelper {
        private int mViewWidth;
        private int mViewHeight;
        private int mFrozenWidth;
        private int mFrozenHeight;

        private Rect boundsFrozen = new Rect();
        private Rect boundsUnfrozen = new Rect();
        private Rect boundsOrigin = new Rect();
        private Rect boundsRowHeader = new Rect();
        private Rect boundsColHeader = new Rect();
        private Rect boundsContent = new Rect();

        // left/top edge of the unfrozen area, past the frozen separator
        private int mUnfrozeLeft;
        private int mUnfrozeTop;


        private int mFrozenVertialValue;
        private int mFrozenHorizontalValue;

        private int mFrozenSeperatorWidth;
        private int mHalfFrozenSeperatorWidth;
        private int mFrozenSeperatorHeight;
        private int mHalfFrozenSeperatorHeight;

        /**
         * The separator is square, with its height equal to its width. The halves use integer
         * division, so 5 gives 2.
         */
        AreaHelper(int frozenSeperatorWidth) {
            mFrozenSeperatorWidth = frozenSeperatorWidth;
            mHalfFrozenSeperatorWidth = frozenSeperatorWidth / 2;

            mFrozenSeperatorHeight = frozenSeperatorWidth;
            mHalfFrozenSeperatorHeight = frozenSeperatorWidth / 2;
        }

        public void setViewSize(int viewWidth, int viewHeight) {
            mViewWidth = viewWidth;
            mViewHeight = viewHeight;
            computeBounds();
        }

        public void setFrozenSize(int frozenWidth, int frozenHeight) {
            mFrozenWidth = frozenWidth;
            mFrozenHeight = frozenHeight;
            // Example: a frozen width of 100 and a separator of 4 give an unfrozen left of 104 and
            // a separator line at 102.
            mUnfrozeLeft = mFrozenSeperatorWidth + frozenWidth;
            mUnfrozeTop = mFrozenSeperatorHeight + frozenHeight;

            mFrozenHorizontalValue = mFrozenWidth + mHalfFrozenSeperatorWidth;
            mFrozenVertialValue = mFrozenHeight + mHalfFrozenSeperatorHeight;
            computeBounds();
        }

        public int getFrozenHorizontalValue() {
            return mFrozenHorizontalValue;
        }

        public int getFrozenVerticallValue() {
            return mFrozenVertialValue;
        }

        public int getUnfrozeLeft() {
            return mUnfrozeLeft;
        }

        public int getUnfrozeTop() {
            return mUnfrozeTop;
        }

        public int getFrozenWidth() {
            return mFrozenWidth;
        }

        public int getFrozenHeight() {
            return mFrozenHeight;
        }

        public void computeBounds() {
            boundsFrozen.set(0, 0, mFrozenWidth, mFrozenHeight);
            boundsUnfrozen.set(mUnfrozeLeft, mUnfrozeTop, mViewWidth, mViewHeight);
            boundsOrigin.set(boundsFrozen);
            // The left strip spans the frozen columns and the unfrozen rows. The top strip spans
            // the unfrozen columns and the frozen rows.
            boundsRowHeader.set(boundsFrozen.left, boundsUnfrozen.top, boundsFrozen.right, boundsUnfrozen.bottom);
            boundsColHeader.set(boundsUnfrozen.left, boundsFrozen.top, boundsUnfrozen.right, boundsFrozen.bottom);
            boundsContent.set(boundsUnfrozen);
        }

        public Rect getBoundsOrigin() {
            return boundsOrigin;
        }

        public Rect getBoundsRowHeader() {
            return boundsRowHeader;
        }

        public Rect getBoundsColHeader() {
            return boundsColHeader;
        }

        public Rect getBoundsContent() {
            return boundsContent;
        }

        /**
         * Half-open range [0, frozen width). With a frozen width of 0, every X counts as unfrozen.
         */
        public boolean isXInFrozen(float x) {
            return 0 <= x && x < mFrozenWidth;
        }


        public boolean isYInFrozen(float y) {
            return 0 <= y && y < mFrozenHeight;
        }
    }

    // Animates a fling with a Scroller and turns each step into scrollBy calls on the helpers
    // chosen at fling start. The scroller runs unbounded, and clamping is left to ScrollHelper.
    private class Flinger implements Runnable {

        private final android.widget.Scroller scroller;

        private int lastX = 0;
        private int lastY = 0;
        private ScrollHelper xScrollHelper;
        private ScrollHelper yScrollHelper;

        Flinger(Context context) {
            this.scroller = new android.widget.Scroller(context);
        }

        /**
         * Start a fling and scroll the given helpers by the travelled distance on each frame.
         */
        void start(int startX, int startY, int velocityX, int velocityY, ScrollHelper scrollHelperX, ScrollHelper scrollHelperY) {
            xScrollHelper = scrollHelperX;
            yScrollHelper = scrollHelperY;
            scroller.fling(startX, startY, velocityX, velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

            lastX = startX;
            lastY = startY;
            // post runs the first step on the view's message queue, and run reposts itself while
            // the scroller reports more movement.
            post(this);
        }

        @Override
        public void run() {
            // Stops once the scroller is finished, including after forceFinished is called from
            // onDown.
            if (scroller.isFinished()) {
                return;
            }

            boolean more = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            // Last minus current, so the content follows the finger. A fling rightward that moves
            // X from 500 to 520 scrolls by -20.
            int diffX = lastX - x;
            int diffY = lastY - y;

            if (diffX != 0 || diffY != 0) {
                xScrollHelper.scrollBy(diffX, 0);
                yScrollHelper.scrollBy(0, diffY);
                lastX = x;
                lastY = y;
            }

            if (more) {
                post(this);
            }
        }

        boolean isFinished() {
            return scroller.isFinished();
        }

        void forceFinished() {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
        }
    }
}

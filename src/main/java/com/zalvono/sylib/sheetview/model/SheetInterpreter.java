/*
 * Turns a parsed Sheet into drawable items, measures and positions them, and answers range and hit
 * queries for a scrolling, zoomable view. setSheet drives the work in a fixed order. First
 * setupItems builds header, cell, merged-cell and drawing items. Then measure sizes them in two
 * passes and fills the CoordinateHelper, and layout lets each item place itself from that helper.
 * Query methods such as getCells, getRow and getRowGridLine read the item maps and the helper in
 * sheet coordinates, while getRow, getCol and the scaled bounds method divide or multiply by the
 * current scale. Frozen-pane and content sizes flow out through Rx subjects that measure feeds and
 * scaleTo updates.
 */
package com.zalvono.sylib.sheetview.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Pair;
import android.util.Range;
import android.util.SparseArray;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.item.AbstractItem;
import com.zalvono.sylib.sheetview.model.item.CellItem;
import com.zalvono.sylib.sheetview.model.item.ColHeaderItem;
import com.zalvono.sylib.sheetview.model.item.DrawingItem;
import com.zalvono.sylib.sheetview.model.item.OriginItem;
import com.zalvono.sylib.sheetview.model.item.RowHeaderItem;
import com.zalvono.sylib.sheetview.model.style.CellStyle;
import com.zalvono.sylib.sheetview.model.style.Style;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * = Class purpose ===================================================
 *  1. Prepare and manage data to be used in view drawing.
 *  2. Measure & layout.
 *  3. Provide objects' info. for gesture judgement.
 *  4. Hold objects' clipping range and information.
 */
public class SheetInterpreter {

    /**
     * Bounds that scaleTo clamps every requested zoom into; a request of 7 becomes 5 and a request
     * of 0.2 becomes 0.5.
     */
    private static final float sMaxScaleFactor = 5.0f;
    private static final float sMinScaleFactor = 0.5f;

    private float mDensity;
    /**
     * Grid line thickness from the config, subtracted from each parsed row height and column width
     * in setupItems.
     */
    private int mGridLineWidth;

    //Constructor
    private Context mContext;
    private SheetViewConfig mSheetViewConfig;

    private Observable<Pair<Integer, Integer>> mObservableViewSize;
    private Observable<Pair<Integer, Integer>> mObservableViewFrozenSize;
    /**
     * Carries each clamped scale from scaleTo into the frozen-size stream; as a PublishSubject it
     * gives late subscribers only values emitted after they subscribe.
     */
    private Subject<Float> mObservableScaleFactor = PublishSubject.create();
    /**
     * Fed once per measure with the total content size; the constructor's subscriber copies it
     * into mSheetWidth and mSheetHeight synchronously.
     */
    private Subject<Pair<Integer, Integer>> mSubjectSheetContentSize = PublishSubject.create();
    /**
     * Fed by measure with the unscaled frozen-area size, taken from the bounds of the frozen rows
     * and cols starting at the -1 index.
     */
    private Subject<Pair<Integer, Integer>> mSubjectFrozenSize = PublishSubject.create();

    //Sheet info
    private int mSheetWidth;
    private int mSheetHeight;
    private int mFrozenRowTop;
    private int mFrozenColLeft;
    /**
     * Starts at 1 and changes only through scaleTo, which keeps it within the static bounds.
     */
    private float mScaleFactor = 1;
    private int mRowCount;
    private int mColCount;
    private Sheet mSheet;
    private CoordinateHelper mCoordinateHelper;

    //RowColHeaderItem which clipped by range
    private CloseOpenRange<Integer> mRangeRowAll;
    private CloseOpenRange<Integer> mRangeRowFrozen;
    private CloseOpenRange<Integer> mRangeRowFrozenWithHeader;
    private CloseOpenRange<Integer> mRangeRowUnfrozen;
    private CloseOpenRange<Integer> mRangeColAll;
    private CloseOpenRange<Integer> mRangeColFrozen;
    private CloseOpenRange<Integer> mRangeColFrozenWithHeader;
    private CloseOpenRange<Integer> mRangeColUnfrozen;

    /**
     * Selection in cell indices, not pixels: left and right hold columns, top and bottom hold
     * rows, and null means nothing is selected.
     */
    private Rect mSelectedCellRect;

    //SheetItem
    private OriginItem mOriginItem;
    private List<RowHeaderItem> mRowHeaderItemList = new ArrayList<>();
    private List<ColHeaderItem> mColHeaderItemList = new ArrayList<>();
    /**
     * Keyed by (row, col). Holds normal cells and merged items alike; a merged item sits only
     * under its own row and col, not under each position it covers.
     */
    private Map<Pair<Integer, Integer>, CellItem> mCellItemMap = new HashMap<>();
    /**
     * Holds only the merged items, under the same keys as in mCellItemMap, so lookups can tell the
     * two kinds apart.
     */
    private Map<Pair<Integer, Integer>, CellItem> mMergedCellItemMap = new HashMap<>();
    private Map<String, DrawingItem> mImageItemMap = new HashMap<>();
    private Map<String, DrawingItem> mChartItemMap = new HashMap<>();
    /**
     * Holds origin, row headers, col headers, cells, images and charts in that order; getItems
     * keeps this order, and measure and layout walk this list.
     */
    private List<AbstractItem> mAllItemList = new ArrayList<>();

    /**
     * Density and grid line width are captured here and then used by setupItems for every sheet.
     */
    public SheetInterpreter(Context context, SheetViewConfig sheetViewConfig, Observable<Pair<Integer, Integer>> observableViewSize) {
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
        mSheetViewConfig = sheetViewConfig;
        mGridLineWidth = sheetViewConfig.getGridLineWidth();
        mObservableViewSize = observableViewSize;
        // combineLatest emits only once a view size, a frozen size and a scale have all arrived.
        // startWith seeds the scale with its value at construction, 1, so the first frozen size
        // from measure can emit before any zoom. mSubjectFrozenSize does not replay, so a
        // subscriber that arrives after setSheet waits for the next measure.
        mObservableViewFrozenSize = Observable.combineLatest(observableViewSize, mSubjectFrozenSize, mObservableScaleFactor.startWith(mScaleFactor), new Function3<Pair<Integer, Integer>, Pair<Integer, Integer>, Float, Pair<Integer, Integer>>() {
            @Override
            public Pair<Integer, Integer> apply(@NonNull Pair<Integer, Integer> viewSize, @NonNull Pair<Integer, Integer> frozenSize, @NonNull Float scale) throws Exception {
                // Each frozen side is scaled, then capped at a third of the view. For a 900-wide
                // view, a 200-wide frozen area at scale 2 gives min(300, 400) = 300.
                int frozenWidth = Math.min(viewSize.first / 3, (int) (frozenSize.first * scale));
                int frozenHeight = Math.min(viewSize.second / 3, (int) (frozenSize.second * scale));
                return new Pair<>(frozenWidth, frozenHeight);
            }
        });
        // Subscribed in the constructor so sheet width and height are already set by the time
        // measure returns.
        mSubjectSheetContentSize.subscribe(new Consumer<Pair<Integer, Integer>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Pair<Integer, Integer> integerIntegerPair) throws Exception {
                mSheetWidth = integerIntegerPair.first;
                mSheetHeight = integerIntegerPair.second;
            }
        });

        // measure resets and refills the helper each time; its positions are what every later
        // query and layout use.
        mCoordinateHelper = new CoordinateHelper(mSheetViewConfig);
    }

    /**
     * To setup selected cell's range
     */
    public void selectCell(int row, int col) {
        // Row and col must lie within the counts set by setSheet; before any sheet is set both
        // counts are 0, so every call clears the selection.
        if (row >= 0 && row < mRowCount && col >= 0 && col < mColCount) {
            //normal cell
            mSelectedCellRect = new Rect(col, row, col, row);

            //merged cell
            for (CellItem mergedCellItem : mMergedCellItemMap.values()) {
                // When the position falls inside a merged item, the selection widens to that
                // item's full ranges. The loop does not stop at the first match, so if several
                // matched, the last one visited wins.
                if (mergedCellItem.contains(row, col)) {
                    selectCell(mergedCellItem);
                }
            }
        }
        else {
            mSelectedCellRect = null;
        }
    }

    /**
     * To setup selected cell's range
     */
    public void selectCell(CellItem cellItem) {
        // A null item clears the selection.
        if (cellItem == null) {
            mSelectedCellRect = null;
            return;
        }

        Range<Integer> rowRange = cellItem.getRowRange();
        Range<Integer> colRange = cellItem.getColRange();
        // Reuses the existing Rect when there is one, so a Rect returned earlier by
        // getSelectedCellRect changes along with it.
        if (mSelectedCellRect == null) {
            mSelectedCellRect = new Rect();
        }
        // Range bounds are copied as read. A row range of 2 to 4 and a col range of 1 to 3 give
        // left 1, top 2, right 3, bottom 4.
        mSelectedCellRect.set(colRange.getLower(), rowRange.getLower(), colRange.getUpper(), rowRange.getUpper());
    }

    /**
     * Replaces all items and state for a new sheet; it must run before any query, since the counts
     * and range fields are only set here.
     */
    public void setSheet(Sheet sheet) {
        mSheet = sheet;
        // setupItems reads counts straight from the sheet, but measure reads mRowCount and the
        // frozen ranges, so those fields must be assigned between the two calls.
        setupItems();

        mRowCount = mSheet.getRowCount();
        mColCount = mSheet.getColCount();
        mFrozenRowTop = mSheet.getFrozenRowTop();
        mFrozenColLeft = mSheet.getFrozenColLeft();
        mRangeRowAll = new CloseOpenRange<>(0, mRowCount);
        mRangeRowFrozen = new CloseOpenRange<>(0, mFrozenRowTop);
        // The -1 lower bound makes this range reach one index before row 0; measure uses the
        // WithHeader ranges for the frozen size it emits.
        mRangeRowFrozenWithHeader = new CloseOpenRange<>(-1, mFrozenRowTop);
        mRangeRowUnfrozen = new CloseOpenRange<>(mFrozenRowTop, mRowCount);
        mRangeColAll = new CloseOpenRange<>(0, mColCount);
        mRangeColFrozen = new CloseOpenRange<>(0, mFrozenColLeft);
        mRangeColFrozenWithHeader = new CloseOpenRange<>(-1, mFrozenColLeft);
        mRangeColUnfrozen = new CloseOpenRange<>(mFrozenColLeft, mColCount);

        //measure & layout
        measure();
        // layout must follow measure, because items place themselves from the coordinates measure
        // left in the helper.
        layout();
    }

    public void putChart(String id, String base64Code) {
        // Decoding starts at the index of the first comma; when the string has no comma, indexOf
        // yields -1 and substring throws. Decoding runs before the id lookup, so an unknown id
        // still costs a decode.
        byte[] snapshotByte = Base64.decode(base64Code.substring(base64Code.indexOf(",")), Base64.DEFAULT);
        DrawingItem drawingItem = mChartItemMap.get(id);
        // Ids with no chart item in the current sheet are ignored; if decoding fails,
        // BitmapFactory returns null and the item receives that null.
        if (drawingItem != null) {
            drawingItem.setBitmap(BitmapFactory.decodeByteArray(snapshotByte, 0, snapshotByte.length));
        }
    }

    public void putImage(String id, String absolutePath) {
        // Same lookup rule as putChart; decodeFile returns null for an unreadable path, and the
        // item receives that null.
        DrawingItem drawingItem = mImageItemMap.get(id);
        if (drawingItem != null) {
            drawingItem.setBitmap(BitmapFactory.decodeFile(absolutePath));
        }
    }

    /**
     * Rebuilds every collection from scratch so nothing from a previous sheet survives. It then
     * builds items in a set order: headers, merged cells, normal cells, drawings, and finally the
     * combined list.
     */
    private void setupItems() {
        //OriginItem
        mOriginItem = new OriginItem(mSheetViewConfig);

        //list
        mRowHeaderItemList = new ArrayList<>();
        mColHeaderItemList = new ArrayList<>();

        //map
        mCellItemMap = new HashMap<>();
        mMergedCellItemMap = new HashMap<>();

        //selection
        mSelectedCellRect = null;

        //drawing
        mImageItemMap = new HashMap<>();
        mChartItemMap = new HashMap<>();

        Row row;

        //RowHeaderItem
        SparseArray<Row> rows = mSheet.getRows();
        int rowCount = mSheet.getRowCount();
        // Rows missing from the sparse array become blank rows at the default height, so the
        // header list has one item per index and can be read by row number.
        for (int i = 0; i < rowCount; i++) {
            row = rows.get(i);
            if (row == null) {
                // blank row
                row = new Row(mSheetViewConfig.getDefaultRowHeight());
            }
            else {
                // normal row
                int parsedHeight = mSheetViewConfig.getDefaultRowHeight();
                if (row.getHeight() != null) {
                    // Parsed heights are scaled by screen density and lose one grid line width:
                    // height 20 at density 2 with a 1-pixel line gives round(40 - 1) = 39. Default
                    // heights are used as configured, without this conversion.
                    parsedHeight = Math.round(row.getHeight() * mDensity - mGridLineWidth);
                }
                row.setHeight(parsedHeight);
            }

            RowHeaderItem rowHeaderItem = new RowHeaderItem(mSheetViewConfig, i, row);
            mRowHeaderItemList.add(rowHeaderItem);
        }

        Col col;

        //ColHeaderItem
        SparseArray<Col> cols = mSheet.getCols();
        int colCount = mSheet.getColCount();
        // Same rule as rows, applied to widths: a missing col gets the default width, and a parsed
        // one becomes round(width * density - gridLineWidth).
        for (int i = 0; i < colCount; i++) {
            col = cols.get(i);
            if (col == null) {
                // blank col
                col = new Col(mSheetViewConfig.getDefaultColumnWidth());
            }
            else {
                // normal col
                int parsedWidth = mSheetViewConfig.getDefaultColumnWidth();
                if (col.getWidth() != null) {
                    parsedWidth = Math.round(col.getWidth() * mDensity - mGridLineWidth);
                }
                col.setWidth(parsedWidth);
            }

            ColHeaderItem colHeaderItem = new ColHeaderItem(mSheetViewConfig, i, col);
            mColHeaderItemList.add(colHeaderItem);
        }

        Cell cell;
        Range<Integer> rowRange;
        Range<Integer> colRange;
        int cellRow;
        int cellCol;

        //MergeCellItem
        Style style = mSheet.getStyle();
        // Copied into a new list so the loops below work on a snapshot of the sheet's merge infos.
        Collection<MergeCellInfo> mergeCells = new ArrayList<>(mSheet.getMergeCellInfos());
        Map<Pair<Integer, Integer>, Cell> cellCacheMap = new HashMap<>();
        // Indexes parsed cells by (row, col) so each merge can fetch the cells it covers without
        // scanning.
        Collection<Cell> cells = mSheet.getCells();
        for (Cell cellIterator : cells) {
            cellCacheMap.put(new Pair<>(cellIterator.getRow(), cellIterator.getCol()), cellIterator);
        }

        //collect MergeCell info
        List<CellItem> mergedCellItems = new ArrayList<>();
        for (MergeCellInfo mergeCellInfo : mergeCells) {
            rowRange = mergeCellInfo.getRowRange();
            colRange = mergeCellInfo.getColRange();
            List<Pair<Cell, CellStyle>> cellDatas = new ArrayList<>();
            // Both bounds of the merge ranges are inclusive here. Rows 1 to 2 by cols 0 to 1 yield
            // four (cell, style) pairs, with a new blank cell for each position that has no parsed
            // cell.
            for (int k = rowRange.getLower(); k <= rowRange.getUpper(); k++) {
                for (int l = colRange.getLower(); l <= colRange.getUpper(); l++) {
                    cell = cellCacheMap.get(new Pair<>(k, l));
                    if (cell == null) {
                        //add a blank cell
                        cell = new Cell(k, l);
                    }
                    CellStyle cellStyle = style.getCellStyle(cell.getStyleIndex());
                    cellDatas.add(new Pair<>(cell, cellStyle));
                }
            }
            mergedCellItems.add(new CellItem(mSheetViewConfig, cellDatas));
        }

        //normal CellItem when iterate all the cells got
        List<CellItem> unassignedMergedCellItems = new ArrayList<>(mergedCellItems);
        for (Cell cellIterator : cells) {
            cellRow = cellIterator.getRow();
            cellCol = cellIterator.getCol();

            CellItem mergedCellItem = null;
            // Linear scan over all merges for each cell; on a hit, the key switches from the
            // cell's position to the merged item's row and col.
            for (CellItem cellItem : mergedCellItems) {
                if (cellItem.contains(cellRow, cellCol)) {
                    mergedCellItem = cellItem;
                    cellRow = cellItem.getRow();
                    cellCol = cellItem.getCol();
                    break;
                }
            }

            // A merged item enters the maps only when at least one parsed cell lies inside it;
            // parsed cells inside a merge produce no item of their own.
            if (mergedCellItem != null) {
                //merged cell is added only once, keyed by the merged item's row and col
                if (unassignedMergedCellItems.contains(mergedCellItem)) {
                    mCellItemMap.put(new Pair<>(cellRow, cellCol), mergedCellItem);
                    mMergedCellItemMap.put(new Pair<>(cellRow, cellCol), mergedCellItem);
                    unassignedMergedCellItems.remove(mergedCellItem);
                }
            }
            else {
                //normal cell
                CellItem cellItem = new CellItem(mSheetViewConfig, cellIterator, style.getCellStyle(cellIterator.getStyleIndex()));

                //確認cellItem的row、col跟rowItem、colItem是不是都Visible。
                RowHeaderItem rowHeaderItem = mRowHeaderItemList.get(cellRow);
                // ArrayList.get throws IndexOutOfBoundsException for a cell whose row or col is at
                // or past the sheet's count. Merged items do not go through this visibility check.
                ColHeaderItem colHeaderItem = mColHeaderItemList.get(cellCol);
                if (!rowHeaderItem.isVisible() || !colHeaderItem.isVisible()) {
                    cellItem.setVisible(false);
                }

                // Normal cells are keyed at their own position; a later parsed cell with the same
                // position replaces the earlier one.
                mCellItemMap.put(new Pair<>(cellRow, cellCol), cellItem);
            }
        }

        //image drawing
        List<DrawingInfo> imageInfoList = mSheet.getImageInfoList();
        for (DrawingInfo drawingInfo : imageInfoList) {
            mImageItemMap.put(drawingInfo.getId(), new DrawingItem(drawingInfo, DrawingItem.Type.Image));
        }

        //chart drawing
        List<DrawingInfo> chartInfoList = mSheet.getChartInfoList();
        for (DrawingInfo drawingInfo : chartInfoList) {
            mChartItemMap.put(drawingInfo.getId(), new DrawingItem(drawingInfo, DrawingItem.Type.Chart));
        }

        // Rebuilt only after the maps are filled, since it takes their current values; measure's
        // second pass and layout both walk it.
        mAllItemList = new ArrayList<>();
        mAllItemList.add(mOriginItem);
        mAllItemList.addAll(mRowHeaderItemList);
        mAllItemList.addAll(mColHeaderItemList);
        mAllItemList.addAll(mCellItemMap.values());
        mAllItemList.addAll(mImageItemMap.values());
        mAllItemList.addAll(mChartItemMap.values());
    }

    /**
     * Returns visible items whose sheet bounds intersect the rectangle, in mAllItemList order.
     * RectF.intersects needs real overlap, so an item that only touches an edge is left out.
     * Bounds come from layout, so results mean something only after setSheet.
     */
    public List<AbstractItem> getItems(@NonNull RectF rectOnSheet) {
        List<AbstractItem> items = new ArrayList<>(0);

        for (AbstractItem item : mAllItemList) {
            Rect bounds = item.getBoundsBySheet();
            if (item.isVisible() && rectOnSheet.intersects(bounds.left, bounds.top, bounds.right, bounds.bottom)) {
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Returns the map's value view; putImage and putChart update these same items, but after a new
     * setSheet this view still belongs to the replaced map.
     */
    public Collection<DrawingItem> getImageItems() {
        return mImageItemMap.values();
    }

    public Collection<DrawingItem> getChartItems() {
        return mChartItemMap.values();
    }

    public Rect getSelectedCellRect() {
        return mSelectedCellRect;
    }

    public Integer getRow(float y) {
        // View y is divided by the scale to reach sheet space; at scale 2, y 100 looks up sheet y
        // 50.
        float actualY = y / mScaleFactor;
        int index = -1;

        // The first row whose inclusive position range holds the point wins, so a y on a shared
        // border maps to the earlier row. The result is -1 when no row matches.
        for (int i = 0; i < mRowCount; i++) {
            Range<Integer> yRange = mCoordinateHelper.getRowPosRange(i);
            if (yRange.getLower() <= actualY && yRange.getUpper() >= actualY) {
                index = i;
                break;
            }
        }

        return index;
    }

    public Integer getCol(float x) {
        // Same as getRow on the x axis: divide by the scale, take the first inclusive match, and
        // return -1 when none matches.
        float actualX = x / mScaleFactor;
        int index = -1;

        for (int i = 0; i < mColCount; i++) {
            Range<Integer> xRange = mCoordinateHelper.getColPosRange(i);
            if (xRange.getLower() <= actualX && xRange.getUpper() >= actualX) {
                index = i;
                break;
            }
        }

        return index;
    }

    public List<CellItem> getCells(@NonNull RectF rectOnSheet) {
        CloseOpenRange<Integer> rowRange = getRowRange(rectOnSheet.top, rectOnSheet.bottom);
        CloseOpenRange<Integer> colRange = getColRange(rectOnSheet.left, rectOnSheet.right);

        // Picks the cheaper scan. With 10 rows by 5 cols in view (50 positions) and 30 map
        // entries, the map is walked; with 300 entries, the grid positions are walked.
        List<CellItem> viewUsableCells = new ArrayList<>();

        // Ranges from getRowRange and getColRange may start at -1 or end at the count, so they are
        // clamped before being used as grid indices.
        int minRow = Math.max(0, rowRange.getLower());
        int maxRow = Math.min(mRowCount, rowRange.getUpper());
        int minCol = Math.max(0, colRange.getLower());
        int maxCol = Math.min(mColCount, colRange.getUpper());

        //iterate the cell map when it holds fewer items than the range has positions
        if (mCellItemMap.size() < (maxCol - minCol) * (maxRow - minRow)) {
            //normal and merged cells both live in the cell map
            for (CellItem cellItem : mCellItemMap.values()) {
                // Merged items are matched by range overlap, not by key, so one that starts
                // outside the view but reaches into it is still found.
                if (cellItem.isVisible() && rowRange.intersects(cellItem.getRowRange()) && colRange.intersects(cellItem.getColRange())) {
                    viewUsableCells.add(cellItem);
                }
            }
        }
        else {
            //get all the cells in range are from cellItemMap
            for (int i = minRow; i < maxRow; i++) {
                for (int j = minCol; j < maxCol; j++) {
                    CellItem cellItem = mCellItemMap.get(new Pair<>(i, j));
                    // Merged keys are skipped here because the next loop adds merged items by
                    // range overlap; without the skip, one whose key lies in view would be added
                    // twice.
                    if (cellItem != null && cellItem.isVisible() && !mMergedCellItemMap.containsKey(new Pair<>(i, j))) {
                        viewUsableCells.add(cellItem);
                    }
                }
            }

            //get all the cells in range are from mergedCellItemMap
            for (CellItem cellItem : mMergedCellItemMap.values()) {
                int rowIndex = cellItem.getRow();
                int colIndex = cellItem.getCol();

                if (cellItem.isVisible() && rowRange.intersects(cellItem.getRowRange()) && colRange.intersects(cellItem.getColRange())) {
                    viewUsableCells.add(cellItem);
                }
            }
        }

        return viewUsableCells;
    }

    public List<RowHeaderItem> getRowHeaderItems(@NonNull RectF rectOnSheet) {
        // Headers are chosen by index from getRowRange, not by their bounds, and hidden ones are
        // dropped through isVisible.
        CloseOpenRange<Integer> rowRange = getRowRange(rectOnSheet.top, rectOnSheet.bottom);
        List<RowHeaderItem> viewUsableItems = new ArrayList<>();

        for (RowHeaderItem rowHeaderItem : mRowHeaderItemList) {
            if (rowHeaderItem.isVisible() && rowRange.contains(rowHeaderItem.mIndexRow)) {
                viewUsableItems.add(rowHeaderItem);
            }
        }

        return viewUsableItems;
    }

    public List<ColHeaderItem> getColHeaderItems(@NonNull RectF rectOnSheet) {
        // Same selection as getRowHeaderItems, using col indices.
        CloseOpenRange<Integer> colRange = getColRange(rectOnSheet.left, rectOnSheet.right);
        List<ColHeaderItem> viewUsableItems = new ArrayList<>();

        for (ColHeaderItem colHeaderItem : mColHeaderItemList) {
            if (colHeaderItem.isVisible() && colRange.contains(colHeaderItem.mIndexCol)) {
                viewUsableItems.add(colHeaderItem);
            }
        }
        return viewUsableItems;
    }

    public OriginItem getOriginItem() {
        return mOriginItem;
    }

    /**
     * To get rowRange be clipped by position of Y
     */
    private CloseOpenRange<Integer> getRowRange(float minPosY, float maxPosY) {
        // Defaults cover rectangles reaching past the rows: -1 when minPosY lies before row 0's
        // start, and mRowCount when maxPosY lies past the last row's end.
        int minRow = -1;
        int maxRow = mRowCount;

        // minRow becomes the last row starting at or before minPosY, and maxRow is one past the
        // first row ending at or after maxPosY, where the scan stops. With rows at 0–30, 30–60 and
        // 60–90, a span from 40 to 70 gives minRow 1 and maxRow 3.
        for (int i = 0; i < mRowCount; i++) {
            Range<Integer> yRange = mCoordinateHelper.getRowPosRange(i);
            if (yRange.getLower() <= minPosY) {
                minRow = i;
            }
            if (yRange.getUpper() >= maxPosY) {
                maxRow = i + 1;
                break;
            }
        }

        return new CloseOpenRange<>(minRow, maxRow);
    }

    /**
     * To get colRange be clipped by position of  X
     */
    private CloseOpenRange<Integer> getColRange(float minPosX, float maxPosX) {
        // Same scheme as getRowRange on columns, with -1 and mColCount as the defaults for
        // positions outside the columns.
        int minCol = -1;
        int maxCol = mColCount;

        for (int i = 0; i < mColCount; i++) {
            Range<Integer> xRange = mCoordinateHelper.getColPosRange(i);
            if (xRange.getLower() <= minPosX) {
                minCol = i;
            }
            if (xRange.getUpper() >= maxPosX) {
                maxCol = i + 1;
                break;
            }
        }

        return new CloseOpenRange<>(minCol, maxCol);
    }

    /**
     * @return The existing cellItems of one row.
     */
    public List<CellItem> getCellsOfRow(int row) {
        // Only items keyed in this row are found, so a merged item appears only in the row of its
        // own key, not in the other rows it spans.
        List<CellItem> cellList = new ArrayList<>();
        for (int i = 0; i < mColCount; i++) {
            CellItem cellItem = mCellItemMap.get(new Pair<>(row, i));
            if (cellItem != null) {
                cellList.add(cellItem);
            }
        }
        return cellList;
    }

    public List<Integer> getRowGridLine(@NonNull RectF rectOnSheet) {
        List<Integer> rowGridLines = new ArrayList<>();
        float top = rectOnSheet.top;
        float bottom = rectOnSheet.bottom;
        // Grid line positions are unscaled sheet coordinates, and both edges are inclusive, so a
        // line exactly on the rectangle's top or bottom is kept.
        for (int gridLine : mCoordinateHelper.getTotalRowGridLine()) {
            if (top <= gridLine && gridLine <= bottom) {
                rowGridLines.add(gridLine);
            }
        }

        return rowGridLines;
    }

    public List<Integer> getColGridLine(@NonNull RectF rectOnSheet) {
        List<Integer> rowGridLines = new ArrayList<>();
        float left = rectOnSheet.left;
        float right = rectOnSheet.right;
        // Same filter as getRowGridLine on the x axis.
        for (int gridLine : mCoordinateHelper.getTotalColGridLine()) {
            if (left <= gridLine && gridLine <= right) {
                rowGridLines.add(gridLine);
            }
        }

        return rowGridLines;
    }

    // ============================================
    // Getter
    // ============================================

    public Observable<Pair<Integer, Integer>> getObservableViewFrozenSize() {
        return mObservableViewFrozenSize;
    }

    public CloseOpenRange<Integer> getRangeRowFrozen() {
        return mRangeRowFrozen;
    }

    public CloseOpenRange<Integer> getRangeRowFrozenWithHeader() {
        return mRangeRowFrozenWithHeader;
    }

    public CloseOpenRange<Integer> getRangeRowUnfrozen() {
        return mRangeRowUnfrozen;
    }

    public CloseOpenRange<Integer> getRangeColFrozen() {
        return mRangeColFrozen;
    }

    public CloseOpenRange<Integer> getRangeColFrozenWithHeader() {
        return mRangeColFrozenWithHeader;
    }

    public CloseOpenRange<Integer> getRangeColUnfrozen() {
        return mRangeColUnfrozen;
    }

    public int getSheetWidth() {
        return mSheetWidth;
    }

    public int getSheetHeight() {
        return mSheetHeight;
    }

    public void scaleTo(float scaleFactor) {
        // Clamps to the static bounds before storing, then pushes the value so the frozen-size
        // stream recomputes with the new scale.
        float clippedScale = Math.min(sMaxScaleFactor, Math.max(sMinScaleFactor, scaleFactor));
        mScaleFactor = clippedScale;
        mObservableScaleFactor.onNext(clippedScale);
    }

    public float getScaleFactor() {
        return mScaleFactor;
    }

    /**
     * Linear scan over the sheet's merge infos; returns the first one containing the position, or
     * null when none does.
     */
    private MergeCellInfo findMergeCell(int row, int col) {
        //find the cell is merged or not
        for (MergeCellInfo mergeCellInfo : mSheet.getMergeCellInfos()) {
            if (mergeCellInfo.contains(row, col)) {
                return mergeCellInfo;
            }
        }
        return null;
    }

    /**
     * Get bounds by sheet
     */
    public void getSheetBorderBounds(CloseOpenRange<Integer> rowRange, CloseOpenRange<Integer> colRange, RectF outRect) {
        // Fills outRect with the unscaled sheet bounds of the ranges, as the helper computes them
        // from the latest measure.
        mCoordinateHelper.getBoundsBySheet(rowRange, colRange, outRect);
    }

    public void getSheetBorderBoundsWithScale(CloseOpenRange<Integer> rowRange, CloseOpenRange<Integer> colRange, RectF outRect) {
        mCoordinateHelper.getBoundsBySheet(rowRange, colRange, outRect);
        // Multiplies every edge by the scale; at scale 1.5, a left of 40 becomes 60.
        outRect.set(outRect.left * mScaleFactor, outRect.top * mScaleFactor, outRect.right * mScaleFactor, outRect.bottom * mScaleFactor);
    }

    /**
     * Works in two passes. The first pass sizes headers and cells from their content. The second
     * adjusts merged heights and lets every item finish. The helper is filled before cells measure
     * and rebuilt at the end, and only then are the frozen and content sizes emitted.
     */
    private void measure() {
        //firstPass
        mOriginItem.measureFirstPass(mSheetViewConfig, this);
        for (RowHeaderItem rowHeaderItem : mRowHeaderItemList) {
            rowHeaderItem.measureFirstPass(mSheetViewConfig, this);
        }
        for (ColHeaderItem colHeaderItem : mColHeaderItemList) {
            colHeaderItem.measureFirstPass(mSheetViewConfig, this);
        }
        // Filled from the first-pass header sizes before the cell loop, so the helper already
        // holds row and col positions while cells run their first pass.
        mCoordinateHelper.reset();
        mCoordinateHelper.appendOrigin(mOriginItem.getMeasuredWidth(), mOriginItem.getMeasuredHeight());
        for (RowHeaderItem rowHeaderItem : mRowHeaderItemList) {
            if (rowHeaderItem.isVisible()) {
                mCoordinateHelper.appendRow(rowHeaderItem.getMeasuredHeight());
            }
            else {
                mCoordinateHelper.appendHiddenRow();
            }
        }
        for (ColHeaderItem colHeaderItem : mColHeaderItemList) {
            if (colHeaderItem.isVisible()) {
                mCoordinateHelper.appendCol(colHeaderItem.getMeasuredWidth());
            }
            else {
                mCoordinateHelper.appendHiddenCol();
            }
        }
        for (CellItem cellItem : mCellItemMap.values()) {
            cellItem.measureFirstPass(mSheetViewConfig, this);
        }

        //secondPass: revise merged cell heights from the bottom row up
        List<List<Pair<Integer, Integer>>> rowWiseList = new ArrayList<>();
        // One bucket per row, so merged items can be visited by the row of their key.
        for (int i = 0; i < mRowCount; i++) {
            List<Pair<Integer, Integer>> list = new ArrayList<>();
            rowWiseList.add(list);
        }
        for (Pair<Integer, Integer> key : mMergedCellItemMap.keySet()) {
            // A merged key's row must be below mRowCount, or this get throws.
            List<Pair<Integer, Integer>> existList = rowWiseList.get(key.first);
            existList.add(key);
        }
        // Walks rows from last to first, so rows with higher indices have already run
        // measureSecondPass when a merged item keyed at row i is revised.
        for (int i = mRowCount - 1; i >= 0; i--) {
            //revise cellHeight
            List<Pair<Integer, Integer>> existList = rowWiseList.get(i);
            if (existList != null) {
                for (Pair<Integer, Integer> key : existList) {
                    CellItem cellItem = mMergedCellItemMap.get(key);
                    //sum the heights of the rows below the merged cell's first row
                    int totalHeight = 0;
                    // Sums from the range's upper bound down to one above its lower bound; for a
                    // row range of 2 to 4, the heights of rows 4 and 3 are added and row 2 is left
                    // out.
                    int k = cellItem.getRowRange().getUpper();
                    while (k > cellItem.getRowRange().getLower()) {
                        RowHeaderItem rowHeaderItem = mRowHeaderItemList.get(k);
                        totalHeight += rowHeaderItem.getMeasuredHeight();
                        k--;
                    }
                    cellItem.reviseMeasureHeight(mSheetViewConfig, totalHeight);
                }
            }

            // Each row finishes its second pass only after the merged items keyed in it are
            // revised.
            RowHeaderItem rowHeaderItem = mRowHeaderItemList.get(i);
            rowHeaderItem.measureSecondPass(mSheetViewConfig, this);
        }

        //all the item pass 2nd
        for (AbstractItem item : mAllItemList) {
            // Runs after all merged revisions, over the full list, including the row headers
            // already passed in the loop above.
            item.measureSecondPass(mSheetViewConfig, this);
        }

        //Calculate coordinate again, to meet final bounds(height of cellItem is revised)
        mCoordinateHelper.reset();
        mCoordinateHelper.appendOrigin(mOriginItem.getMeasuredWidth(), mOriginItem.getMeasuredHeight());
        for (RowHeaderItem rowHeaderItem : mRowHeaderItemList) {
            if (rowHeaderItem.isVisible()) {
                mCoordinateHelper.appendRow(rowHeaderItem.getMeasuredHeight());
            }
            else {
                mCoordinateHelper.appendHiddenRow();
            }
        }
        for (ColHeaderItem colHeaderItem : mColHeaderItemList) {
            if (colHeaderItem.isVisible()) {
                mCoordinateHelper.appendCol(colHeaderItem.getMeasuredWidth());
            }
            else {
                mCoordinateHelper.appendHiddenCol();
            }
        }

        // Frozen bounds span from the -1 index through the last frozen row and col. The width and
        // height are cut to int and sent unscaled, and the combined stream applies the scale and
        // the one-third cap.
        RectF frozenRect = new RectF();
        getSheetBorderBounds(mRangeRowFrozenWithHeader, mRangeColFrozenWithHeader, frozenRect);
        mSubjectFrozenSize.onNext(new Pair<>((int) frozenRect.width(), (int) frozenRect.height()));
        // Content size is emitted last, after the helper is final; the constructor's subscriber
        // sets mSheetWidth and mSheetHeight before this call returns.
        mSubjectSheetContentSize.onNext(new Pair<>(mCoordinateHelper.getTotalWidth(), mCoordinateHelper.getTotalHeight()));
    }

    /**
     * Each item computes its bounds from the helper, and getItems reads those bounds, so layout
     * must follow every measure.
     */
    private void layout() {
        //layout
        for (AbstractItem item : mAllItemList) {
            item.layout(mCoordinateHelper);
        }
    }

    /**
     * Returns the same helper instance that measure resets and refills, so positions read from it
     * change after the next setSheet.
     */
    public CoordinateHelper getCoordinateHelper() {
        return mCoordinateHelper;
    }
}

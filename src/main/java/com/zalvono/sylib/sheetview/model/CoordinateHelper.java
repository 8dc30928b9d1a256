/*
 * Builds pixel positions for rows and columns by appending them one at a time, and then maps sheet
 * indexes to view rectangles. appendOrigin must come first after construction or reset, because
 * every lookup treats index 0 as the header origin and the hidden-item appends copy the last grid
 * line. Sheet row or column n lives at list index n + 1. Each visible item is followed by one grid
 * line, and the running totals include that gap.
 */
package com.zalvono.sylib.sheetview.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Range;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the accumulated sheet positions of rows, columns and their grid lines.
 * Index 0 holds the header origin; hidden rows and columns get empty ranges
 * and repeat the previous grid line position.
 */
public class CoordinateHelper {
    /**
     * Each entry is a closed pixel span from left to right for a column; the row list below holds
     * top-to-bottom spans.
     */
    private List<Range<Integer>> mTotalAccumulatedColWidth;
    private List<Range<Integer>> mTotalAccumulatedRowHeight;
    /**
     * Pixel centers of the grid line after each column or row, one entry per span.
     */
    private List<Integer> mTotalColGridLine;
    private List<Integer> mTotalRowGridLine;

    /**
     * Half the line width, rounded down, added to a line's start to get its center.
     */
    private int mHalfGridLineWidth;
    private int mGridLineWidth;

    /**
     * Next free pixel position: the end of everything appended so far, including the trailing grid
     * line.
     */
    private int mCurrentTotalAccumulatedWidth;
    private int mCurrentTotalAccumulatedHeight;

    CoordinateHelper(SheetViewConfig config) {
        mTotalAccumulatedColWidth = new ArrayList<>();
        mTotalAccumulatedRowHeight = new ArrayList<>();

        mTotalColGridLine = new ArrayList<>();
        mTotalRowGridLine = new ArrayList<>();

        mGridLineWidth = config.getGridLineWidth();
        mHalfGridLineWidth = mGridLineWidth / 2;

        reset();
    }

    public void reset() {
        mTotalAccumulatedColWidth.clear();
        mTotalAccumulatedRowHeight.clear();

        mTotalColGridLine.clear();
        mTotalRowGridLine.clear();

        mCurrentTotalAccumulatedWidth = 0;
        mCurrentTotalAccumulatedHeight = 0;
    }

    /**
     * With a grid width of 1 and a width of 200, the origin spans [0,200], the line sits at 200
     * and the next column starts at 201. The same steps then run for the height.
     */
    public void appendOrigin(int width, int height) {
        Range<Integer> originRow = new Range<>(0, width);
        mTotalAccumulatedColWidth.add(originRow);
        mCurrentTotalAccumulatedWidth = width + mGridLineWidth;
        mTotalColGridLine.add(mHalfGridLineWidth + width);

        Range<Integer> originCol = new Range<>(0, height);
        mTotalAccumulatedRowHeight.add(originCol);
        mCurrentTotalAccumulatedHeight = height + mGridLineWidth;
        mTotalRowGridLine.add(mHalfGridLineWidth + height);
    }

    public void appendRow(int rowHeight) {
        Range<Integer> rowPos = new Range<>(mCurrentTotalAccumulatedHeight, mCurrentTotalAccumulatedHeight + rowHeight);
        mTotalAccumulatedRowHeight.add(rowPos);
        mCurrentTotalAccumulatedHeight = mCurrentTotalAccumulatedHeight + mGridLineWidth + rowHeight;
        mTotalRowGridLine.add(mCurrentTotalAccumulatedHeight - mGridLineWidth + mHalfGridLineWidth);
    }

    public void appendCol(int colWidth) {
        Range<Integer> colPos = new Range<>(mCurrentTotalAccumulatedWidth, mCurrentTotalAccumulatedWidth + colWidth);
        mTotalAccumulatedColWidth.add(colPos);
        mCurrentTotalAccumulatedWidth = mCurrentTotalAccumulatedWidth + mGridLineWidth + colWidth;
        mTotalColGridLine.add(mCurrentTotalAccumulatedWidth - mGridLineWidth + mHalfGridLineWidth);
    }

    /**
     * A hidden row gets an empty span at the current position and repeats the previous line, and
     * the running total stays put. Called before appendOrigin, it throws because the line list is
     * empty.
     */
    public void appendHiddenRow() {
        mTotalAccumulatedRowHeight.add(new Range<>(mCurrentTotalAccumulatedHeight, mCurrentTotalAccumulatedHeight));
        mTotalRowGridLine.add(mTotalRowGridLine.get(mTotalRowGridLine.size() - 1));
    }

    /**
     * For example, after the column that ended with a line at 301, a hidden column spans [302,302]
     * and its line is 301 again.
     */
    public void appendHiddenCol() {
        mTotalAccumulatedColWidth.add(new Range<>(mCurrentTotalAccumulatedWidth, mCurrentTotalAccumulatedWidth));
        mTotalColGridLine.add(mTotalColGridLine.get(mTotalColGridLine.size() - 1));
    }

    /* get view coordinate by scrollable sheet coordinate */
    public void layoutOriginBySheet(Rect rect) {
        Range<Integer> originRow = mTotalAccumulatedRowHeight.get(0);
        Range<Integer> originCol = mTotalAccumulatedColWidth.get(0);
        rect.set(originCol.getLower(), originRow.getLower(), originCol.getUpper(), originRow.getUpper());
    }

    /* get view coordinate by scrollable sheet coordinate */
    public void layoutRowBySheet(int row, Rect rect) {
        // The sheet row is shifted by one past the origin, and the header column supplies the
        // horizontal edges.
        Range<Integer> rowPos = mTotalAccumulatedRowHeight.get(row + 1);
        Range<Integer> originColPos = mTotalAccumulatedColWidth.get(0);
        rect.set(originColPos.getLower(), rowPos.getLower(), originColPos.getUpper(), rowPos.getUpper());
    }

    /* get view coordinate by scrollable sheet coordinate */
    public void layoutColBySheet(int col, Rect rect) {
        Range<Integer> originRowPos = mTotalAccumulatedRowHeight.get(0);
        Range<Integer> colPos = mTotalAccumulatedColWidth.get(col + 1);
        rect.set(colPos.getLower(), originRowPos.getLower(), colPos.getUpper(), originRowPos.getUpper());
    }

    /* get view coordinate by scrollable sheet coordinate */
    public void layoutCellBySheet(Range<Integer> rowRange, Range<Integer> colRange, Rect rect) {
        // Both ranges are closed, so the right and bottom come from the spans of the last column
        // and row themselves.
        rect.set(mTotalAccumulatedColWidth.get(colRange.getLower() + 1).getLower(),
                mTotalAccumulatedRowHeight.get(rowRange.getLower() + 1).getLower(),
                mTotalAccumulatedColWidth.get(colRange.getUpper() + 1).getUpper(),
                mTotalAccumulatedRowHeight.get(rowRange.getUpper() + 1).getUpper());
    }

    public void getBoundsBySheet(CloseOpenRange<Integer> rowRange, CloseOpenRange<Integer> colRange, RectF bounds) {
        // The ranges exclude their upper index, so upper is used without the +1 shift. Rows [0,2)
        // take the top of row 0 at index 1 and the bottom of row 1 at index 2.
        bounds.set(mTotalAccumulatedColWidth.get(colRange.getLower() + 1).getLower(),
                mTotalAccumulatedRowHeight.get(rowRange.getLower() + 1).getLower(),
                mTotalAccumulatedColWidth.get(colRange.getUpper()).getUpper(),
                mTotalAccumulatedRowHeight.get(rowRange.getUpper()).getUpper());
    }

    /**
     * The live internal list is returned, so later appends and resets are visible to the caller.
     */
    public List<Integer> getTotalColGridLine() {
        return mTotalColGridLine;
    }

    public List<Integer> getTotalRowGridLine() {
        return mTotalRowGridLine;
    }

    /**
     * This includes the grid line after the last column, for example 302 after the origin and one
     * 100-pixel column.
     */
    public int getTotalWidth() {
        return mCurrentTotalAccumulatedWidth;
    }

    public int getTotalHeight() {
        return mCurrentTotalAccumulatedHeight;
    }

    /**
     * A hidden row's span has equal ends.
     */
    public Range<Integer> getRowPosRange(int row) {
        return mTotalAccumulatedRowHeight.get(row + 1);
    }

    public Range<Integer> getColPosRange(int col) {
        return mTotalAccumulatedColWidth.get(col + 1);
    }
}

/*
 * Holds the sizes, counts and colors that a sheet view reads through getters. It supplies
 * hard-coded fallbacks and is abstract, so a subclass such as the resource-backed one must be
 * instantiated. Subclasses overwrite the protected fields in their constructors; nothing here
 * changes them afterward.
 */
package com.zalvono.sylib.sheetview.config;

import android.graphics.Color;

public abstract class SheetViewConfig {
    // pixel size
    protected int mGridLineWidth = 1;
    /**
     * Highlight and frozen-separator widths are in pixels, like the grid line width above.
     */
    protected int mHighlightLineWidth = 2;
    protected int mFrozenSeperatorWidth = 2;
    // pixel offset
    protected int mHeaderColumnWidth = 200;
    /**
     * Header sizes are the width of the row-number column and the height of the column-letter row,
     * used as the origin cell by CoordinateHelper.appendOrigin.
     */
    protected int mHeaderRowHeight = 100;
    protected int mDefaultColumnWidth = 100;
    /**
     * Used for rows and columns that carry no explicit size.
     */
    protected int mDefaultRowHeight = 30;
    // cell padding
    protected int mCellPaddingHorizontal = 4;
    protected int mCellPaddingVertical = 4;
    /**
     * Extra gap kept under text, separate from the vertical padding.
     */
    protected int mCellPaddingUnderline = 4;
    // integer
    protected int mDefaultRowCount = 100;
    /**
     * Number of rows and columns a sheet gets when none are specified.
     */
    protected int mDefaultColumnCount = 30;
    // pixel size
    protected int mHeaderTextSize = 72;
    // colors
    protected int mHeaderTextColor = Color.BLACK;
    /**
     * Colors are packed ARGB ints, the same form as the Color constants.
     */
    protected int mLinkTextColor = Color.BLACK;
    protected int mFrameLineColor = Color.RED;
    protected int mHighlightLineColor = Color.RED;
    protected int mVirtualGridLineColor = Color.BLACK;
    protected int mFrozenSeperatorColor = 0xFF2F2F2F;
    protected int mHeaderBackgroundColor = 0xFF8F8F8F;

    /**
     * CoordinateHelper reads this once in its constructor and halves it with integer division, so
     * an odd width such as 1 gives a half width of 0.
     */
    public int getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public int getFrozenSeperatorWidth() {
        return mFrozenSeperatorWidth;
    }

    public int getFrameLineColor() {
        return mFrameLineColor;
    }

    public int getHighlightLineColor() {
        return mHighlightLineColor;
    }

    public int getVirtualGridLineColor() {
        return mVirtualGridLineColor;
    }

    public int getFrozenSeperatorColor() {
        return mFrozenSeperatorColor;
    }

    public int getHeaderRowHeight() {
        return mHeaderRowHeight;
    }

    public int getHeaderColumnWidth() {
        return mHeaderColumnWidth;
    }

    public int getDefaultRowHeight() {
        return mDefaultRowHeight;
    }

    public int getDefaultColumnWidth() {
        return mDefaultColumnWidth;
    }

    public int getDefaultRowCount() {
        return mDefaultRowCount;
    }

    public int getDefaultColumnCount() {
        return mDefaultColumnCount;
    }

    public int getHeaderTextSize() {
        return mHeaderTextSize;
    }

    public int getHeaderTextColor() {
        return mHeaderTextColor;
    }

    public int getHeaderBackgroundColor() {
        return mHeaderBackgroundColor;
    }

    public int getLinkTextColor() {
        return mLinkTextColor;
    }

    public int getCellPaddingVertical() {
        return mCellPaddingVertical;
    }

    public int getCellPaddingHorizontal() {
        return mCellPaddingHorizontal;
    }

    public int getCellPaddingUnderline() {
        return mCellPaddingUnderline;
    }
}

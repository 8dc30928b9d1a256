/*
 * Builds a sheet configuration whose values all come from the context's Android resources. Its
 * constructor assigns each of the twenty settings declared in SheetViewConfig, so none of that
 * class's hard-coded defaults survive in an instance. Line widths, paddings and the header text
 * size go through getDimensionPixelSize, which rounds. Header and default cell sizes go through
 * getDimensionPixelOffset, which truncates.
 */
package com.zalvono.sylib.sheetview.config;

import android.content.Context;
import android.content.res.Resources;

import com.zalvono.sylib.sheetview.R;

public class DefaultSheetViewConfig extends SheetViewConfig {
    public DefaultSheetViewConfig(Context context) {
        // The base-class field initializers run during this call, and every assignment below then
        // overwrites one of them.
        super();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds to whole pixels and keeps any nonzero dimension at least
        // one pixel wide, so thin lines cannot collapse to zero.
        mGridLineWidth = res.getDimensionPixelSize(R.dimen.grid_line_width);
        mHighlightLineWidth = res.getDimensionPixelSize(R.dimen.highlight_line_width);
        mFrozenSeperatorWidth = res.getDimensionPixelSize(R.dimen.frozen_seperator_width);
        // getDimensionPixelOffset truncates toward zero instead of rounding, so these sizes can
        // come out one pixel smaller than the size-based values above.
        mHeaderColumnWidth = res.getDimensionPixelOffset(R.dimen.header_column_width);
        mHeaderRowHeight = res.getDimensionPixelOffset(R.dimen.header_row_height);
        mHeaderBackgroundColor = res.getColor(R.color.header_background);
        // Counts are read as plain resource integers with no scaling.
        mDefaultRowCount = res.getInteger(R.integer.default_row_count);
        mDefaultColumnCount = res.getInteger(R.integer.default_column_count);
        mDefaultColumnWidth = res.getDimensionPixelOffset(R.dimen.default_column_width);
        mDefaultRowHeight = res.getDimensionPixelOffset(R.dimen.default_row_height);
        mLinkTextColor = res.getColor(R.color.link_text_color);
        mHeaderTextSize = res.getDimensionPixelSize(R.dimen.header_text_size);
        mHeaderTextColor = res.getColor(R.color.header_text_color);
        mFrameLineColor = res.getColor(R.color.frame_line);
        mHighlightLineColor = res.getColor(R.color.highlight_line);
        mVirtualGridLineColor = res.getColor(R.color.grid_line_virtual);
        mFrozenSeperatorColor = res.getColor(R.color.frozen_seperator);
        mCellPaddingHorizontal = res.getDimensionPixelSize(R.dimen.cell_padding_horizontal);
        mCellPaddingVertical = res.getDimensionPixelSize(R.dimen.cell_padding_vertical);
        mCellPaddingUnderline = res.getDimensionPixelSize(R.dimen.cell_padding_underline);
    }
}

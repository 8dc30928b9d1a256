/*
 * Column header cell for one sheet column: the label comes from the column index, visibility
 * follows the column's hidden flag, and bounds come from the coordinate helper. The first measure
 * pass fixes the width to the column width (truncated to int) and leaves the height UNSPECIFIED
 * for the base class to resolve, and the second pass locks both measured sizes as EXACTLY.
 */
package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.Col;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;

public class ColHeaderItem extends AbstractHeaderItem {
    private Col mCol;
    public int mIndexCol;

    public ColHeaderItem(SheetViewConfig config, @IntRange(from = 0) int colIndex, Col col) {
        super(config);

        mCol = col;
        mIndexCol = colIndex;
        mLabel = convertColumnIndexToString(colIndex);
    }

    @Override
    public boolean isVisible() {
        return !mCol.isHidden();
    }

    @Override
    protected void computeBounds(CoordinateHelper coordinateHelper, @NonNull Rect r) {
        coordinateHelper.layoutColBySheet(mIndexCol, r);
    }

    @Override
    protected void onComputeFirstPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        // intValue() drops any fraction of the column width, so a width of 64.8 measures as 64.
        setMeasureSpecFirst(View.MeasureSpec.makeMeasureSpec(mCol.getWidth().intValue(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onComputeSecondPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setMeasureSpecSecond(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}

package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Rect;
import android.view.View;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.Row;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;

import java.util.List;

/**
 * Class of row header items.
 * @see AbstractHeaderItem
 */
public class RowHeaderItem extends AbstractHeaderItem {

    public int mIndexRow;
    private Row mRow;

    public RowHeaderItem(SheetViewConfig config, int rowIndex, Row row) {
        super(config);
        this.mRow = row;
        this.mIndexRow = rowIndex;
        // The label is derived from the row index once, at construction, and is not updated if
        // mIndexRow is changed later.
        mLabel = convertRowIndexToString(rowIndex);
    }

    @Override
    public boolean isVisible() {
        // A hidden row hides its header as well.
        return !mRow.isHidden();
    }

    @Override
    protected void computeBounds(CoordinateHelper helper, Rect tempRect) {
        helper.layoutRowBySheet(mIndexRow, tempRect);
    }


    /**
     * For row header item, the first pass width measure spec is unspecified
     * and the height is exactly the row height.
     */
    @Override
    protected void onComputeFirstPassMeasureSpec(SheetViewConfig viewConfig, SheetInterpreter interpreter) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(mRow.getHeight().intValue(), View.MeasureSpec.EXACTLY);
        setMeasureSpecFirst(width, height);
    }

    /**
     * Second pass uses the measured width and the tallest of the measured
     * header height and the heights of the cells in this row.
     * @param viewConfig      sheet view configuration.
     * @param interpreter     for get cell height.
     */
    @Override
    protected void onComputeSecondPassMeasureSpec(SheetViewConfig viewConfig, SheetInterpreter interpreter) {
        // The width measured in the first pass becomes an exact width in the second pass.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // If the row has no cells, the height stays at the measured header height. A cell can only
        // make the header taller, never shorter.
        List<CellItem> cell = interpreter.getCellsOfRow(mIndexRow);
        for (CellItem item : cell) {
            height = Math.max(height, item.getMeasuredHeight());
        }
        setMeasureSpecSecond(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}

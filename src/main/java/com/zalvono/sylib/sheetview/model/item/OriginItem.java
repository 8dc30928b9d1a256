/*
 * Corner item where the row headers and column headers meet. Both measure passes size it exactly
 * to the configured header column width and header row height, its bounds come from the coordinate
 * helper's origin layout, and it is always visible.
 */
package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;

public class OriginItem extends AbstractHeaderItem {
    public OriginItem(SheetViewConfig config) {
        super(config);
    }

    @Override
    protected void computeBounds(CoordinateHelper coordinateHelper, @NonNull Rect r) {
        coordinateHelper.layoutOriginBySheet(r);
    }

    @Override
    protected void onComputeFirstPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        setMeasureSpecFirst(View.MeasureSpec.makeMeasureSpec(config.getHeaderColumnWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(config.getHeaderRowHeight(), View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onComputeSecondPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        setMeasureSpecSecond(View.MeasureSpec.makeMeasureSpec(config.getHeaderColumnWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(config.getHeaderRowHeight(), View.MeasureSpec.EXACTLY));
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}

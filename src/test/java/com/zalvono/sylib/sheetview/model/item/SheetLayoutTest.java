package com.zalvono.sylib.sheetview.model.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;
import android.util.Range;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.CloseOpenRange;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.Sheet;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;
import com.zalvono.sylib.sheetview.model.SheetParser;
import com.zalvono.sylib.sheetview.model.style.Style;
import com.zalvono.sylib.sheetview.model.style.StyleFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How SheetInterpreter and CoordinateHelper turn rows and columns into sheet positions and back. */
@RunWith(RobolectricTestRunner.class)
public class SheetLayoutTest {

    private SheetInterpreter interpreter;
    private CoordinateHelper helper;
    private final List<Pair<Integer, Integer>> frozenSizes = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // a 3 px grid line, so half a line is 1 px
        SheetViewConfig config = new SheetViewConfig() {{
            mGridLineWidth = 3;
            mHeaderColumnWidth = 40;
            mHeaderRowHeight = 20;
            mDefaultColumnWidth = 50;
            mDefaultRowHeight = 20;
        }};
        interpreter = new SheetInterpreter(context, config, Observable.just(Pair.create(150, 600)));
        interpreter.getObservableViewFrozenSize().subscribe(frozenSizes::add);
        // row 1 hidden, row 2 33 high; column 0 merged over rows 0 to 2, a cell inside the merge
        Sheet sheet = new SheetParser(context.getResources()).parseSheet("""
            {"rowCount": 3, "colCount": 2, "fixedRowsTop": 1, "fixedColumnsLeft": 1,
             "rows": {"1": {"hidden": "1"}, "2": {"h": 33}}, "cols": {}, "cells": {"1": {"0": {"x": "m"}}},
             "mergeCells": [[0, 0, 2, 0]], "images": [], "charts": []}""");
        sheet.setStyle(new Style(new StyleFactory(context.getResources())));
        interpreter.setSheet(sheet);
        helper = interpreter.getCoordinateHelper();
    }

    @Test
    public void rowsColumnsAndGridLinesAccumulate() {
        // header 0..20, a line, row 0 at 23..43, a line, hidden row 1 empty at 46, row 2 at 46..76
        assertEquals(new Range<>(23, 43), helper.getRowPosRange(0));
        assertEquals(new Range<>(46, 46), helper.getRowPosRange(1));
        assertEquals(new Range<>(46, 76), helper.getRowPosRange(2));
        assertEquals(new Range<>(96, 146), helper.getColPosRange(1));
        // grid lines sit half a line into each gap; a hidden row repeats the one before
        assertEquals(List.of(21, 44, 44, 77), helper.getTotalRowGridLine());
        assertEquals(List.of(41, 94, 147), helper.getTotalColGridLine());
        assertEquals(149, interpreter.getSheetWidth());
        assertEquals(79, interpreter.getSheetHeight());

        // closed ranges for cells, half-open ranges for bounds; -1 takes in the header
        Rect cell = new Rect();
        helper.layoutCellBySheet(new Range<>(0, 2), new Range<>(0, 1), cell);
        assertEquals(new Rect(43, 23, 146, 76), cell);
        RectF bounds = new RectF();
        interpreter.getSheetBorderBounds(new CloseOpenRange<>(0, 3), new CloseOpenRange<>(0, 2), bounds);
        assertEquals(new RectF(cell), bounds);
        interpreter.getSheetBorderBounds(interpreter.getRangeRowFrozenWithHeader(), interpreter.getRangeColFrozenWithHeader(), bounds);
        assertEquals(new RectF(0, 0, 93, 43), bounds);

        // the frozen area on screen is the scaled frozen block, at most a third of the view
        assertEquals(Pair.create(50, 43), frozenSizes.get(frozenSizes.size() - 1));
        interpreter.scaleTo(2);
        assertEquals(Pair.create(50, 86), frozenSizes.get(frozenSizes.size() - 1));
    }

    @Test
    public void positionsMapBackToCellsThroughZoomAndMerges() {
        // a boundary belongs to the earlier row, a grid line or the header to none
        assertEquals(0, (int) interpreter.getRow(43));
        assertEquals(-1, (int) interpreter.getRow(44));
        assertEquals(2, (int) interpreter.getRow(60));
        assertEquals(-1, (int) interpreter.getCol(10));
        assertEquals(1, (int) interpreter.getCol(100));
        // zoom divides positions; it stays within 0.5 and 5
        interpreter.scaleTo(2);
        assertEquals(2, (int) interpreter.getRow(120));
        interpreter.scaleTo(7);
        assertEquals(5f, interpreter.getScaleFactor(), 0f);
        interpreter.scaleTo(0.2f);
        assertEquals(0.5f, interpreter.getScaleFactor(), 0f);

        // selecting inside a merge selects the whole merge (x is the column, y the row)
        interpreter.selectCell(2, 0);
        assertEquals(new Rect(0, 0, 0, 2), interpreter.getSelectedCellRect());
        interpreter.selectCell(1, 1);
        assertEquals(new Rect(1, 1, 1, 1), interpreter.getSelectedCellRect());
        interpreter.selectCell(3, 0);
        assertNull(interpreter.getSelectedCellRect());
    }

    @Test
    public void headerLabels() {
        assertEquals("1", AbstractHeaderItem.convertRowIndexToString(0));
        assertEquals("A", AbstractHeaderItem.convertColumnIndexToString(0));
        assertEquals("Z", AbstractHeaderItem.convertColumnIndexToString(25));
        assertEquals("AA", AbstractHeaderItem.convertColumnIndexToString(26));
        assertEquals("ZZ", AbstractHeaderItem.convertColumnIndexToString(701));
        assertEquals("AAA", AbstractHeaderItem.convertColumnIndexToString(702));
    }
}

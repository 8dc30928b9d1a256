package com.zalvono.sylib.sheetview.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.zalvono.sylib.sheetview.R;
import com.zalvono.sylib.sheetview.model.style.AlignmentStyle;
import com.zalvono.sylib.sheetview.model.style.CellStyle;
import com.zalvono.sylib.sheetview.model.style.Style;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules SheetParser and the style model apply to snapshot, sheet and style JSON. */
@RunWith(RobolectricTestRunner.class)
public class SheetParserTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final SheetParser parser = new SheetParser(res);

    @Test
    public void snapshotIndexObjectIdAndAttachments() {
        // content.index comes after index, so it wins; a numeric object id is read as text
        SheetSnapshot s = SheetParser.parseContent("c", """
            {"object_id": 7, "index": {"schemaVersion": 1, "order": [], "sheets": {}},
             "content": {"other": [1], "index": {"schemaVersion": 3, "order": ["sh_5"], "sheets": {"sh_5": {"title": "T"}}}},
             "file": [{"file_id": "a", "name": "n1"}]}""", "t1");
        assertEquals("7", s.getObjectId());
        assertEquals(3, s.getIndex().getSchemaVersion());
        assertEquals("T", s.getSheetList().get(0).getTitle());
        assertTrue(s.getSheetList().get(0).matchTid("5"));
        // "name" stands for the hash; an unknown id has an empty hash
        assertEquals("n1", s.getAttachmentHash("a"));
        assertEquals("", s.getAttachmentHash("b"));
        assertTrue(s.supportCache());

        // no file key: no attachment list, so no cache
        SheetSnapshot bare = SheetParser.parseContent("c", "{\"index\": {\"schemaVersion\": 1}}", "t1");
        assertFalse(bare.supportCache());
        assertTrue(bare.getAttachmentList().isEmpty());

        // broken JSON keeps what was read before the break
        SheetSnapshot cut = SheetParser.parseContent("c", "{\"object_id\": \"x\", \"index\": {\"schemaVersion\": 4}, ", "t");
        assertEquals("x", cut.getObjectId());
        assertEquals(4, cut.getIndex().getSchemaVersion());
        // numbers inside the index and the attachments may be fractional or beyond int range
        SheetSnapshot big = SheetParser.parseContent("c", """
            {"index": {"schemaVersion": 2, "ver": 1.5, "modified": [1700000000000]},
             "file": [{"file_id": "a", "hash": "h", "size": 3000000000}]}""", "t");
        assertEquals(2, big.getIndex().getSchemaVersion());
        assertEquals(3000000000L, big.getAttachmentList().get(0).getSize());

        // the single look-ups read top-level keys only
        String nested = "{\"content\": {\"index\": {\"schemaVersion\": 2}}, \"object_id\": \"o\"}";
        assertNull(parser.parseIndexInSnapshot(nested));
        assertEquals("o", parser.parseObjectIdInSnapshot(nested));
    }

    @Test
    public void styleEntriesInheritFromDefaultsByOneBasedIndexes() {
        Style style = parser.parseStyle("""
            {"fonts": [{"c": "zz", "sz": 14, "u": true}], "fills": [{"bg": "00ff00"}, {"bg": "0f0"}],
             "alignments": [{"h": "Left", "w": "wrap"}], "borders": [{"b": ["#f00", null, "#00ff00", null]}, {}],
             "styles": [[0, 1, 1, 1, 1, 0], [0, 0, 2, 0, 2, 0]]}""");
        // index 0 is the default cell style: default font and alignment, no fill, no border
        CellStyle base = style.getCellStyle(0);
        assertNull(base.getFillStyle());
        assertNull(base.getBorderStyle());
        assertEquals(res.getColor(R.color.default_cell_color), base.getFontStyle().getColor());
        assertEquals(res.getInteger(R.integer.default_cell_font_size), base.getFontStyle().getSize());

        // entry 1 uses the first font, fill, alignment and border
        CellStyle first = style.getCellStyle(1);
        assertEquals(14, first.getFontStyle().getSize());
        assertTrue(first.getFontStyle().isUnderline());
        assertEquals(base.getFontStyle().getColor(), first.getFontStyle().getColor()); // bad colour: default kept
        assertEquals(Color.GREEN, first.getFillStyle().getBgColor());
        assertEquals(AlignmentStyle.HorizontalAlignment.NONE, first.getAlignmentStyle().getHorizontalAlignment()); // case matters
        assertEquals(AlignmentStyle.WrapStyle.WRAP, first.getAlignmentStyle().getWrapStyle());
        assertEquals(Color.RED, (int) first.getBorderStyle().getColorTopBorder()); // "#f00" is short for "#ff0000"
        assertEquals(Color.GREEN, (int) first.getBorderStyle().getColorBottomBorder());
        assertNull(first.getBorderStyle().getPaintRightBorder());

        // entry 2: index 0 takes the shared default; a short fill colour stays white; no border list, no sides
        CellStyle second = style.getCellStyle(2);
        assertSame(base.getFontStyle(), second.getFontStyle());
        assertEquals(Color.WHITE, second.getFillStyle().getBgColor());
        assertNull(second.getBorderStyle().getPaintTopBorder());
        assertThrows(IndexOutOfBoundsException.class, () -> style.getCellStyle(3));

        // a conditional format adds bold, underline and colour to a copy of the paint
        Sheet sheet = parser.parseSheet("""
            {"rowCount": 1, "colCount": 1, "rows": {}, "cols": {}, "mergeCells": [], "images": [], "charts": [],
             "cells": {"0": {"0": {"x": "a", "cf": ["1", "0", "0", "1", "", "0000ff"]}}}}""");
        Cell.ConditionalFormat cf = sheet.getCell(0, 0).getConditionalFormat();
        assertNull(cf.fillColor);
        TextPaint paint = base.getFontStyle().getPaint(cf);
        assertEquals(Color.BLUE, paint.getColor());
        assertTrue(paint.isUnderlineText());
        assertEquals(Typeface.BOLD, paint.getTypeface().getStyle());
        assertFalse(base.getFontStyle().getPaint().isUnderlineText());
    }

    @Test
    public void sheetResolvesMergesAndReadsHiddenFlags() {
        Sheet sheet = parser.parseSheet("""
            {"rowCount": 4, "colCount": 4, "fixedRowsTop": 2, "fixedColumnsLeft": 1,
             "rows": {"1": {"hidden": "0"}, "2": {"hidden": "1", "h": 40}}, "cols": {"3": {"hidden": "true"}},
             "cells": {"1": {"2": {"x": "top-left"}, "3": {"x": "covered"}}, "3": {"0": {"x": "alone"}}},
             "mergeCells": [[1, 2, 2, 3], [3, 1, 3, 2]], "images": [], "charts": []}""");
        // any cell of a merge answers with its top-left cell, even one that holds its own text
        assertEquals("top-left", sheet.getCell(2, 3).getText());
        assertEquals("top-left", sheet.getCell(1, 3).getText());
        // a merge with nothing at its top-left gives no cell; outside merges the cell itself
        assertNull(sheet.getCell(3, 2));
        assertEquals("alone", sheet.getCell(3, 0).getText());
        assertEquals(2, sheet.getFrozenRowTop());
        assertFalse(sheet.getRows().get(1).isHidden());
        assertTrue(sheet.getRows().get(2).isHidden());
        assertTrue(sheet.getCols().get(3).isHidden());
    }
}

/*
 * Builds a SheetView in a Robolectric activity from a 5 x 4 sheet and a style table parsed from
 * inline JSON, then checks drawing, tapping and the long-press menu. setUp derives the pixel edges
 * of the columns and rows the tests touch from the default config, so assertions are written as
 * edges plus offsets rather than fixed numbers. Drawing goes through Recorder, which notes where
 * each string lands and still paints into one shared bitmap, so a test can check both text
 * positions and pixel colours. Touches go straight to the view; long presses advance the paused
 * main looper so the popup menu appears.
 */
package com.zalvono.sylib.sheetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalvono.sylib.sheetview.config.DefaultSheetViewConfig;
import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.Cell;
import com.zalvono.sylib.sheetview.model.Sheet;
import com.zalvono.sylib.sheetview.model.SheetInfo;
import com.zalvono.sylib.sheetview.model.SheetParser;
import com.zalvono.sylib.sheetview.model.SheetSnapshot;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Reads a small snapshot through SheetParser and shows its first sheet in a SheetView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp-mdpi")
public class SheetViewTest {

    /**
     * A snapshot with one attachment (c1, hash h1) and an index that orders two sheets; the test
     * expects titles to come from the sheets map and the second key, sh_2, to match tid 2.
     */
    static final String SNAPSHOT = """
        {"object_id": "obj-1", "file": [{"file_id": "c1", "hash": "h1", "size": 12}],
         "index": {"schemaVersion": 2, "order": ["sh_1", "sh_2"],
                   "sheets": {"sh_1": {"title": "Budget"}, "sh_2": {"title": "Notes"}}}}""";

    // 5 x 4 cells, one frozen row and column, row 3 and column 1 sized, a merge over rows 1-2 and
    // columns 1-2, a link to sheet tid 2 and a chart.
    static final String SHEET = """
        {"rowCount": 5, "colCount": 4, "fixedRowsTop": 1, "fixedColumnsLeft": 1,
         "rows": {"3": {"h": 31}}, "cols": {"1": {"w": 81}},
         "cells": {"0": {"0": {"x": "Item", "t": 1}, "1": {"x": "Total", "t": 1, "s": 1}},
                   "1": {"1": {"x": "Merged", "t": 1, "s": 2}},
                   "3": {"0": {"x": "Notes", "t": 4, "e": "#tid=2"}, "1": {"x": "Site", "t": 4, "e": "https://example.org"},
                         "2": {"x": "Local", "t": 4, "e": "file:///sdcard/a.txt"}},
                   "4": {"2": {"v": "42", "x": "42", "t": 2}}},
         "mergeCells": [[1, 1, 2, 2]],
         "images": [], "charts": [{"id": "c1", "position": {"top": 150, "left": 270, "width": 40, "height": 20}}]}""";

    // Style 1: bold red font on yellow. Style 2: centred in the middle with a blue border.
    static final String STYLE = """
        {"fonts": [{"b": true, "c": "ff0000"}], "fills": [{"bg": "ffff00"}],
         "alignments": [{"h": "center", "v": "middle"}], "borders": [{"b": ["#00f", "#00f", "#00f", "#00f"]}],
         "styles": [[0, 1, 1, 0, 0, 0], [0, 0, 0, 1, 1, 0]]}""";

    /** Records where each text is drawn, in view pixels, and with which colour. */
    static class Recorder extends Canvas {
        /**
         * Maps each drawn string to {left x, baseline y, right x, colour}; the colour int is held
         * as a float and cast back in the assertions. Only the first draw of a string is kept, so
         * two places drawing equal text share one entry.
         */
        final Map<String, float[]> texts = new HashMap<>();

        Recorder(Bitmap bitmap) {
            // Painting into the real bitmap keeps pixel checks meaningful alongside the recorded
            // positions.
            super(bitmap);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            // Only the start..end slice is drawn, so only that slice is recorded.
            note(text.subSequence(start, end).toString(), x, y, paint);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            note(text, x, y, paint);
            super.drawText(text, x, y, paint);
        }

        private void note(String text, float x, float y, Paint paint) {
            // Two points on the same baseline: where the text starts, and one measured width to
            // the right where it ends.
            float[] p = {x, y, x + paint.measureText(text), y};
            // Maps both points through the canvas's current matrix, so any translation or scaling
            // the view applied before drawing is folded into view pixels.
            getMatrix().mapPoints(p);
            // p[3] repeats the baseline in p[1] and is dropped; putIfAbsent keeps the first
            // position if the string is drawn again.
            texts.putIfAbsent(text, new float[] {p[0], p[1], p[2], paint.getColor()});
        }
    }

    private SheetViewConfig cfg;
    private SheetView view;
    /**
     * Same size as the view; each draw paints over it, so pixels reflect the latest draw.
     */
    private Bitmap bitmap;
    // column and row edges in view pixels (scale 1, mdpi); the unfrozen ones start after the
    // frozen separator
    private int g, s, col0, col1, col2, col2End, row0, row1, row2End, row3;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cfg = new DefaultSheetViewConfig(activity);
        g = cfg.getGridLineWidth();
        s = cfg.getFrozenSeperatorWidth();
        // Left edge of column 0: the header column plus the grid line after it.
        col0 = cfg.getHeaderColumnWidth() + g;
        // Column 0 is frozen, so the frozen separator, not a grid line, follows it.
        col1 = col0 + cfg.getDefaultColumnWidth() + s;
        // Column 1 has w 81 in SHEET, counted as 81 - g of content plus the grid line g, so col2 =
        // col1 + 81 (with g = 1: 80 + 1).
        col2 = col1 + (81 - g) + g;
        // Column 2 keeps the default width; this right edge is used for right-aligned text and for
        // the merge.
        col2End = col2 + cfg.getDefaultColumnWidth();
        // Top edge of row 0, below the header row and its grid line.
        row0 = cfg.getHeaderRowHeight() + g;
        // Row 0 is the frozen row, so the separator follows it.
        row1 = row0 + cfg.getDefaultRowHeight() + s;
        // Bottom of the merge over rows 1-2: two default rows with one grid line between them.
        row2End = row1 + 2 * cfg.getDefaultRowHeight() + g;
        // Top of row 3, past the grid line under row 2; row 3's own height of 31 does not affect
        // this edge.
        row3 = row2End + g;

        SheetParser parser = new SheetParser(activity.getResources());
        Sheet sheet = parser.parseSheet(SHEET);
        // The style is attached to the sheet before the sheet reaches the view.
        sheet.setStyle(parser.parseStyle(STYLE));
        view = new SheetView(activity);
        // Fixes the view at 600 x 400 so it matches the bitmap below.
        activity.setContentView(view, new ViewGroup.LayoutParams(600, 400));
        view.setSheet(sheet);
        // Runs what the view queued on the main looper after setSheet, so layout is done before
        // the first draw or touch.
        shadowOf(Looper.getMainLooper()).idle();
        bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
    }

    private Recorder draw() {
        // A new Recorder per draw starts with an empty text map while reusing the one bitmap.
        Recorder canvas = new Recorder(bitmap);
        view.draw(canvas);
        return canvas;
    }

    private void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        // Both events share the down time and are 10 ms apart, well under the long-press timeout,
        // so they form a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private View longPress(float x, float y, int buttonId) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the paused looper clock by two seconds, past the long-press timeout, so the
        // delayed long-press callback runs and shows the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The up event uses the advanced uptime so the gesture's length matches the time that
        // passed.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Takes the most recent popup the application shadow recorded, so each call reads the menu
        // from its own long press.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(buttonId);
    }

    @Test
    public void snapshotSheetIsLaidOutDrawnAndAnswersTaps() {
        SheetSnapshot snapshot = SheetParser.parseContent("link-1", SNAPSHOT, "t1");
        // Tabs follow the index's order list: sh_1 first, then sh_2.
        ArrayList<SheetInfo> tabs = snapshot.getSheetList();
        assertEquals("Budget", tabs.get(0).getTitle());
        assertTrue(tabs.get(1).matchTid("2"));
        assertEquals("obj-1", snapshot.getObjectId());
        // Attachments are looked up by file_id and answer with the hash from the file list.
        assertEquals("h1", snapshot.getAttachmentHash("c1"));

        Recorder canvas = draw();
        // styled cell in the frozen row: left aligned after the padding, red text on yellow
        float[] total = canvas.texts.get("Total");
        // Style 1 sets font and fill but leaves alignment at index 0, so the text starts at the
        // cell's left edge plus the padding.
        assertEquals(col1 + cfg.getCellPaddingHorizontal(), total[0], 0.5f);
        assertTrue(total[1] > row0 && total[1] <= row0 + cfg.getDefaultRowHeight());
        assertEquals(Color.RED, (int) total[3]);
        // Two pixels right of and one below the cell's top-left corner, clear of the text, shows
        // the fill.
        assertEquals(Color.YELLOW, bitmap.getPixel(col1 + 2, row0 + 1));
        // a number is right aligned, the merged block's text is centred across both columns
        assertEquals(col2End - cfg.getCellPaddingHorizontal(), canvas.texts.get("42")[2], 0.5f);
        float[] merged = canvas.texts.get("Merged");
        // The drawn text's midpoint equals the midpoint of columns 1 to 2 within 1 px, so style 2
        // centres over the whole merge, not over column 1 alone.
        assertEquals((col1 + col2End) / 2f, (merged[0] + merged[2]) / 2, 1f);
        assertTrue(merged[1] > row1 && merged[1] < row2End);
        // headers: column B is centred over column 1, row 1 is labelled in the row header
        float[] b = canvas.texts.get("B");
        // Column 1 spans col1 to col2 - g, its grid line excluded; the label B's midpoint must
        // match that span's within 1 px.
        assertEquals((col1 + col2 - g) / 2f, (b[0] + b[2]) / 2, 1f);
        // The first "1" drawn is the row header label, as no cell holds that text; it must end
        // inside the header column.
        assertTrue(canvas.texts.get("1")[2] <= cfg.getHeaderColumnWidth());
        // Notes is type 4 with a link value, so it takes the config's link colour rather than a
        // style colour.
        assertEquals(cfg.getLinkTextColor(), (int) canvas.texts.get("Notes")[3]);

        // a tap inside the merge selects its top-left cell and outlines the whole block
        List<Cell> selected = new ArrayList<>();
        view.setEventListener(selected::add);
        // Five pixels inside the merge's bottom-right corner, which lies in row 2, column 2.
        tap(col2End - 5, row2End - 5);
        assertEquals("Merged", selected.get(0).getText());
        // Redraws so the bitmap shows the selection outline.
        draw();
        // Together with the next two checks: the left edge at col1, the right edge at col2End - 1
        // and the bottom edge at row2End - 1, so the outline spans both columns and both rows.
        assertEquals(cfg.getHighlightLineColor(), bitmap.getPixel(col1, row1 + 10));
        assertEquals(cfg.getHighlightLineColor(), bitmap.getPixel(col2End - 1, row1 + 10));
        assertEquals(cfg.getHighlightLineColor(), bitmap.getPixel(col1 + 10, row2End - 1));

        // the link to another sheet reaches the sheet link listener with its tid
        List<String> linked = new ArrayList<>();
        view.setSheetLinkListener(linked::add);
        // Column 0, row 3 is the Notes cell, whose value is #tid=2.
        View openLink = longPress(col0 + 10, row3 + 10, R.id.sheet_btn_open_link);
        assertEquals(View.VISIBLE, openLink.getVisibility());
        openLink.performClick();
        // The listener receives only the tid, "2", not the whole link value.
        assertEquals(List.of("2"), linked);

        // a chart is a white box until its picture arrives
        int chartX = 290, chartY = 160;
        // 290, 160 is the centre of the chart box: left 270 plus half of 40, top 150 plus half of
        // 20. The bitmap still holds the draw made after the tap.
        assertEquals(Color.WHITE, bitmap.getPixel(chartX, chartY));
        // The picture arrives as a base64 PNG data URI, keyed by the chart id c1 from SHEET.
        view.putChart("c1", "data:image/png;base64," + redPng());
        draw();
        assertEquals(Color.RED, bitmap.getPixel(chartX, chartY));
    }

    @Test
    public void longPressMenuCopiesTextAndOpensOnlyWebLinks() {
        List<String> urls = new ArrayList<>();
        // Web links are handed to this callback.
        view.setOpenUrlCallback(urls::add);
        // Column 1, row 3 holds the https link.
        longPress(col1 + 10, row3 + 10, R.id.sheet_btn_open_link).performClick();
        assertEquals(List.of("https://example.org"), urls);
        // a file link offers no open-link button; a plain cell neither
        assertEquals(View.GONE, longPress(col2 + 10, row3 + 10, R.id.sheet_btn_open_link).getVisibility());
        // Column 1, row 0 is Total, which has no link value.
        assertEquals(View.GONE, longPress(col1 + 10, row0 + 10, R.id.sheet_btn_open_link).getVisibility());

        longPress(col1 + 10, row0 + 10, R.id.sheet_btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the cell's displayed text on the system clipboard.
        assertEquals("Total", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // an empty cell copies an empty text
        longPress(col2 + 10, row0 + 10, R.id.sheet_btn_copy).performClick();
        // Column 2, row 0 has no cell in SHEET, yet copying still replaces the clip, with empty
        // text.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // read-only preview: no copy button
        view.setPreviewOnly(true);
        // With preview-only set, the menu on the same Total cell hides copy.
        assertEquals(View.GONE, longPress(col1 + 10, row0 + 10, R.id.sheet_btn_copy).getVisibility());
    }

    @Test
    public void linkToASheetWithATwoDigitTidReachesTheSheetListener() {
        SheetParser parser = new SheetParser(view.getResources());
        // Only the link changes, to a two-digit tid; the layout is the same, so the edges from
        // setUp still apply.
        Sheet sheet = parser.parseSheet(SHEET.replace("#tid=2", "#tid=12"));
        sheet.setStyle(parser.parseStyle(STYLE));
        view.setSheet(sheet);
        // Lets the view finish work queued by the new sheet before the long press.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> linked = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        view.setSheetLinkListener(linked::add);
        view.setOpenUrlCallback(urls::add);

        longPress(col0 + 10, row3 + 10, R.id.sheet_btn_open_link).performClick();

        assertEquals(List.of("12"), linked);
        // The tid link is not passed on as a URL.
        assertEquals(List.of(), urls);
    }

    private static String redPng() {
        // A 2 x 2 fully red bitmap; any pixel of the chart box drawn from it reads as Color.RED.
        Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect and the red survives encoding.
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the base64 on one line, as the data URI needs.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

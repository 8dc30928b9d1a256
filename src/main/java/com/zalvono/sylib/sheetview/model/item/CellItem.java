/*
 * Turns one sheet cell, or a merged block of cells, into an item that measures, lays out and
 * paints its own background, text and borders. The constructors fix the row and column ranges and
 * resolve alignment and wrapping from the main cell's style. The first measure pass resolves sheet
 * bounds and builds the StaticLayout whose height becomes the measured height, and the second pass
 * locks that size. onLayout then recomputes the bounds and derives the text offset and border
 * paints, so draw relies on both passes and on onLayout having run.
 */
package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.Cell;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;
import com.zalvono.sylib.sheetview.model.style.AlignmentStyle;
import com.zalvono.sylib.sheetview.model.style.BorderStyle;
import com.zalvono.sylib.sheetview.model.style.CellStyle;
import com.zalvono.sylib.sheetview.model.style.FillStyle;

import java.util.ArrayList;
import java.util.List;

public class CellItem extends AbstractItem {
    private Cell mCellMain; // main Cell which contains the text
    private CellStyle mCellStyleMain;
    /**
     * Every cell and style pair this item covers, the main pair included; a single cell holds
     * exactly one entry.
     */
    private List<Pair<Cell, CellStyle>> mCellStylePairList = new ArrayList<>();
    private BorderStyle mMergedCellBorderStyle; // for merged cell

    private Range<Integer> mRowRange;
    private Range<Integer> mColRange;
    private boolean mIsVisible = true;
    /**
     * Used as the border stroke width and as how far border lines reach past the grid bounds.
     */
    private int mGridLineWidth = 0;

    // layout bounds
    private Rect cellBounds = new Rect(); // outer rectangle (assigned from the sheet bounds)
    private Rect cellPaddingBounds = new Rect(); // cellBounds with padding in it
    private Rect textBounds = new Rect(); // the bounds of the text
    private Rect cellTextBounds = new Rect(); // the bounds where the text is drawn
    private Rect cellGridBounds = new Rect(); // the bounds for grid line drawing
    /**
     * Translation applied before drawing textLayout, so that its (0,0)-based bounds land inside
     * cellTextBounds.
     */
    private int textDrawingOffsetX = 0;
    private int textDrawingOffsetY = 0;

    // styles
    private AlignmentStyle.HorizontalAlignment horizontalAlignment;
    private AlignmentStyle.VerticalAlignment verticalAlignment;
    private TextPaint mTextPaint; // the paint used for the text layout

    // text layout
    private boolean drawWithWrap = false;
    /**
     * Alignment handed to StaticLayout, which places lines inside the layout width, while
     * textDrawingOffsetX places the layout within the cell.
     */
    private Layout.Alignment textLayoutAlignment;
    private StaticLayout textLayout;

    // paddings
    private int mPaddingVertical;
    private int mPaddingHorizontal;

    private Paint paintBorderLeft;
    private Paint paintBorderTop;
    private Paint paintBorderRight;
    private Paint paintBorderBottom;

    /**
     * Reads padding and grid line width from config; both public constructors chain here before
     * anything is measured with them.
     */
    private CellItem(SheetViewConfig config) {
        mPaddingVertical = config.getCellPaddingVertical();
        mPaddingHorizontal = config.getCellPaddingHorizontal();
        mGridLineWidth = config.getGridLineWidth();
    }

    /**
     * Create CellItem for a single cell without merge-cell
     */
    public CellItem(SheetViewConfig config, @NonNull Cell cellDisplay, @NonNull CellStyle cellDisplayStyle) {
        this(config);
        mCellMain = cellDisplay;
        mCellStyleMain = cellDisplayStyle;
        mCellStylePairList.add(new Pair<>(mCellMain, mCellStyleMain));
        // A single cell spans one row and one column, so each range has equal lower and upper
        // bounds.
        mRowRange = new Range<>(mCellMain.getRow(), mCellMain.getRow());
        mColRange = new Range<>(mCellMain.getCol(), mCellMain.getCol());
        determineStyle();
    }

    /**
     * Create CellItem for merged cell with multi-Cell objects
     * note: the first of mCellStylePairList is the main cell if there's no topleft cell
     */
    public CellItem(SheetViewConfig config, @NonNull List<Pair<Cell, CellStyle>> cellStylePairList) {
        this(config);

        // check the top-left cell in the merged cell since the main cell might not be the top-left
        Pair<Cell, CellStyle> topLeftCell = cellStylePairList.get(0);
        Pair<Cell, CellStyle> bottomRightCell = cellStylePairList.get(0);

        // For pairs at (2,2), (2,3), (3,2) and (3,3), the top-left stays (2,2) and the
        // bottom-right moves to (2,3) and then to (3,3), since (3,2) fails the column test. Ties
        // use <= and >=, so a later pair at the same coordinates replaces an earlier one.
        for (Pair<Cell, CellStyle> pair: cellStylePairList) {
            if (pair.first.getRow() <= topLeftCell.first.getRow() && pair.first.getCol() <= topLeftCell.first.getCol()) {
                topLeftCell = pair;
            }

            if (pair.first.getRow() >= bottomRightCell.first.getRow() && pair.first.getCol() >= bottomRightCell.first.getCol()) {
                bottomRightCell = pair;
            }
        }

        mCellMain = topLeftCell.first;
        mCellStyleMain = topLeftCell.second;

        // for merged cell: calculate borderStyle
        mMergedCellBorderStyle = calculateMergedCellStyle(topLeftCell, bottomRightCell);

        mCellStylePairList.addAll(cellStylePairList);
        // Ranges run from the top-left to the bottom-right coordinates, so contains() matches
        // every cell inside the block.
        mRowRange = new Range<>(topLeftCell.first.getRow(), bottomRightCell.first.getRow());
        mColRange = new Range<>(topLeftCell.first.getCol(), bottomRightCell.first.getCol());

        determineStyle();
    }

    /**
     * Calculate the borderStyle for a merged cell
     */
    @Nullable
    private BorderStyle calculateMergedCellStyle(@NonNull Pair<Cell, CellStyle> pairTopLeft, @NonNull Pair<Cell, CellStyle> pairBottomRight) {
        // Left and top colours come from the top-left cell and right and bottom from the
        // bottom-right cell, the outer edges of the block; a side whose source cell has no border
        // style stays null. A BorderStyle object is always returned, so a merged item never uses
        // the main cell's own border in getCellBorderStyle.
        Integer leftColor = null, topColor = null, rightColor = null, bottomColor = null;
        BorderStyle topLeftBorderStyle = pairTopLeft.second.getBorderStyle();

        if (topLeftBorderStyle != null) {
            leftColor = pairTopLeft.second.getBorderStyle().getColorLeftBorder();
            topColor = pairTopLeft.second.getBorderStyle().getColorTopBorder();
        }
        if (pairBottomRight.second.getBorderStyle() != null) {
            rightColor = pairBottomRight.second.getBorderStyle().getColorRightBorder();
            bottomColor = pairBottomRight.second.getBorderStyle().getColorBottomBorder();
        }

        return new BorderStyle(topColor, rightColor, bottomColor, leftColor);
    }

    private void determineStyle() {
        determineAlignment();
    }

    /**
     * Reads only the main cell's style, resolves NONE alignments to defaults and maps the
     * horizontal choice onto a StaticLayout alignment.
     */
    private void determineAlignment() {
        Cell cellMain = mCellMain;
        CellStyle cellStyle = mCellStyleMain;

        AlignmentStyle alignment = cellStyle.getAlignmentStyle();

        cellMain.getText();

        // horizontal alignment
        horizontalAlignment = alignment.getHorizontalAlignment();

        // Only NONE falls back to these type-based defaults; any explicit horizontal alignment
        // from the style is kept.
        if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.NONE) {
            // default alignment by cell type
            switch (cellMain.getType()) {
                case 2:
                    horizontalAlignment = AlignmentStyle.HorizontalAlignment.RIGHT;
                    break;
                case 3:
                    horizontalAlignment = AlignmentStyle.HorizontalAlignment.CENTER;
                    break;
                default:
                    horizontalAlignment = AlignmentStyle.HorizontalAlignment.LEFT;
                    break;
            }
        }

        // vertical alignment
        verticalAlignment = alignment.getVerticalAlignment();
        // With no vertical alignment the text sits at the bottom; computeTextDrawingOffset then
        // puts it against the padded bottom edge.
        if (verticalAlignment == AlignmentStyle.VerticalAlignment.NONE) {
            verticalAlignment = AlignmentStyle.VerticalAlignment.BOTTOM;
        }

        // horizontal text layout alignment
        textLayoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        // ALIGN_OPPOSITE is the right edge for left-to-right text; ALIGN_NORMAL stays for any
        // horizontal value not matched below.
        if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.LEFT) {
            textLayoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.CENTER) {
            textLayoutAlignment = Layout.Alignment.ALIGN_CENTER;
        } else if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.RIGHT) {
            textLayoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        // text wrap
        drawWithWrap = alignment.getWrapStyle() == AlignmentStyle.WrapStyle.WRAP;
    }

    /**
     * Both ranges are inclusive, so a block over rows 2..3 and columns 2..3 answers true for (3,3)
     * and false for (4,3).
     */
    public boolean contains(@IntRange(from = 0) int row, @IntRange(from = 0) int col) {
        return mRowRange.contains(row) && mColRange.contains(col);
    }

    public void setVisible(boolean visible) {
        mIsVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * For a merged block this is the top-left row, the same as getRowRange().getLower().
     */
    public int getRow() {
        return mCellMain.getRow();
    }

    public int getCol() {
        return mCellMain.getCol();
    }

    /**
     * Takes one row's height off the measured height but never goes below the default row height;
     * measured 60 minus 20 gives 40, while 30 minus 20 gives the default, say 25.
     */
    public void reviseMeasureHeight(SheetViewConfig config, @IntRange(from = 0) int measureRowHeight) {
        int h = getMeasuredHeight() - measureRowHeight;
        setMeasuredDimension(getMeasuredWidth(), Math.max(h, config.getDefaultRowHeight()));
    }

    @Override
    protected void onComputeFirstPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        // The sheet bounds of the whole row and column range are resolved before measuring, so
        // computeHeight sees the width of the full merged block.
        Rect r = getBoundsBySheet();
        interpreter.getCoordinateHelper().layoutCellBySheet(mRowRange, mColRange, r);
        cellBounds.set(r);
        cellPaddingBounds.set(cellBounds);
        // The inset applies to each side, so a 100-wide cell with horizontal padding 4 leaves 92
        // for text.
        cellPaddingBounds.inset(mPaddingHorizontal, mPaddingVertical);
        // Both specs are UNSPECIFIED, so onMeasure uses the default column width and computes the
        // height from the text.
        setMeasureSpecFirst(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onComputeSecondPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        // Locks the first-pass size as EXACTLY, so onMeasure skips computeHeight and keeps the
        // text layout built during the first pass.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setMeasureSpecSecond(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Builds textLayout and textBounds for the given outer width and returns the text height plus
     * vertical padding on both sides; a 100-wide cell with horizontal padding 4 wraps at 92, and a
     * 20-pixel layout with vertical padding 3 gives 26. textBounds always starts at (0,0).
     */
    private int computeHeight(@IntRange(from = 0) int width) {
        // layout text
        String text = mCellMain.getText();
        // Null text becomes an empty string so that StaticLayout and text.length() receive a
        // non-null value.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        width = Math.max(0, width - mPaddingHorizontal * 2);
        // Wrapped text breaks at the padded width, so textBounds is exactly as wide as the padded
        // cell area.
        if (drawWithWrap) {
            textLayout = new StaticLayout(text, 0, text.length(), mTextPaint, width, textLayoutAlignment, 1.f, 0.f, false);
            textBounds.set(0, 0, width, textLayout.getHeight());
        } else {
            // first time get the line width, this will work as the wrap text width
            textLayout = new StaticLayout(text, 0, text.length(), mTextPaint, Integer.MAX_VALUE, textLayoutAlignment, 1.f, 0.f, false);
            // With an unbounded width, lines break only at explicit newlines, and the widest of
            // them becomes the text width.
            width = getLongestLineWidth(textLayout);

            // Here textBounds may be wider than the padded cell area; drawing clips the text to
            // cellPaddingBounds.
            textBounds.set(0, 0, width, textLayout.getHeight());

            // recreate text layout with the text width
            textLayout = new StaticLayout(text, 0, text.length(), mTextPaint, width, textLayoutAlignment, 1.f, 0.f, false);
        }

        return textBounds.height() + mPaddingVertical * 2;
    }

    /**
     * Return the longest line of text + 1 in width
     */
    private int getLongestLineWidth(StaticLayout textLayout) {
        // Truncating to int can make the width smaller than the real line, and the +1 keeps the
        // second layout from breaking that line; lines of 37.6 and 52.3 give 53.
        float maxWidth = 0;
        for (int i = 0; i < textLayout.getLineCount(); i++) {
            if (textLayout.getLineWidth(i) > maxWidth) {
                maxWidth = textLayout.getLineWidth(i);
            }
        }
        return (int) maxWidth + 1;
    }

    /**
     * Picks the font paint for the main cell's conditional format; type 4 gets a copy set to the
     * configured link colour and underlined, so the object returned by getPaint is left unchanged.
     */
    private void measureTextPaint(SheetViewConfig config) {
        Cell cellMain = mCellMain;
        CellStyle cellStyle = mCellStyleMain;

        mTextPaint = cellStyle.getFontStyle().getPaint(cellMain.getConditionalFormat());

        // link cell
        if (cellMain.getType() == 4) {
            TextPaint clone = new TextPaint();
            clone.set(mTextPaint);
            clone.setColor(config.getLinkTextColor());
            clone.setUnderlineText(true);
            mTextPaint = clone;
        }
    }

    @Override
    protected void onMeasure(SheetViewConfig config, int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(config, widthMeasureSpec, heightMeasureSpec);

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // The measured width falls back to the default column width, while the text height is
        // still computed from cellBounds, which the first pass filled with the real sheet width.
        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            // need compute width
            widthSize = config.getDefaultColumnWidth();
        }

        // The paint must be ready before computeHeight builds the layout from it.
        measureTextPaint(config);

        if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            heightSize = computeHeight(Math.max(0, cellBounds.width()));
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(CoordinateHelper helper) {
        super.onLayout(helper);

        // Bounds are computed again here rather than reused from the first measure pass, and the
        // offsets and border paints below derive from them, so those calls must come after.
        helper.layoutCellBySheet(mRowRange, mColRange, getBoundsBySheet());
        cellBounds.set(getBoundsBySheet());
        cellGridBounds.set(cellBounds);

        cellPaddingBounds.set(cellBounds);
        cellPaddingBounds.inset(mPaddingHorizontal, mPaddingVertical);

        computeTextDrawingOffset();
        prepareBorderPaints();
    }

    /**
     * Because textBounds starts at (0,0), each offset is where the layout's top-left corner lands;
     * padded bounds from 104 to 196 and text 53 wide give X 104 for LEFT, 143 for RIGHT and 123
     * for CENTER.
     */
    private void computeTextDrawingOffset() {
        textDrawingOffsetX = 0;
        textDrawingOffsetY = 0;

        cellTextBounds.set(cellPaddingBounds);

        // With wrapping, the layout is as wide as the padded area, so all three cases give the
        // same X and StaticLayout's own alignment places the lines.
        if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.LEFT) {
            textDrawingOffsetX = cellTextBounds.left - textBounds.left;
        } else if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.CENTER) {
            textDrawingOffsetX = (int) (cellTextBounds.exactCenterX() - textBounds.exactCenterX());
        } else if (horizontalAlignment == AlignmentStyle.HorizontalAlignment.RIGHT) {
            textDrawingOffsetX = cellTextBounds.right - textBounds.right;
        }

        // For BOTTOM, text taller than the padded area gets a Y above its top, and the clip in
        // drawCellWithStyle cuts it off.
        if (verticalAlignment == AlignmentStyle.VerticalAlignment.TOP) {
            textDrawingOffsetY = cellTextBounds.top - textBounds.top;
        } else if (verticalAlignment == AlignmentStyle.VerticalAlignment.MIDDLE) {
            textDrawingOffsetY = (int) (cellTextBounds.exactCenterY() - textBounds.exactCenterY());
        } else if (verticalAlignment == AlignmentStyle.VerticalAlignment.BOTTOM) {
            textDrawingOffsetY = cellTextBounds.bottom - textBounds.bottom;
        }
    }

    /**
     * Clears all four paints first so that a side without a paint is not drawn with an earlier
     * one; each available paint, taken directly from the BorderStyle, gets the grid line width as
     * its stroke.
     */
    private void prepareBorderPaints() {
        paintBorderLeft = null;
        paintBorderTop = null;
        paintBorderRight = null;
        paintBorderBottom = null;

        BorderStyle borderStyle = getCellBorderStyle();
        if (borderStyle != null) {
            if (borderStyle.getPaintLeftBorder() != null) {
                paintBorderLeft = borderStyle.getPaintLeftBorder();
                paintBorderLeft.setStrokeWidth(mGridLineWidth);
            }

            if (borderStyle.getPaintTopBorder() != null) {
                paintBorderTop = borderStyle.getPaintTopBorder();
                paintBorderTop.setStrokeWidth(mGridLineWidth);
            }

            if (borderStyle.getPaintRightBorder() != null) {
                paintBorderRight = borderStyle.getPaintRightBorder();
                paintBorderRight.setStrokeWidth(mGridLineWidth);
            }

            if (borderStyle.getPaintBottomBorder() != null) {
                paintBorderBottom = borderStyle.getPaintBottomBorder();
                paintBorderBottom.setStrokeWidth(mGridLineWidth);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    private void onDraw(Canvas canvas) {
        drawCellWithStyle(canvas, mCellMain, mCellStyleMain);
    }

    private void drawCellWithStyle(Canvas canvas, Cell cellDisplay, CellStyle cellDisplayStyle) {
        FillStyle fillStyle;
        int saveCount;

        // drawBackground
        saveCount = canvas.save();
        fillStyle = cellDisplayStyle.getFillStyle();
        // A missing fill style falls back to the background paint of a default FillStyle.
        fillStyle = fillStyle == null ? new FillStyle() : fillStyle;

        Paint paint = fillStyle.getPaintBg();

        // A non-empty conditional-format fill colour replaces the style background; it is prefixed
        // with '#' for Color.parseColor, which throws IllegalArgumentException for a value it
        // cannot read.
        if (cellDisplay.getConditionalFormat() != null) {
            String fillColor = cellDisplay.getConditionalFormat().fillColor;
            if (!TextUtils.isEmpty(fillColor)) {
                paint = new Paint();
                paint.setColor(Color.parseColor("#" + fillColor));
            }
        }
        canvas.drawRect(cellBounds, paint);
        // Clipping to the padded area keeps overflowing text, such as long unwrapped lines, inside
        // the cell's padding.
        canvas.clipRect(cellPaddingBounds);

        // drawText
        String v = cellDisplay.getText();
        // textLayout comes from computeHeight, so measuring must have run before any cell with
        // non-null text is drawn.
        if (v != null) {
            int tx = textDrawingOffsetX, ty = textDrawingOffsetY;
            canvas.save();
            canvas.translate(tx, ty);
            textLayout.draw(canvas);
            canvas.restore();
        }
        canvas.restoreToCount(saveCount);

        // Border edges sit one grid line width outside the grid bounds, and each line is drawn
        // half a width inward, so a 2-pixel left border at left 100 is stroked at x 99 and covers
        // 98 to 100.
        int borderTop = cellGridBounds.top - mGridLineWidth;
        int borderLeft = cellGridBounds.left - mGridLineWidth;
        int borderRight = cellGridBounds.right + mGridLineWidth;
        int borderBottom = cellGridBounds.bottom + mGridLineWidth;

        // drawBorder
        if (getCellBorderStyle() != null) {
            if (paintBorderLeft != null) {
                canvas.drawLine(borderLeft + mGridLineWidth / 2, borderTop, borderLeft + mGridLineWidth / 2, borderBottom, paintBorderLeft);
            }
            if (paintBorderTop != null) {
                canvas.drawLine(borderLeft, borderTop + mGridLineWidth / 2, borderRight, borderTop + mGridLineWidth / 2, paintBorderTop);

            }
            if (paintBorderRight != null) {
                canvas.drawLine(borderRight - mGridLineWidth / 2, borderTop, borderRight - mGridLineWidth / 2, borderBottom, paintBorderRight);
            }
            if (paintBorderBottom != null) {
                canvas.drawLine(borderLeft, borderBottom - mGridLineWidth / 2, borderRight, borderBottom - mGridLineWidth / 2, paintBorderBottom);
            }
        }
    }

    public Range<Integer> getRowRange() {
        return mRowRange;
    }

    public Range<Integer> getColRange() {
        return mColRange;
    }

    /**
     * Get borderStyle of this cell
     * single cell returns its own borderStyle, merged cell returns the merged borderStyle
     */
    @Nullable
    private BorderStyle getCellBorderStyle() {
        if (mMergedCellBorderStyle == null) {
            return mCellStyleMain.getBorderStyle();
        } else {
            return mMergedCellBorderStyle;
        }
    }

    @Override
    public String toString() {
        // Produces text such as "R2C3: value = text, rowspan=2, height=20" from the top-left row
        // and column; a span appears only when a range covers more than one index, and height is
        // the text height without padding.
        StringBuilder sb = new StringBuilder();
        sb.append("R" + mRowRange.getLower());
        sb.append("C" + mColRange.getLower());
        sb.append(": " + mCellMain.getValue());
        sb.append(" = " + mCellMain.getText());

        if (mRowRange.getUpper() > mRowRange.getLower()) {
            sb.append(", rowspan=" + (mRowRange.getUpper() - mRowRange.getLower() + 1));
        }
        if (mColRange.getUpper() > mColRange.getLower()) {
            sb.append(", colspan=" + (mColRange.getUpper() - mColRange.getLower() + 1));
        }
        sb.append(", height=" + (textBounds.bottom - textBounds.top));

        return sb.toString();
    }
}

/*
 * Base for row and column header cells. Measurement takes the spec size, or the configured header
 * size when the spec is unspecified; layout lets a subclass fill the sheet bounds and then derives
 * a clip rect and a grid-line rect from them; drawing fills the background, strokes all four
 * borders and centres the label. Static helpers turn zero-based indices into labels: rows as
 * 1-based numbers, columns as letters.
 */
package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;

/**
 * Represent a column or row header item should be drawn on canvas.
 */
public abstract class AbstractHeaderItem extends AbstractItem {

  protected String mLabel;

  /**
   * Bounds of mLabel measured in onMeasure, relative to the text's baseline origin.
   */
  protected Rect boundsText = new Rect();
  /**
   * Cell bounds grown by one full grid-line width on every side, so the border strokes stay inside
   * the clip.
   */
  protected Rect boundsClip = new Rect();

  protected Paint mPaintHeaderText;
  private Paint mPaintHeaderBackground;
  private Paint mPaintHeaderGridLine;

  private int mGridLineWidth;
  /**
   * With width 2 the border line sits at left - 1, and its stroke covers left - 2 to left: just
   * outside the cell, just inside the clip.
   */
  private int mHalfGridLineWidth;

  protected AbstractHeaderItem(SheetViewConfig config) {
    mPaintHeaderText = new Paint();
    mPaintHeaderText.setAntiAlias(true);
    mPaintHeaderText.setColor(config.getHeaderTextColor());
    mPaintHeaderText.setTextSize(config.getHeaderTextSize());

    mPaintHeaderBackground = new Paint();
    mPaintHeaderBackground.setColor(config.getHeaderBackgroundColor());

    mPaintHeaderGridLine = new Paint();
    mPaintHeaderGridLine.setColor(config.getVirtualGridLineColor());
    mPaintHeaderGridLine.setStyle(Paint.Style.STROKE);
    mPaintHeaderGridLine.setStrokeWidth(config.getGridLineWidth());

    mGridLineWidth = config.getGridLineWidth();
    mHalfGridLineWidth = config.getGridLineWidth() / 2;
  }

  @Override
  protected void onMeasure(SheetViewConfig config, int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(config, widthMeasureSpec, heightMeasureSpec);

    int width;
    int height;

    int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
    int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
    int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);

    // EXACTLY and AT_MOST specs both take the spec size as is.
    if (modeWidth == View.MeasureSpec.UNSPECIFIED) {
      width = config.getHeaderColumnWidth();
    } else {
      width = specWidth;
    }

    if (modeHeight == View.MeasureSpec.UNSPECIFIED) {
      height = config.getHeaderRowHeight();
    } else {
      height = specHeight;
    }
    setMeasuredDimension(width, height);

    // With an empty label, boundsText is left as it was.
    if (!TextUtils.isEmpty(mLabel)) {
      mPaintHeaderText.getTextBounds(mLabel, 0, mLabel.length(), boundsText);
    }
  }

  protected abstract void computeBounds(CoordinateHelper helper, Rect bounds);

  @Override
  protected void onLayout(CoordinateHelper helper) {
    super.onLayout(helper);
    // computeBounds fills the rect returned by getBoundsBySheet in place; the clip and grid-line
    // rects below are derived from it, so it must run first.
    computeBounds(helper, getBoundsBySheet());

    final Rect boundsBySheet = getBoundsBySheet();
    boundsClip.set(boundsBySheet.left - mGridLineWidth, boundsBySheet.top - mGridLineWidth,
        boundsBySheet.right + mGridLineWidth, boundsBySheet.bottom + mGridLineWidth);
    getBoundsGridLine().set(boundsBySheet.left - mHalfGridLineWidth,
        boundsBySheet.top - mHalfGridLineWidth,
        boundsBySheet.right + mHalfGridLineWidth,
        boundsBySheet.bottom + mHalfGridLineWidth);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    // Saved so that the clip set here does not reach items drawn later.
    final int saveCount = canvas.save();

    canvas.clipRect(boundsClip);

    final Rect boundsBySheet = getBoundsBySheet();
    // background
    canvas.drawColor(mPaintHeaderBackground.getColor());

    // grid lines on all four sides
    final Rect boundsGridLine = getBoundsGridLine();
    canvas.drawLine(boundsGridLine.left, boundsGridLine.top,
        boundsGridLine.left, boundsGridLine.bottom, mPaintHeaderGridLine);
    canvas.drawLine(boundsGridLine.left, boundsGridLine.top,
        boundsGridLine.right, boundsGridLine.top, mPaintHeaderGridLine);
    canvas.drawLine(boundsGridLine.left, boundsGridLine.bottom,
        boundsGridLine.right, boundsGridLine.bottom, mPaintHeaderGridLine);
    canvas.drawLine(boundsGridLine.right, boundsGridLine.top,
        boundsGridLine.right, boundsGridLine.bottom, mPaintHeaderGridLine);

    // text
    if (!TextUtils.isEmpty(mLabel)) {
      // Text bounds are relative to the baseline origin, so subtracting their centre from the cell
      // centre centres the text: cell centre y 50, text top -20 and bottom 4 give centre -8 and
      // baseline 58.
      float left = boundsBySheet.exactCenterX() - boundsText.exactCenterX();
      float bottom = boundsBySheet.exactCenterY() - boundsText.exactCenterY();
      canvas.drawText(mLabel, left, bottom, mPaintHeaderText);
    }

    canvas.restoreToCount(saveCount);
  }

  protected static String convertRowIndexToString(int index) {
    return String.valueOf(index + 1);
  }

  /**
   * Bijective base 26 for a non-negative index: 0 is A, 25 is Z, 26 is AA. For 27 the first loop
   * subtracts 26 and leaves 1 with width 2; the digits come out least significant first, B then A,
   * and reversing gives "AB".
   */
  protected static String convertColumnIndexToString(int index) {
    final int base = 26;
    StringBuilder builder = new StringBuilder();
    int carriageWidth = 1;
    int capacity = base;
    while (index >= capacity) {
      index -= capacity;
      carriageWidth += 1;
      capacity *= base;
    }
    for (int i = 0; i < carriageWidth; i++) {
      int carry = index % base;
      index /= base;
      builder.append((char) ('A' + carry));
    }
    return builder.reverse().toString();
  }
}

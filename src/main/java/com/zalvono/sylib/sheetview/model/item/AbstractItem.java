/*
 * Base for items drawn on the sheet canvas, with a two-pass measure cycle like Android views. Each
 * pass first asks the subclass to store measure specs through setMeasureSpecFirst or
 * setMeasureSpecSecond, then calls onMeasure with them; onMeasure must call setMeasuredDimension,
 * or the pass throws IllegalStateException. layout then copies the measured size into width and
 * height, and subclasses fill the bounds rects, which are handed out as the live fields.
 */
package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;

/**
 * Definition of an item should be drawn on canvas
 */
public abstract class AbstractItem {

  private Rect boundsGridLine = new Rect();
  private Rect boundsBySheet = new Rect();

  private int mWidth;
  private int mHeight;
  private int mMeasuredWidth;
  private int mMeasuredHeight;

  private int widthMeasureSpecFirst;
  private int heightMeasureSpecFirst;
  private int widthMeasureSpecSecond;
  private int heightMeasureSpecSecond;

  /**
   * Cleared before each onMeasure and set by setMeasuredDimension; it only records whether
   * onMeasure reported a size.
   */
  private boolean flagMeasureDimensionIsSet = false;

  protected AbstractItem() {
  }

  public abstract boolean isVisible();

  public int getWidth() {
    return mWidth;
  }

  public int getHeight() {
    return mHeight;
  }

  public void setWidth(int width) {
    mWidth = width;
  }

  public void setHeight(int height) {
    mHeight = height;
  }

  /**
   * If the subclass stores no first-pass spec, both specs stay 0, which Android reads as size 0
   * with mode UNSPECIFIED.
   */
  public void measureFirstPass(SheetViewConfig config, SheetInterpreter interpreter) {
    onComputeFirstPassMeasureSpec(config, interpreter);
    flagMeasureDimensionIsSet = false;
    onMeasure(config, widthMeasureSpecFirst, heightMeasureSpecFirst);
    if (!flagMeasureDimensionIsSet) {
      throw new IllegalStateException("setMeasuredDimension() is not called.");
    }
  }

  protected abstract void onComputeFirstPassMeasureSpec(SheetViewConfig config,
                                                        SheetInterpreter interpreter);

  public void measureSecondPass(SheetViewConfig config, SheetInterpreter interpreter) {
    onComputeSecondPassMeasureSpec(config, interpreter);
    flagMeasureDimensionIsSet = false;
    onMeasure(config, widthMeasureSpecSecond, heightMeasureSpecSecond);
    if (!flagMeasureDimensionIsSet) {
      throw new IllegalStateException("setMeasuredDimension() is not called.");
    }
  }

  public void layout(CoordinateHelper helper) {
    onLayout(helper);
  }

  protected abstract void onComputeSecondPassMeasureSpec(SheetViewConfig config,
                                                         SheetInterpreter interpreter);

  /**
   * The default ignores both specs and reports the configured default cell size.
   */
  protected void onMeasure(SheetViewConfig config, int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(config.getDefaultColumnWidth(), config.getDefaultRowHeight());
  }

  /**
   * Uses the size from whichever measure pass ran last, so call layout only after measuring.
   */
  protected void onLayout(CoordinateHelper helper) {
    setWidth(getMeasuredWidth());
    setHeight(getMeasuredHeight());
  }

  public final int getMeasuredWidth() {
    return mMeasuredWidth;
  }

  public final int getMeasuredHeight() {
    return mMeasuredHeight;
  }

  protected final void setMeasuredDimension(int measureWidth, int measureHeight) {
    mMeasuredWidth = measureWidth;
    mMeasuredHeight = measureHeight;
    flagMeasureDimensionIsSet = true;
  }

  protected final void setMeasureSpecFirst(int widthSpec, int heightSpec) {
    widthMeasureSpecFirst = widthSpec;
    heightMeasureSpecFirst = heightSpec;
  }

  protected final void setMeasureSpecSecond(int widthSpec, int heightSpec) {
    widthMeasureSpecSecond = widthSpec;
    heightMeasureSpecSecond = heightSpec;
  }

  /**
   * Returns the field itself; callers such as computeBounds change it in place.
   */
  public Rect getBoundsBySheet() {
    return boundsBySheet;
  }

  public Rect getBoundsGridLine() {
    return boundsGridLine;
  }

  /**
   * Draws nothing by default; subclasses draw their own content.
   */
  public void draw(Canvas canvas) {
  }
}

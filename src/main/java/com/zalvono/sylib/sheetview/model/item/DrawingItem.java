/*
 * Draws an image or chart at the sheet rectangle given by its DrawingInfo. The type chosen at
 * construction sets the fill and outline colours: transparent for images, and white fill with
 * black outline for charts. Both measure passes use the rectangle's exact size, and onLayout
 * overwrites the bounds with that same rectangle after the base layout. draw paints the fill, then
 * the bitmap scaled into the rectangle if one has been set, then the outline, so the outline stays
 * on top.
 */
package com.zalvono.sylib.sheetview.model.item;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvono.sylib.sheetview.config.SheetViewConfig;
import com.zalvono.sylib.sheetview.model.CoordinateHelper;
import com.zalvono.sylib.sheetview.model.DrawingInfo;
import com.zalvono.sylib.sheetview.model.SheetInterpreter;

public class DrawingItem extends AbstractItem {

    public enum Type {
        Image,
        Chart
    }

    private DrawingInfo mDrawingInfo;
    private Paint mPaint;
    private Paint mStrokePaint;
    private Bitmap mBitmap;

    public DrawingItem(@NonNull DrawingInfo drawingInfo, @NonNull Type type) {
        mDrawingInfo = drawingInfo;

        mPaint = new Paint();
        mStrokePaint = new Paint();
        // The outline paint keeps the default stroke width of 0, which Android draws as a
        // one-pixel hairline.
        mStrokePaint.setStyle(Paint.Style.STROKE);

        switch (type) {
            case Image:
                mPaint.setColor(Color.TRANSPARENT);
                mStrokePaint.setColor(Color.TRANSPARENT);
                break;
            case Chart:
                mPaint.setColor(Color.WHITE);
                mStrokePaint.setColor(Color.BLACK);
                break;
        }

        // No bitmap is set until setBitmap is called; until then draw paints only the fill and
        // outline.
        mBitmap = null;
    }

    public String getId() {
        return mDrawingInfo.getId();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Rect targetRect = getBoundsBySheet();
        canvas.drawRect(targetRect, mPaint);
        if (mBitmap != null) {
            // A null source rectangle draws the whole bitmap, scaled to fill targetRect.
            canvas.drawBitmap(mBitmap, null, targetRect, null);
        }
        canvas.drawRect(targetRect, mStrokePaint);
    }

    @Override
    protected void onComputeFirstPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        setMeasureSpecFirst(
                View.MeasureSpec.makeMeasureSpec(mDrawingInfo.getRect().width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mDrawingInfo.getRect().height(), View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onComputeSecondPassMeasureSpec(SheetViewConfig config, SheetInterpreter interpreter) {
        setMeasureSpecSecond(
                View.MeasureSpec.makeMeasureSpec(mDrawingInfo.getRect().width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mDrawingInfo.getRect().height(), View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(CoordinateHelper coordinateHelper) {
        super.onLayout(coordinateHelper);
        // place the item at the drawing's own rect
        getBoundsBySheet().set(mDrawingInfo.getRect());
    }
}

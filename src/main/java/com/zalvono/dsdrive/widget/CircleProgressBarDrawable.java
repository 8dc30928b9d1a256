/*
 * Draws Fresco image-loading progress as a stroked arc on a circle centered in the canvas,
 * starting at the top and growing clockwise with the drawable level. onLevelChange stores the
 * level, switches the paint to stroke style and asks for a redraw. draw then rebuilds the bounding
 * square from the canvas size and the radius read from resources, and sweeps an arc proportional
 * to the level.
 */
package com.zalvono.dsdrive.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.zalvono.dsdrive.R;

public class CircleProgressBarDrawable extends ProgressBarDrawable {
    private static final int MAX_LEVEL = 10000;
    private Paint mPaint;
    private int mLevel = 0;
    private int mRadius = 100;
    private float mStrokeWidth;
    final RectF oval = new RectF();
    private int startAngle = -90;

    public CircleProgressBarDrawable(Context context) {
        Resources res = context.getResources();

        mRadius = res.getDimensionPixelSize(R.dimen.image_viewer__progress_radius);
        mStrokeWidth = res.getDimension(R.dimen.image_viewer__progress_stroke_width);
        int httpIndicatorFgColor = res.getColor(R.color.image_viewer__progress_foregreound);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(httpIndicatorFgColor);
    }

    @Override
    protected boolean onLevelChange(int level) {
        mLevel = level;
        mPaint.setStyle(Paint.Style.STROKE);
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        oval.set(-mRadius + canvas.getWidth() / 2, -mRadius + canvas.getHeight() / 2, mRadius + canvas.getWidth() / 2, mRadius + canvas.getHeight() / 2);
        drawCircle(canvas, mLevel);
    }

    private void drawCircle(Canvas canvas, float level) {
        // Level arrives as a float, so the division keeps its fraction: a level of 2500 gives
        // 2500/10000*360 = 90 degrees, a quarter circle.
        canvas.drawArc(oval, startAngle, Math.round(level / MAX_LEVEL * 360), false, mPaint);
    }
}

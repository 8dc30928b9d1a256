/*
 * Stand-in for com.facebook.drawee.drawable.ProgressBarDrawable of Fresco 2.x, which an app could
 * extend; the served Fresco 3.x makes it final, and this class replaces its own at compile time
 * (no other Fresco class names it). A drawable that shows its level (0 to 10000) as a bar along
 * its bottom edge, hidden at level 0. Only the members this project uses.
 */
package com.facebook.drawee.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ProgressBarDrawable extends Drawable {
    private static final int MAX_LEVEL = 10000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLevel;

    public ProgressBarDrawable() {
        mPaint.setColor(0x80_00_99_cc);
    }

    @Override
    protected boolean onLevelChange(int level) {
        mLevel = level;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mLevel == 0) {
            return;
        }
        Rect bounds = getBounds();
        int height = Math.max(1, bounds.height() / 50);
        int right = bounds.left + (int) ((long) bounds.width() * mLevel / MAX_LEVEL);
        canvas.drawRect(bounds.left, bounds.bottom - height, right, bounds.bottom, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

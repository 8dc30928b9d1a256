/*
 * Builds the TextPaint used to draw cell text from bold, italic, underline, strikethrough, size,
 * family name and color. Both constructors start from the size and color in the app resources and
 * the screen's scaledDensity. The FontStyleVo constructor then overrides whatever the vo supplies.
 * Each constructor ends in generatePaint, which fixes the shared paint once. getPaint with a
 * conditional format leaves that shared paint alone and returns a fresh copy with the format's
 * extras merged in.
 */
package com.zalvono.sylib.sheetview.model.style;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zalvono.sylib.sheetview.R;
import com.zalvono.sylib.sheetview.model.Cell;
import com.zalvono.sylib.sheetview.model.vos.style.FontStyleVo;

public class FontStyle {
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strike;
    private int size;
    private String name;
    private int color;
    private TextPaint paint;
    /**
     * Converts the font size to pixels in generatePaint.
     */
    private float scaledDensity;

    FontStyle(Resources resources) {
        this.size = resources.getInteger(R.integer.default_cell_font_size);
        this.color = resources.getColor(R.color.default_cell_color);
        scaledDensity = resources.getDisplayMetrics().scaledDensity;

        generatePaint();
    }

    FontStyle(Resources resources, FontStyleVo vo) {
        this.size = resources.getInteger(R.integer.default_cell_font_size);
        this.color = resources.getColor(R.color.default_cell_color);
        scaledDensity = resources.getDisplayMetrics().scaledDensity;

        this.bold = vo.isBold();
        this.italic = vo.isItalic();
        this.underline = vo.isWithUnderline();
        this.strike = vo.isWithStrike();

        Integer size = vo.getSize();
        if (size != null) {
            this.size = size;
        }

        String name = vo.getName();
        if (name != null) {
            this.name = name;
        }

        String color = vo.getColor();
        // The color string comes without '#'; an unparseable value is caught, so the resource
        // default stays.
        if (!TextUtils.isEmpty(color)) {
            try {
                this.color = Color.parseColor("#" + color);
            } catch (IllegalArgumentException e) {
                // keep the default cell color.
            }
        }

        generatePaint();
    }

    private void generatePaint() {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        // name stays null unless the vo gives one, and the style constant comes from the bold and
        // italic flags together.
        paint.setTypeface(Typeface.create(name, getTypefaceStyle(isBold(), isItalic())));
        paint.setColor(getColor());
        // Size 12 on a display with scaledDensity 2.0 gives a 24-pixel text size.
        paint.setTextSize(getSize() * scaledDensity);

        paint.setUnderlineText(isUnderline());
        paint.setStrikeThruText(isStrike());
    }

    /**
     * @param conditionalFormat the extra style which will be used.
     * @return a new {@link TextPaint} with the given {@link Cell.ConditionalFormat} applied;
     * if no {@link Cell.ConditionalFormat} is given, return {@link FontStyle#paint}.
     */
    public TextPaint getPaint(Cell.ConditionalFormat conditionalFormat) {
        if (conditionalFormat == null) {
            return getPaint();
        } else {
            // Copying keeps the shared paint unchanged, so other cells using this FontStyle are
            // unaffected by the conditional format.
            TextPaint paint = new TextPaint(this.paint);
            paint.set(this.paint);

            if (!TextUtils.isEmpty(conditionalFormat.fontColor)) {
                paint.setColor(Color.parseColor("#" + conditionalFormat.fontColor));
            }

            // Flags are merged with OR, so a conditional format can add bold, italic, underline or
            // strikethrough but never remove one already set. A non-bold italic style with a bold
            // format gets BOLD_ITALIC.
            paint.setTypeface(Typeface.create(name, getTypefaceStyle(
                    isBold() || conditionalFormat.bold,
                    isItalic() || conditionalFormat.italic)));
            paint.setUnderlineText(isUnderline() || conditionalFormat.underline);
            paint.setStrikeThruText(isStrike() || conditionalFormat.strikethrough);
            return paint;
        }
    }

    public TextPaint getPaint() {
        return paint;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isStrike() {
        return strike;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    private int getTypefaceStyle(boolean bold, boolean italic) {
        if (bold) {
            return italic ? Typeface.BOLD_ITALIC : Typeface.BOLD;
        } else {
            return italic ? Typeface.ITALIC : Typeface.NORMAL;
        }
    }
}

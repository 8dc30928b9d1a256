/*
 * Holds an optional color for each of the four cell borders and a Paint for every side that has
 * one. Colors come either as color strings from a BorderStyleVo, ordered top, right, bottom, left,
 * or as four Integers. Each constructor runs generatePaints last, so every non-null color gets a
 * matching Paint and every null color leaves that side's Paint null. The no-argument constructor,
 * used for StyleFactory's shared default, sets no color and so creates no Paint.
 */
package com.zalvono.sylib.sheetview.model.style;

import android.graphics.Color;
import android.graphics.Paint;

import com.zalvono.sylib.sheetview.model.vos.style.BorderStyleVo;

import java.util.Arrays;
import java.util.List;

public class BorderStyle {
    /**
     * A null color means no color was given for that side, and the matching Paint is then null as
     * well.
     */
    private Integer colorLeftBorder, colorTopBorder, colorRightBorder, colorBottomBorder;
    private Paint paintLeftBorder, paintTopBorder, paintRightBorder, paintBottomBorder;

    BorderStyle() {
        generatePaints();
    }

    public BorderStyle(BorderStyleVo vo) {
        List<String> colorStrings = vo.getBorders();
        if (colorStrings == null) {
            // A missing list is treated as four null entries, so every side stays unset; a list
            // with fewer than four entries makes get throw IndexOutOfBoundsException.
            colorStrings = Arrays.asList(null, null, null, null);
        }

        String color = colorStrings.get(0);
        if (color != null) {
            colorTopBorder = parseColor(color);
        }

        color = colorStrings.get(1);
        if (color != null) {
            colorRightBorder = parseColor(color);
        }

        color = colorStrings.get(2);
        if (color != null) {
            colorBottomBorder = parseColor(color);
        }

        color = colorStrings.get(3);
        if (color != null) {
            colorLeftBorder = parseColor(color);
        }

        generatePaints();
    }

    /**
     * Expands the three-digit short form before Color.parseColor: "#1a2" becomes "#11aa22". Other
     * strings pass through unchanged, and a string Color.parseColor rejects throws
     * IllegalArgumentException out of the constructor.
     */
    private int parseColor(String colorString) {
        if (colorString.length() == 4 && colorString.startsWith("#")) {
            StringBuilder builder = new StringBuilder();
            builder.append("#");

            builder.append(colorString.charAt(1));
            builder.append(colorString.charAt(1));

            builder.append(colorString.charAt(2));
            builder.append(colorString.charAt(2));

            builder.append(colorString.charAt(3));
            builder.append(colorString.charAt(3));
            colorString = builder.toString();
        }
        return Color.parseColor(colorString);
    }

    public BorderStyle(Integer colorTopBorder, Integer colorRightBorder, Integer colorBottomBorder,
                       Integer colorLeftBorder) {
        this.colorTopBorder = colorTopBorder;
        this.colorRightBorder = colorRightBorder;
        this.colorBottomBorder = colorBottomBorder;
        this.colorLeftBorder = colorLeftBorder;

        generatePaints();
    }

    private void generatePaints() {
        if (colorLeftBorder != null) {
            paintLeftBorder = new Paint();
            paintLeftBorder.setColor(colorLeftBorder);
        }

        if (colorTopBorder != null) {
            paintTopBorder = new Paint();
            paintTopBorder.setColor(colorTopBorder);
        }

        if (colorRightBorder != null) {
            paintRightBorder = new Paint();
            paintRightBorder.setColor(colorRightBorder);
        }

        if (colorBottomBorder != null) {
            paintBottomBorder = new Paint();
            paintBottomBorder.setColor(colorBottomBorder);
        }
    }

    public Integer getColorLeftBorder() {
        return colorLeftBorder;
    }

    public Integer getColorTopBorder() {
        return colorTopBorder;
    }

    public Integer getColorRightBorder() {
        return colorRightBorder;
    }

    public Integer getColorBottomBorder() {
        return colorBottomBorder;
    }

    public Paint getPaintLeftBorder() {
        return paintLeftBorder;
    }

    public Paint getPaintTopBorder() {
        return paintTopBorder;
    }

    public Paint getPaintRightBorder() {
        return paintRightBorder;
    }

    public Paint getPaintBottomBorder() {
        return paintBottomBorder;
    }
}

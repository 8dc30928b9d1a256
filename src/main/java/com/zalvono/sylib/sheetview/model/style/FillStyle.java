/*
 * Holds a cell background color, white unless a FillStyleVo supplies one, with a Paint built from
 * it.
 */
package com.zalvono.sylib.sheetview.model.style;

import android.graphics.Color;
import android.graphics.Paint;

import com.zalvono.sylib.sheetview.model.vos.style.FillStyleVo;

public class FillStyle {
    private int bgColor = Color.WHITE;
    private Paint paintBg;

    public FillStyle() {
        generatePaints();
    }

    public FillStyle(FillStyleVo vo) {
        if (vo != null) {
            // A color is parsed only when it is exactly seven characters after '#' is prefixed:
            // "#ff8800" is used, while a null bg gives "#null" and keeps white.
            String color = "#" + vo.getBg();
            if (color.length() == 7) {
                this.bgColor = Color.parseColor(color);
            }
        }

        generatePaints();
    }

    private void generatePaints() {
        paintBg = new Paint();
        paintBg.setColor(bgColor);
    }

    public int getBgColor() {
        return bgColor;
    }

    public Paint getPaintBg() {
        return paintBg;
    }
}

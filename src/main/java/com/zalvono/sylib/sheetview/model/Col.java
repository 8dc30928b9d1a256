/*
 * Holds a column's width and hidden flag, built from a plain width or from a ColVo.
 */
package com.zalvono.sylib.sheetview.model;

import com.zalvono.sylib.sheetview.model.vos.ColVo;

public class Col {
    /**
     * The width is boxed, so getWidth returns a Float; a ColVo width comes through the ColVo's
     * getter unchanged.
     */
    private Float width;
    private boolean hidden;

    public Col(float width) {
        this.width = width;
        hidden = false;
    }

    public Col(ColVo vo) {
        this.width = vo.getWidth();
        this.hidden = vo.isHidden();
    }

    public Float getWidth() {
        return width;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}

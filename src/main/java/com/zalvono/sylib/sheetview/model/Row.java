/*
 * Keeps the display height and hidden flag of a single sheet row, built either from a bare height
 * or from a RowVo.
 */
package com.zalvono.sylib.sheetview.model;

import com.zalvono.sylib.sheetview.model.vos.RowVo;

public class Row {
    private Float height;
    private boolean hidden;

    /**
     * A row built from a height alone is never hidden, and setHeight changes only the height
     * afterwards.
     */
    public Row(float height){
        this.height = height;
        this.hidden = false;
    }

    public Row(RowVo vo){
        this.height = vo.getHeight();
        this.hidden = vo.isHidden();
    }

    public Float getHeight() {
        return height;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

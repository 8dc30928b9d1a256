/*
 * Holds one fill entry, whose only value is the bg string.
 */
package com.zalvono.sylib.sheetview.model.vos.style;

public class FillStyleVo {

    String bg;

    public String getBg() {
        return bg;
    }
}

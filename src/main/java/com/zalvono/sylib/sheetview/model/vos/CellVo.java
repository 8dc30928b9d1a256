/*
 * Read-only holder for one cell of the snapshot data. It has no setters, so its fields are filled
 * from outside the class and read back through getters that give the short keys readable names.
 */
package com.zalvono.sylib.sheetview.model.vos;

import java.util.List;

public class CellVo {
    // Field names match the JSON keys of the snapshot data.
    String v;
    String x;
    String e;
    /**
     * Primitive ints default to 0 when never set, unlike the String and List fields, which stay
     * null.
     */
    int s;
    int t;
    List<String> cf;

    public String getValue() {
        return v;
    }

    public String getText() {
        return x;
    }

    public String getLink() {
        return e;
    }

    public int getStyleIndex() {
        return s;
    }

    public int getType() {
        return t;
    }

    public List<String> getConditionalFormat() {
        return cf;
    }
}

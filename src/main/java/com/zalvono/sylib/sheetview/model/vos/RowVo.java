package com.zalvono.sylib.sheetview.model.vos;

public class RowVo {
    // Field names match the JSON keys of the snapshot data.
    Float h;
    String hidden;


    public Float getHeight() {
        return h;
    }

    /**
     * Only null and "0" count as visible; any other string counts as hidden.
     */
    public boolean isHidden() {
        return hidden != null && (hidden.equals("true") || !hidden.equals("0"));
    }
}

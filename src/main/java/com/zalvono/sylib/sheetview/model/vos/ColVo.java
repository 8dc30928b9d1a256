package com.zalvono.sylib.sheetview.model.vos;

public class ColVo {
    // Field names match the JSON keys of the snapshot data.
    Float w;
    String hidden;

    public Float getWidth() {
        return w;
    }

    /**
     * Only null and "0" count as visible; any other string counts as hidden.
     */
    public boolean isHidden() {
        return hidden != null && (hidden.equals("true") || !hidden.equals("0"));
    }
}

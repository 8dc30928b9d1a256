package com.zalvono.sylib.sheetview.model.vos.style;

import java.util.List;

public class BorderStyleVo {
    // Field name matches the JSON key of the style data.
    List<String> b;

    /**
     * Returns the stored list itself, or null when the key is absent.
     */
    public List<String> getBorders() {
        return b;
    }
}

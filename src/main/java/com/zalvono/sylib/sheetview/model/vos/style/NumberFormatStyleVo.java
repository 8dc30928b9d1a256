package com.zalvono.sylib.sheetview.model.vos.style;

/**
 * No getter; fc is readable only from within this package.
 */
public class NumberFormatStyleVo {

    // Format code; field name matches the JSON key.
    String fc;
}

/*
 * Public flags and title for one sheet entry of the index map.
 */
package com.zalvono.sylib.sheetview.model.vos.index;

public class SheetIndexVo {
    public boolean hidden;
    public boolean deleted;
    public String title;
}

/*
 * Keeps the title, hidden and deleted flags of one sheet from its index entry, together with the
 * sheet id it is stored under.
 */
package com.zalvono.sylib.sheetview.model;

import com.zalvono.sylib.sheetview.model.vos.index.SheetIndexVo;

public class SheetInfo {
    private boolean isDeleted;
    private boolean isHidden;
    private String title;
    private String sheetId;

    public SheetInfo(SheetIndexVo vo, String sheetId){
        this.isDeleted = vo.deleted;
        this.isHidden = vo.hidden;
        this.title = vo.title;
        this.sheetId = sheetId;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public String getTitle() {
        return title;
    }

    public String getSheetId() {
        return sheetId;
    }

    /**
     * The tid is prefixed with "sh_" before comparing, so a tid of "3" matches only the sheet id
     * "sh_3".
     */
    public boolean matchTid(String tid) {
        return ("sh_" + tid).equals(sheetId);
    }
}

/*
 * Holds a sheet index copied from an IndexVo: the sheet order list, a map from string keys to
 * SheetIndexVo entries, and a schema version, which is the only value with a getter.
 */
package com.zalvono.sylib.sheetview.model;

import com.zalvono.sylib.sheetview.model.vos.index.IndexVo;
import com.zalvono.sylib.sheetview.model.vos.index.SheetIndexVo;

import java.util.List;
import java.util.Map;

public class Index {
    List<String> mOrder;
    Map<String, SheetIndexVo> mSheets;
    int mSchemaVersion;

    public Index(IndexVo vo){
        mOrder = vo.getOrder();
        mSheets = vo.getSheets();
        mSchemaVersion = vo.getSchemaVersion();
    }

    public int getSchemaVersion() {
        return mSchemaVersion;
    }
}

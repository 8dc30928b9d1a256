/*
 * Index of a snapshot's sheets: version numbers, an order list of strings, and a map from a string
 * key to per-sheet flags and a title. All number fields are boxed Integers, so they are null when
 * unset.
 */
package com.zalvono.sylib.sheetview.model.vos.index;

import java.util.List;
import java.util.Map;

public class IndexVo {
    Integer maxIndex;
    Integer schemaVersion;
    Integer ver;
    List<String> order;
    Map<String, SheetIndexVo> sheets;

    public Integer getMaxIndex() {
        return maxIndex;
    }

    public Integer getSchemaVersion() {
        return schemaVersion;
    }

    public Integer getVer() {
        return ver;
    }

    public List<String> getOrder() {
        return order;
    }

    public Map<String, SheetIndexVo> getSheets() {
        return sheets;
    }
}

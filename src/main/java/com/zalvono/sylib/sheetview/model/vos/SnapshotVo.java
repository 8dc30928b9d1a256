/*
 * Top-level snapshot record that pairs a sheet index with an object id. The field keeps its
 * underscored name, and the getter exposes it in camel case.
 */
package com.zalvono.sylib.sheetview.model.vos;

import com.zalvono.sylib.sheetview.model.vos.index.IndexVo;

public class SnapshotVo {
    IndexVo index;
    String object_id;

    public IndexVo getIndex() {
        return index;
    }

    public String getObjectId() {
        return object_id;
    }
}

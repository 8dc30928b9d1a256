package com.zalvono.dsdrive.api.response;

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

import java.util.Collections;
import java.util.List;

/**
 * The response for get file list API.
 */
public class FileListResponseVo extends BasicResponseVo {

    private FileListData data;

    /**
     * The total file count under current folder.
     */
    public int getTotal() {
        // With no data block the total is zero.
        if (data != null) {
            return data.total;
        }

        return 0;
    }

    /**
     * The file list of current folder.
     */
    public List<FileInfoVo> getItems() {
        // Without data an empty, unmodifiable list is returned; with data, items is passed through
        // as is and may be null.
        if (data != null) {
            return data.items;
        }

        return Collections.emptyList();
    }

    // **** Inner class
    private class FileListData {
        List<FileInfoVo> items;
        int total;
    }
}

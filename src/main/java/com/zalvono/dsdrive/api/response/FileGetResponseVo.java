package com.zalvono.dsdrive.api.response;

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

/**
 * The answer of a single file get, update, rename or upload: the file object.
 */
public class FileGetResponseVo extends BasicResponseVo {
    private FileInfoVo data;

    public FileInfoVo getFileInfo() {
        return data;
    }
}

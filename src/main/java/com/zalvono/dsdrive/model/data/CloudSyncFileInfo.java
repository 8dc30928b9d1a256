/*
 * Builds a FileInfo from a FileInfoVo with capabilities supplied by the caller; isComputer answers
 * true for every such entry.
 */
package com.zalvono.dsdrive.model.data;

import com.zalvono.dsdrive.api.response.FileInfoVo;

public class CloudSyncFileInfo extends FileInfo {

    public CloudSyncFileInfo() {
    }

    public CloudSyncFileInfo(FileInfoVo fileInfoVo, FileCapabilities fileCapabilities) {
        super(fileInfoVo);
        setCapabilities(fileCapabilities);
    }

    public boolean isComputer() {
        return true;
    }
}

/*
 * Creates a FileInfo from a FileInfoVo and capabilities passed in by the caller, and answers true
 * to isComputer in every case.
 */
package com.zalvono.dsdrive.model.data;

import com.zalvono.dsdrive.api.response.FileInfoVo;

public class UsbBackupFileInfo extends FileInfo {
    public UsbBackupFileInfo() {
    }

    public UsbBackupFileInfo(FileInfoVo fileInfoVo, FileCapabilities fileCapabilities) {
        super(fileInfoVo);
        setCapabilities(fileCapabilities);
    }

    public boolean isComputer() {
        return true;
    }
}

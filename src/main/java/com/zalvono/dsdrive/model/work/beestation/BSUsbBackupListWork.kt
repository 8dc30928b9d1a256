/*
 * Requests one page of USB backup files for a file set query and turns each returned FileInfoVo
 * into a UsbBackupFileInfo carrying a FileCapabilities built from the server's capability flags.
 * It gives FileListWork the request call and the mapping function, reusing the query, offset and
 * limit passed at construction.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.FileCapabilities
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.UsbBackupFileInfo
import com.zalvono.dsdrive.model.work.FileListWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

open class BSUsbBackupListWork(
    workEnvironment: WorkEnvironment?,
    val mFileSetQuery: FileSetQuery,
    val mOffset: Int,
    val mLimit: Int
) : FileListWork(workEnvironment, mFileSetQuery, mOffset, mLimit) {

    /**
     * The fourth FileCapabilities argument is always false, whatever the server reports, while
     * every other flag is copied from capabilitiesVo.
     */
    private val transformFunction: (FileInfoVo) -> UsbBackupFileInfo =
            { fileInfoVo ->
                val capabilitiesVo = fileInfoVo.capabilities
                // download and sync fall back to the read permission when unset
                val fileCapabilities = FileCapabilities(
                    capabilitiesVo.canComment(), capabilitiesVo.canRead(),
                    capabilitiesVo.canShare(), false, capabilitiesVo.canDelete(),
                    capabilitiesVo.canPreview(), capabilitiesVo.canEncrypt(),
                    capabilitiesVo.canOrganize(), capabilitiesVo.canRename(),
                    capabilitiesVo.canDownload() ?: capabilitiesVo.canRead(),
                    capabilitiesVo.canSync() ?: capabilitiesVo.canRead()
                )
                UsbBackupFileInfo(fileInfoVo, fileCapabilities)
            }

    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        // A new ApiBSDriveFiles is built on each call, so repeated preparation always asks for the
        // same page.
        return ApiBSDriveFiles().setAsListUsbBackup(mFileSetQuery, mOffset, mLimit)
    }

    override fun getTransformFunction(): ((FileInfoVo) -> UsbBackupFileInfo) = transformFunction
}

/*
 * Renames one file by id and publishes the file info returned by the server, wrapped in a new
 * FileInfo, as the result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileRenameWork(workEnvironment: WorkEnvironment?, private val mFileId: String, private val mNewFileName: String) : AbstractApiRequestWork<FileInfo, FileGetResponseVo>(workEnvironment)
{
    private var mFileInfo: FileInfo? = null

    protected override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo> {
        return ApiSynoDriveFiles().setAsRename(this.mFileId, this.mNewFileName)
    }

    protected override fun onHandleResponse(responseVo: FileGetResponseVo) {
        super.onHandleResponse(responseVo)
        // There is no isSuccess check here, so the response's file info is wrapped whenever this
        // hook runs.
        val item = responseVo.fileInfo
        this.mFileInfo = FileInfo(item)
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        // This is null if no response has been handled.
        workStatusHandler.setResult(this.mFileInfo)
    }
}

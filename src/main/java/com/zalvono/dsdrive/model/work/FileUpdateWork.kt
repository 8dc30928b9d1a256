/*
 * Fetches the current record of one file by id through the files API's update call. It wraps the
 * returned file data in a FileInfo and passes it both to the status handler and to callers through
 * the read-only fileInfo property.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileUpdateWork(
        workEnvironment: WorkEnvironment,
        private val mFileId: String
) : AbstractApiRequestWork<FileInfo, FileGetResponseVo>(workEnvironment) {
    /**
     * Stays null until a response has been handled, so the handler receives null if none was.
     */
    var fileInfo: FileInfo? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo> {
        return ApiSynoDriveFiles().setAsUpdate(mFileId)
    }

    override fun onHandleResponse(responseVo: FileGetResponseVo) {
        super.onHandleResponse(responseVo)
        this.fileInfo = FileInfo(responseVo.fileInfo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(fileInfo)
    }
}

/*
 * Asks the files API for the list of files carrying one label and reports only that list's total
 * as the file count, through both the fileCount property and the status handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class LabelFileCountWork(workEnvironment: WorkEnvironment?, val labelId: String) : AbstractApiRequestWork<Int, FileListResponseVo>(workEnvironment) {
    /**
     * Defaults to 0, which is also what the handler receives if no response was handled.
     */
    var fileCount: Int = 0
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        return ApiSynoDriveFiles().setAsListLabelFileCount(labelId)
    }

    override fun onHandleResponse(responseVo: FileListResponseVo) {
        super.onHandleResponse(responseVo)
        fileCount = responseVo.total
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Int>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(fileCount)
    }
}

/*
 * Starts a server-side archive of the given file ids under mArchiveName, passes mPasswordMap
 * along, and reports the asynchronous task id as its String result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileArchiveWork(
    workEnvironment: WorkEnvironment,
    private val mFileIdList: List<String>,
    private val mArchiveName: String,
    private val mPasswordMap: Map<String, String> = mapOf()
) : AbstractApiRequestWork<String, AsyncTaskResponseVo>(workEnvironment) {
    /**
     * Empty until onHandleResponse stores the task id from the response. The public getter lets
     * callers read it outside the status handler, while the setter stays private.
     */
    var taskId: String = ""
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        return ApiSynoDriveFiles().setAsArchiveFiles(mFileIdList, mPasswordMap, mArchiveName)
    }

    override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        taskId = responseVo.asyncTaskId
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<String>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = taskId
    }
}

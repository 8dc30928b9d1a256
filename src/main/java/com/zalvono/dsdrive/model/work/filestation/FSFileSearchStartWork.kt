/*
 * Sends a search request built from the query and keeps the server's async task id as a
 * TaskInfoRemote. getResult returns it so the search's pages can be read with it.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.AsyncTaskFSResponseVo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Starts a file-service search for the query's search condition; the result is the server's
 * search task, whose pages FSFileSearchListWork reads.
 */
class FSFileSearchStartWork(workEnvironment: WorkEnvironment?, private val mFileSetQuery: FileSetQuery) :
    AbstractApiRequestWork<TaskInfoRemote, AsyncTaskFSResponseVo>(workEnvironment) {
    /**
     * Null until onHandleResponse runs; readable from outside but set only here.
     */
    var taskInfoRemote: TaskInfoRemote? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskFSResponseVo> {
        return ApiFileStationFiles().setAsSearch(mFileSetQuery)
    }

    override fun onHandleResponse(responseVo: AsyncTaskFSResponseVo) {
        super.onHandleResponse(responseVo)
        // Only the task id is kept from the response; nothing else in it is read.
        taskInfoRemote = TaskInfoRemote(responseVo.asyncTaskId)
    }

    override fun getResult(): TaskInfoRemote? = taskInfoRemote
}

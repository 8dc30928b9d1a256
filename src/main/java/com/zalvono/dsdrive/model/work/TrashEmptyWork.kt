/*
 * Asks the trash API to empty the trash for the data source's folder and reports the returned
 * asynchronous task as a TaskInfoRemote. That result carries the task id, the EmptyRecycleBin
 * action and the folder name, so the running task can be followed afterwards.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveTrash
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class TrashEmptyWork(workEnvironment: WorkEnvironment, private val mDataSource: DataSource) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo>(workEnvironment) {
    private var mResult: TaskInfoRemote? = null

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> = ApiSynoDriveTrash().setAsEmpty(mDataSource.folderId)

    override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        // A null folder name becomes an empty string, so the set always has exactly one element.
        mResult = TaskInfoRemote(responseVo.asyncTaskId, TaskAction.EmptyRecycleBin, setOf(mDataSource.folderName.orEmpty()))
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }
}

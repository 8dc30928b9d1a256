/*
 * Restores files through the revisions API, which returns an asynchronous task id. The init block
 * collects ids, display names and the distinct parent folders from the FileInfo list.
 * onHandleResponse builds a Restore TaskInfoRemote from that id and those names. It then registers
 * one folder data source per parent for refreshing, and onSetResult publishes the task.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveRevisions
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileRestoreWork(workEnvironment: WorkEnvironment?, fileInfoList: Collection<FileInfo>) : AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo>(workEnvironment)
{
    private val mFileIdList: ArrayList<String>
    private val mItemNames: List<String>
    private val mTargetIds: HashSet<String>
    private var mResult: TaskInfoRemote? = null

    init {
        this.mFileIdList = ArrayList(fileInfoList.map { it.fileId })
        this.mItemNames = fileInfoList.map { it.displayName }
        // The HashSet drops duplicate parents. Three files in folder A and one in folder B give
        // two refresh sources.
        this.mTargetIds = HashSet(fileInfoList.map { it.parent })
    }

    protected override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        return ApiSynoDriveRevisions().setAsRestore(this.mFileIdList)
    }

    protected override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        // The !! on this id later throws a NullPointerException if the response carries no async
        // task id.
        val asyncTaskId = responseVo.getAsyncTaskId()
        val remoteInfoList = this.mTargetIds.map { DataSource.generateInstanceForFolder(it) }
        mResult = TaskInfoRemote(asyncTaskId!!, TaskAction.Restore, this.mItemNames)
        this.mResult!!.addDataSourcesForRefreshing(remoteInfoList)
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>)
    {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(this.mResult)
    }
}

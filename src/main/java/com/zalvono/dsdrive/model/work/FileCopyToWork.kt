/*
 * Starts a server-side copy of files into one target folder and reports it as a remote task. The
 * constructor takes file ids and display names from the same FileInfo collection, in matching
 * order. onHandleResponse turns the returned task id into a TaskInfoRemote tagged as Copy, and
 * onSetResult passes that object on.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileCopyToWork(
    workEnvironment: WorkEnvironment?,
    fileInfoList: Collection<FileInfo>,
    private val mTargetFolderId: String
) :
    AbstractApiRequestWork<TaskInfoRemote, AsyncTaskResponseVo>(workEnvironment) {
    private var mResult: TaskInfoRemote? = null
    private val mFileIdList: ArrayList<String> =
        ArrayList(fileInfoList.map { fileInfo -> fileInfo.fileId })
    private val mItemNames: List<String> = fileInfoList.map { fileInfo -> fileInfo.displayName }

    override fun onPrepareRequestCall(): ApiRequestCall<AsyncTaskResponseVo> {
        return ApiSynoDriveFiles().setAsCopy(mFileIdList, mTargetFolderId)
    }

    override fun onHandleResponse(responseVo: AsyncTaskResponseVo) {
        super.onHandleResponse(responseVo)
        // The !! throws a NullPointerException if the response carries no task id, instead of
        // building a task with no id.
        val taskId = responseVo.asyncTaskId!!
        mResult = TaskInfoRemote(
            taskId,
            TaskAction.Copy,
            mItemNames
        ).apply {
            // The target folder is registered as a data source to refresh, because its contents
            // change once the copy completes.
            addDataSourceForRefreshing(DataSource.generateInstanceForFolder(mTargetFolderId))
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfoRemote>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mResult
    }
}
